package com.draveren.ghostradar.ghostfinder.ui.scan.utils

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object PermissionManager {

    /**
     * Launcher of the activity that last called initLauncher; null once that activity is destroyed.
     */
    var launcher: ActivityResultLauncher<Array<String>>? = null
        private set

    /**
     * Must run before the activity is started (e.g. in onCreate). Results are not handled here:
     * screens read the permission state again in onResume.
     */
    fun initLauncher(activity: ComponentActivity) {
        // The result callback is empty on purpose; callers only need the launcher to start the
        // request.
        val registered = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { }
        // A later activity overwrites this. The identity check below stops an older activity's
        // destroy from clearing the newer launcher.
        launcher = registered
        // Drop the reference with the activity so this object does not keep it alive.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && launcher === registered) launcher = null
        })
    }
}
