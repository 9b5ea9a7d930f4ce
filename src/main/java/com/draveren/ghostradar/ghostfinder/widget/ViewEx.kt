package com.draveren.ghostradar.ghostfinder.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import java.io.IOException

fun View.tap(action: (View) -> Unit) {
    // Replaces any existing click listener on the view.
    setOnClickListener { action(it) }
}

// The non-extension forms get their own JVM names, since they share the extensions' signatures.
@JvmName("tapView")
fun tap(view: View, action: (View) -> Unit) {
    view.tap(action)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("visibleView")
fun visible(view: View) {
    view.visible()
}

@JvmName("goneView")
fun gone(view: View) {
    view.gone()
}

fun Context.launchActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

fun Context.launchActivity(bundle: Bundle, cls: Class<*>) {
    startActivity(Intent(this, cls).putExtras(bundle))
}

/**
 * Starts the activity as the root of a fresh task, dropping every screen that was open before it.
 */
fun Context.launchActivityCustom(cls: Class<*>) {
    val intent = Intent(this, cls)
    // CLEAR_TASK only takes effect together with NEW_TASK.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

/**
 * Decodes an image stored under assets/; a missing file gives null.
 */
fun Context.getBitmapFromAsset(path: String): Bitmap? {
    return try {
        // use closes the stream even when decoding fails. Data that opens but cannot be decoded
        // also gives null.
        assets.open(path).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}

@JvmName("getBitmapFromAssetOf")
fun getBitmapFromAsset(context: Context, path: String): Bitmap? = context.getBitmapFromAsset(path)

/**
 * Must be called before the activity is started, e.g. from a property initializer.
 */
fun ComponentActivity.callPermission(onResult: (Boolean) -> Unit): ActivityResultLauncher<String> {
    // The callback receives whether the single permission ended up granted.
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(granted)
    }
}

/**
 * Null when the activity was started without extras.
 */
fun Activity.currentBundle(): Bundle? = intent?.extras

fun Context.isGrantPermissionCamera(): Boolean = SystemUtil.isCameraPermissionGranted(this)

/**
 * From API 33 storage access is split per media type, so images are checked with
 * READ_MEDIA_IMAGES there.
 */
fun Context.isGrantPermissionStorage(): Boolean {
    // Below API 33 the legacy write permission is checked instead.
    val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    else
        Manifest.permission.READ_MEDIA_IMAGES
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
