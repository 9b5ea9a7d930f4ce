package com.draveren.ghostradar.ghostfinder.ui.scan.utils

/**
 * Camera source for the scan preview; frames arrive as NV21 bytes through the preview listener.
 */
abstract class CameraLoader {

    /**
     * Null until setOnPreviewFrameListener runs, so implementations have to skip frames while no
     * listener is set.
     */
    protected var onPreviewFrame: ((data: ByteArray, width: Int, height: Int) -> Unit)? = null

    /**
     * Opens the camera with a preview size fitted to a view of the given size.
     */
    abstract fun onResume(width: Int, height: Int)

    /**
     * Releases the camera; safe to call repeatedly.
     */
    abstract fun onPause()

    /**
     * Clockwise rotation of the camera sensor in degrees: 0, 90, 180 or 270.
     */
    abstract val cameraOrientation: Int

    abstract fun flashOn()

    abstract fun flashOff()

    /**
     * Replaces any earlier listener, so only the last one set receives frames.
     */
    fun setOnPreviewFrameListener(listener: (data: ByteArray, width: Int, height: Int) -> Unit) {
        onPreviewFrame = listener
    }
}
