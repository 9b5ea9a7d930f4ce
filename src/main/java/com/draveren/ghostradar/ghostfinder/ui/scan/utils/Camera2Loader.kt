package com.draveren.ghostradar.ghostfinder.ui.scan.utils

import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import com.draveren.ghostradar.ghostfinder.ui.scan.flash.FlashHelper
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * Back-camera preview through camera2. Frames are read from a YUV ImageReader, converted to NV21
 * and passed to the preview listener; all callbacks run on the main looper.
 */
class Camera2Loader(private val activity: Activity) : CameraLoader() {
    private val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val flashHelper = FlashHelper(activity)
    /**
     * All camera, session and image callbacks run on the main looper. Frame conversion therefore
     * runs on the main thread too, and the fields are touched from that thread only.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    /**
     * Stays zero until onResume picks a size; startPreview sizes the ImageReader from it.
     */
    private var previewSize = Size(0, 0)
    // True from onResume until onPause; a camera that opens after onPause is closed at once.
    private var isActive = false
    private var isTorchOn = false

    /**
     * Reads the sensor orientation of the same camera that onResume opens; 0 when there is no
     * camera or access fails.
     */
    override val cameraOrientation: Int
        get() {
            val id = chooseCameraId() ?: return 0
            return try {
                cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            } catch (e: CameraAccessException) {
                0
            }
        }

    /**
     * width and height are the view size used to pick the preview size. A call while already
     * active, without camera permission or with no camera returns without opening anything.
     */
    override fun onResume(width: Int, height: Int) {
        if (isActive) return
        if (!SystemUtil.isCameraPermissionGranted(activity)) return
        val cameraId = chooseCameraId() ?: return
        // Stops FlashHelper's torch loop before the camera is taken; isTorchOn carries the state over.
        safeFlash { flashHelper.flashOff() }
        try {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            previewSize = choosePreviewSize(characteristics, width, height)
            // A zero size comes from the choosePreviewSize fallback when the view has no size yet;
            // nothing is opened then.
            if (previewSize.width <= 0 || previewSize.height <= 0) return
            // Set before openCamera, so an onPause during opening makes onOpened close the camera.
            isActive = true
            cameraManager.openCamera(cameraId, stateCallback, handler)
        } catch (e: CameraAccessException) {
            Log.e(TAG, "openCamera failed", e)
            // Reset so a later onResume tries again.
            isActive = false
        } catch (e: SecurityException) {
            Log.e(TAG, "openCamera failed", e)
            isActive = false
        }
    }

    /**
     * Also called from onDisconnected and onError. Closes in the reverse order of setup: session,
     * device, then the reader. Nulling imageReader makes frame callbacks already queued drop out.
     */
    override fun onPause() {
        isActive = false
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    /**
     * While the camera is open it owns the flash, so the torch goes through the capture request
     * (applied once the session is ready); FlashHelper's torch mode is refused for a camera in use.
     */
    override fun flashOn() {
        // Stored first, so a session configured later picks it up in updatePreviewRequest.
        isTorchOn = true
        if (isActive) {
            updatePreviewRequest()
        } else {
            safeFlash { flashHelper.flashOn() }
        }
    }

    override fun flashOff() {
        isTorchOn = false
        // Both paths run, so the torch goes off whether the capture request or FlashHelper turned
        // it on.
        if (captureSession != null) updatePreviewRequest()
        safeFlash { flashHelper.flashOff() }
    }

    /**
     * Only these two exceptions are caught; any other exception from the torch call propagates.
     */
    private fun safeFlash(action: () -> Unit) {
        try {
            action()
        } catch (e: CameraAccessException) {
            Log.e(TAG, "torch failed", e)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "torch failed", e)
        }
    }

    /**
     * First camera facing back, else the first camera at all; null when there is none.
     */
    private fun chooseCameraId(): String? {
        return try {
            val ids = cameraManager.cameraIdList
            ids.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_BACK
            } ?: ids.firstOrNull()
        } catch (e: CameraAccessException) {
            null
        }
    }

    private fun choosePreviewSize(characteristics: CameraCharacteristics, width: Int, height: Int): Size {
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)
        // Without YUV sizes, the view size is used as it is.
        if (sizes.isNullOrEmpty()) return Size(width, height)
        // Frames are in sensor orientation, so a portrait view matches a landscape frame when the
        // sensor is turned by 90 or 270 degrees.
        val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // Example: a 1080x1920 view with the sensor at 90 gives a target of 1920x1080.
        val (targetWidth, targetHeight) =
            if (orientation == 90 || orientation == 270) height to width else width to height
        // Picks the closest size by summed width and height difference. For a 1920x1080 target,
        // 1920x1080 scores 0 and 1280x720 scores 1000. On a tie the first listed size wins. sizes
        // is non-empty here, so the result is never null.
        return sizes.minByOrNull { abs(it.width - targetWidth) + abs(it.height - targetHeight) }!!
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            if (!isActive) {
                camera.close()
                return
            }
            cameraDevice = camera
            startPreview(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            // The identity check keeps a stale device from tearing down a newer one.
            if (cameraDevice === camera) onPause()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Log.e(TAG, "camera error $error")
            camera.close()
            if (cameraDevice === camera) onPause()
        }
    }

    private fun startPreview(camera: CameraDevice) {
        // A maxImages of 2 lets acquireLatestImage drop an older frame when a newer one is ready.
        val reader = ImageReader.newInstance(
            previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2
        )
        imageReader = reader
        reader.setOnImageAvailableListener({ onImageAvailable(it) }, handler)
        try {
            @Suppress("DEPRECATION")
            camera.createCaptureSession(
                listOf(reader.surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The camera may have been closed while the session was being set up.
                        if (cameraDevice !== camera) {
                            session.close()
                            return
                        }
                        captureSession = session
                        updatePreviewRequest()
                    }

                    // Nothing retries here; the device stays open without frames until onPause.
                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Log.e(TAG, "capture session configuration failed")
                    }
                },
                handler
            )
        } catch (e: CameraAccessException) {
            Log.e(TAG, "createCaptureSession failed", e)
        }
    }

    /**
     * (Re)starts the repeating preview request, carrying the current torch state.
     */
    private fun updatePreviewRequest() {
        // Returns until the device, session and reader all exist; onConfigured calls this again
        // once they do.
        val camera = cameraDevice ?: return
        val session = captureSession ?: return
        val reader = imageReader ?: return
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(reader.surface)
                set(
                    CaptureRequest.FLASH_MODE,
                    if (isTorchOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                )
            }
            // No capture callback is set; frames arrive only through the ImageReader.
            session.setRepeatingRequest(request.build(), null, handler)
        } catch (e: CameraAccessException) {
            Log.e(TAG, "setRepeatingRequest failed", e)
        } catch (e: IllegalStateException) {
            // The session was closed in the meantime.
            Log.e(TAG, "setRepeatingRequest failed", e)
        }
    }

    private fun onImageAvailable(reader: ImageReader) {
        // Callbacks already queued for a reader closed in onPause are dropped.
        if (reader !== imageReader) return
        val image = try {
            reader.acquireLatestImage()
        } catch (e: IllegalStateException) {
            // acquireLatestImage returns null when no new image is queued and throws once the
            // reader is closed; either case ends the callback.
            null
        } ?: return
        try {
            // With no listener set, the safe call skips toNv21, so no conversion is done.
            onPreviewFrame?.invoke(image.toNv21(), image.width, image.height)
        } finally {
            // Closed in every case: the reader holds only 2 images and stops delivering once both
            // are acquired.
            image.close()
        }
    }

    /**
     * NV21 is the full Y plane followed by interleaved V and U samples at half resolution.
     */
    private fun Image.toNv21(): ByteArray {
        // Example: 640x480 gives frameSize 307200 and 460800 bytes; V goes to 307200, 307202, …
        // and U goes to 307201, 307203, ….
        val frameSize = width * height
        val out = ByteArray(frameSize * 3 / 2)
        copyPlane(planes[0], width, height, out, 0, 1)
        // In YUV_420_888, planes[1] is U and planes[2] is V; NV21 puts V first.
        copyPlane(planes[2], width / 2, height / 2, out, frameSize, 2)
        copyPlane(planes[1], width / 2, height / 2, out, frameSize + 1, 2)
        return out
    }

    /**
     * Copies a plane of the given size into out, starting at offset and stepping outStride bytes
     * per sample, honouring the plane's row and pixel strides.
     */
    private fun copyPlane(plane: Image.Plane, width: Int, height: Int, out: ByteArray, offset: Int, outStride: Int) {
        val buffer = plane.buffer
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        // Holds one row; a new array is made for each plane of each frame.
        val row = ByteArray(rowStride)
        var position = offset
        for (y in 0 until height) {
            // Absolute positioning skips the padding at the end of each row.
            buffer.position(y * rowStride)
            // Only the Y plane is copied with outStride 1. When its pixelStride is also 1, each
            // row goes in one bulk get.
            if (pixelStride == 1 && outStride == 1) {
                buffer.get(out, position, width)
                position += width
                continue
            }
            // The last row may stop right after its last sample instead of a full stride.
            val length = min(rowStride, buffer.remaining())
            buffer.get(row, 0, length)
            for (x in 0 until width) {
                // For interleaved chroma with pixelStride 2, x reads row bytes 0, 2, 4, ….
                out[position] = row[x * pixelStride]
                position += outStride
            }
        }
    }

    private companion object {
        const val TAG = "Camera2Loader"
    }
}
