package com.draveren.ghostradar.ghostfinder

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the host (Android, here Robolectric) does for the tests. */
object Host {
    /**
     * Read on each call, since each test runs with a new application.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Each test gets a new application, so the database singleton must not outlive it. */
    fun freshDatabase() {
        // Reflection on the singleton's static instance. The old database is closed before the
        // field is cleared so it does not stay open.
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Remote config values are set by writing to the remote_config preferences file.
     */
    fun remoteFlag(key: String, on: Boolean = true) =
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putBoolean(key, on).commit()

    fun remoteLong(key: String, value: Long) =
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putLong(key, value).commit()

    /**
     * The data file holds app settings such as count_scan and KEY_LANGUAGE.
     */
    fun prefs() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** GPUImageView inflates only on a device that reports OpenGL ES 2.0. */
    fun openGlEs2() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // reqGlEsVersion keeps the major version in the high 16 bits, so 0x20000 is ES 2.0.
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    }

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the activity that [from] asked for, as Android would; null when it asked for none. */
    fun next(from: Activity): Activity? {
        // Consumes the intent, so the same request is not started twice.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent)
    }

    /**
     * Runs main-looper tasks due within millis of virtual time; 0 runs only tasks already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? {
        // Idles first so pending fragment transactions are committed. Returns the first match, or
        // null.
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }
}
