package com.draveren.ghostradar.ghostfinder

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host: `mvn -B test -Dtest=StartApp`. Launches the launcher activity, runs
 * the main looper and starts each activity the app asks for until it waits for the user; prints
 * each screen and writes a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Ends when an activity starts nothing within its wait, which is how an activity waiting for
     * the user stops the loop.
     */
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Required before any screen with a GPUImageView inflates.
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val dir = File("target/screens").apply { mkdirs() }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Lets the first frame lay out before the snapshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            count++
            println("Screen $count: ${cls.name}")
            snapshot(activity, File(dir, "$count-${cls.simpleName}.png"))
            // 15 s lets timed hand-offs, such as the splash's, fire before the next request is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun snapshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap throws on a zero width or height, so a view not yet laid out still gets a
        // 1×1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
