package com.draveren.ghostradar.ghostfinder.utils.value

import android.Manifest

/**
 * arrayOf gives a mutable array, shared by every caller.
 */
object Default {
    /**
     * Legacy storage runtime permissions, checked together where all-files access is unavailable.
     */
    val STORAGE_PERMISSION = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
