/*
 * Wraps permission checks and settings navigation around a nullable Activity. The activity-based
 * checks fall back to a fixed result when it is null: false for grant checks, true for the
 * rationale checks. All-files storage access is read from isExternalStorageManager on Android R
 * and above, and from the Default.STORAGE_PERMISSION runtime grants below that. Some helpers that
 * open settings also pass the current activity class to
 * AppOpenManager.disableAppResumeWithActivity.
 */
package com.draveren.ghostradar.ghostfinder.utils.helper

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.draveren.ghostradar.ghostfinder.utils.value.Default

class PermissionHelper(val activity: Activity?) {

    /**
     * A null activity counts as not granted.
     */
    fun isGrantPermission(permission: String): Boolean {
        return activity != null &&
                (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Stops at the first denied permission, so later entries are neither checked nor logged; an
     * empty array with a non-null activity returns true.
     */
    fun isGrantMultiplePermissions(permissions: Array<String>): Boolean {
        if (activity != null) {
            for (permission in permissions) {
                val permissionGranted =
                    (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
                Log.d("isGrantMultiplePermissions", "permission: $permission - $permissionGranted")
                if (!permissionGranted) return false
            }
            return true
        }
        return false
    }

    /**
     * Returns true when activity is null, the opposite default to isGrantPermission.
     */
    fun canShowPermissionDialogSystem(permission: String): Boolean {
        return if (activity != null) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        } else true
    }

    /**
     * True as soon as any one permission needs a rationale; an empty array gives false, and a null
     * activity gives true.
     */
    fun canShowAllListPermissionDialogSystem(permissions: Array<String>): Boolean {
        if (activity != null) {
            permissions.forEach {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) return true
            }
            return false
        }
        return true
    }

    /**
     * A granted permission also returns true, so true means granted or rationale due, and false
     * means denied without rationale, or no activity.
     */
    fun shouldShowRequestPermissionRationale(permissions: String): Boolean {
        if (activity != null) {
            return if (isGrantPermission(permissions)) {
                true
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions)
            }
        }
        return false
    }

    /**
     * Reads the GET_USAGE_STATS app-op for this app's own uid and package; only MODE_ALLOWED
     * counts, so MODE_DEFAULT or MODE_IGNORED give false, as does NameNotFoundException.
     */
    fun checkUsageAccessPermission(): Boolean {
        var granted = false
        if (activity != null) {
            try {
                val packageManager = activity.packageManager
                val applicationInfo = packageManager.getApplicationInfo(activity.packageName, 0)
                val appOpsManager =
                    activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
                granted = mode == AppOpsManager.MODE_ALLOWED
            } catch (exception: PackageManager.NameNotFoundException) {
                return granted
            }
        }
        return granted
    }

    /**
     * Uses the passed context rather than the activity, so it works even when activity is null.
     */
    fun checkOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun checkManageAllFileAccessPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            isGrantMultiplePermissions(Default.STORAGE_PERMISSION)
        }
    }

    /**
     * Opens the per-app all-files-access screen with request code 1000, so the result reaches the
     * activity's onActivityResult with that code; it does nothing when access is already held or
     * activity is null.
     */
    fun requestManageAllFileAccessPermission() {
        if (activity != null) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                    ActivityCompat.startActivityForResult(
                        activity,
                        intent,
                        1000,
                        Bundle()
                    )
                } catch (ex: Exception) {
                    // If launching the per-package screen throws, falls back to the general
                    // all-files-access list with the same request code.
                    val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    activity.startActivityForResult(intent, 1000)
                }
                // Runs after whichever launch succeeded.
                AppOpenManager.getInstance().disableAppResumeWithActivity(activity::class.java)
            }
        }
    }

    fun checkCameraPermission(): Boolean {
        return isGrantPermission(Manifest.permission.CAMERA)
    }
}

/**
 * Opens this app's details page in system settings, addressed by a package URI, after registering
 * this activity class with AppOpenManager.
 */
fun Activity.goToSetting() {
    AppOpenManager.getInstance().disableAppResumeWithActivity(this::class.java)
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", applicationContext.packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun Context.goToWifiSetting() {
    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
    // NEW_TASK lets this be started from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.goToUsageAccess() {
    // Unlike goToWifiSetting, no FLAG_ACTIVITY_NEW_TASK is added, so the receiver must be able to
    // start activities in its own task, such as an Activity.
    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
    startActivity(intent)
}

fun Context.goToAccessibilitySettings() {
    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
    startActivity(intent)
}
