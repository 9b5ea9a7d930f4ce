package com.draveren.ghostradar.ghostfinder.ui.scan.flash

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FlashHelper(private val context: Context) {
    private val cameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    private var job: Job? = null

    /**
     * Returns the first camera id that reports a flash, or null when no camera does.
     */
    private fun getCamera(): String? {
        for (camera in cameraManager.cameraIdList) {
            if (checkFlashAvailable(camera)) {
                return camera
            }
        }
        return null
    }

    private fun checkFlashAvailable(camera: String): Boolean {
        // A missing FLASH_INFO_AVAILABLE value counts as no flash.
        return cameraManager.getCameraCharacteristics(camera)
            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
    }

    /**
     * Does nothing on devices with no flash camera.
     */
    fun flashOn() {
        val camera = getCamera()
        if (camera != null) {
            // Keeps re-enabling the torch until the job is cancelled in flashOff()
            job = CoroutineScope(Dispatchers.IO).launch {
                while (isActive) {
                    cameraManager.setTorchMode(camera, true)
                }
            }
        }
    }

    fun flashOff() {
        val camera = getCamera()
        if (camera != null) {
            // The loop is cancelled, and its last call waited for, before the torch is switched off;
            // otherwise it would turn the torch back on.
            runBlocking { job?.cancelAndJoin() }
            job = null
            cameraManager.setTorchMode(camera, false)
        }
    }
}
