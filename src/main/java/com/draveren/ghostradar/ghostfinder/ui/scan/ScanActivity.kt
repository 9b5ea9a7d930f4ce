/*
 * Runs a camera screen that shows a filtered live preview and plays out a timed ghost "scan" that
 * ends in a detected or not-detected dialog. `initView` must run before `onResume`, because it
 * sets the lateinit `cameraLoader`, `mHandler` and `mTick` that the lifecycle methods use. A tap
 * on the scan button, wired in `onResume`, raises a stored scan count and starts a looping sound.
 * 250 ms later `scanGhost` calls `start()`, which begins the radar animation, the `mTick` red-dot
 * loop and the percent countdown. After `timeForDetect` ms, `stop()` and `checkDetectGhost` pick a
 * ghost id from the database, using the ghost type and the stored count, or show the not-detected
 * dialog. `onPause` and `onStop` cancel every pending callback and put the screen back into its
 * idle state.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat

import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.callback.InterCallback
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityCameraBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.ui.collection.CollectionActivity
import com.draveren.ghostradar.ghostfinder.ui.ghost_detail.GhostDetailActivity
import com.draveren.ghostradar.ghostfinder.ui.main.SelectGhostTypeBottomDialog
import com.draveren.ghostradar.ghostfinder.ui.scan.dialog.DetectedGhostDialog
import com.draveren.ghostradar.ghostfinder.ui.scan.dialog.NotDetectedGhostDialog
import com.draveren.ghostradar.ghostfinder.ui.scan.sound.SoundActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.utils.Camera2Loader
import com.draveren.ghostradar.ghostfinder.ui.scan.utils.CameraLoader
import com.draveren.ghostradar.ghostfinder.ui.scan.utils.GPUImageFilterTools
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.draveren.ghostradar.ghostfinder.widget.visible

import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import jp.co.cyberagent.android.gpuimage.util.Rotation

import kotlin.random.Random

class ScanActivity : BaseActivity<ActivityCameraBinding>() {
    private lateinit var cameraLoader: CameraLoader
    private var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    /**
     * Ghost category read from the "ghost_type" extra; 0 and 1 choose id ranges in
     * checkDetectGhost, and any other value leaves the lookup index at -1.
     */
    private var type = -1
    /**
     * Scan length in milliseconds, drawn once per activity instance; it sets both the countdown
     * length and the delay before the result is shown.
     */
    private var timeForDetect: Long = 0
    private var detectTimer: CountDownTimer? = null
    private lateinit var mHandler: Handler
    /**
     * Nulled in onPause and onStop so a pending result is dropped; scanGhost creates it again when
     * needed.
     */
    private var detectedHandler: Handler? = null
    private var drawRedHandler: Handler? = null
    private var mediaPlayer: MediaPlayer? = null
    private var isFlash: Boolean = false
    private var notDetectedDialog: NotDetectedGhostDialog? = null

    override fun setViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventTrackingHelper.logEventWithMultipleParams(this, "camera_view", Bundle())
        cameraLoader = Camera2Loader(this)
        applyFilter(GPUImageRGBFilter(), 60)
        loadInter(this, "inter_view")
        loadCollapseBanner("collapse_camera")



        binding.icBack.tap {
            mediaPlayer?.release()
            finish()
        }


        if (notDetectedDialog?.dialog?.isShowing==true)
        {
            stop()
        }

        // nextLong(15000, 20000) yields 15000..19999. The countdown runs for timeForDetect - 1000
        // with 1 s ticks, so progress shows 100% about a second before the result appears.
        timeForDetect = Random.nextLong(15000L, 20000L)
        detectTimer = object : CountDownTimer(timeForDetect - 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: timeForDetect = 16000; the first tick has about 15000 ms left, giving
                // (16000 - 15000) / 16000 * 100 = 6%, and the tick with 1000 ms left gives 93%.
                val percent =
                    (((timeForDetect - millisUntilFinished).toFloat() / timeForDetect) * 100).toInt()
                binding.tvProgress.text = "$percent%"
            }

            override fun onFinish() {
                binding.tvProgress.text = "100%"
            }

        }
        // The !! throws if the activity is started with no extras at all; if extras exist but lack
        // the key, the type is 0.
        type = intent.extras!!.getInt("ghost_type", 0)
        mHandler = Handler(Looper.getMainLooper())
        detectedHandler = Handler(Looper.getMainLooper())
        drawRedHandler = Handler(Looper.getMainLooper())

        showCameraPreview()
        if (notDetectedDialog?.dialog!=null)
        {
            if (notDetectedDialog?.dialog?.isShowing==true)
            {
               stop()
            }
        }
        // Self-repeating loop on mHandler every 2000 ms. Unless the stored scan count is exactly
        // 2, each pass schedules one red dot 1000–1999 ms later on drawRedHandler.
        mTick = Runnable {
            fps = Random.nextInt(2, 5)
            if(SharePrefUtils.getCountScan(this) != 2) {
                Log.d("zzzzz", "mTick 1: "+ (SharePrefUtils.getCountScan(this)) )

                drawRedHandler?.postDelayed({drawRedPointOnImage()}, Random.nextLong(1000L, 2000L))
            }
            mHandler.postDelayed(mTick, 2000)
        }

        // Opens the collection screen with the current type and closes this scanner.
        binding.layoutCollection.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "collection_click", Bundle())
            val intent = Intent(this, CollectionActivity::class.java)
            intent.putExtra(
                "ghost_type",
                type
            )
            startActivity(intent)
           finish()
        }
        binding.menuScan.icSound.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "sound_click", Bundle())
            val intent = Intent(this, SoundActivity::class.java)
            intent.putExtra(
                "ghost_type",
                type
            )
            startActivity(intent)
            finish()
        }
        binding.menuScan.icFlash.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "flash_click", Bundle())
            isFlash = !isFlash
            checkFlash()

        }

        // Starting from GREEN with modeCount 0, taps go 1 → NEGATIVE, 2 → NORMAL, then 3 is reset
        // to 0 → GREEN, giving a three-step cycle.
        binding.menuScan.icMode.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "filter_click", Bundle())
            modeCount++
            filterMode = when (modeCount) {
                0 -> FilterMode.GREEN
                1 -> FilterMode.NEGATIVE
                2 -> FilterMode.NORMAL
                else -> FilterMode.GREEN
            }

            if (modeCount > 2) {
                modeCount = 0
                filterMode = FilterMode.GREEN
            }
            changeMode()

        }

        // Of the three callbacks, the first restarts the scan as type 0, the second as type 1, and
        // the third does nothing.
        binding.layoutGhostType.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "ghost_type_click", Bundle())
            val bottomSheetDialog = SelectGhostTypeBottomDialog.newInstance(this, {
                EventTrackingHelper.logEventWithMultipleParams(this, "no_harm_ghost_click", Bundle())
                refreshScan(0)

            }, {
                EventTrackingHelper.logEventWithMultipleParams(this, "horror_ghost_click", Bundle())
                refreshScan(1)
            }, {
            })
            bottomSheetDialog.show(
                supportFragmentManager,
                bottomSheetDialog.tag
            )

        }
        binding.rada.setShowCircles(true)
        binding.rada.startAnimation()

        // Base frame for drawRedPointOnImage; it is copied before each drawing, so this bitmap
        // never collects dots.
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_boder_radar)
        paint = Paint()
    }

    /**
     * Relaunches this activity with the given type after 100 ms and finishes the current one.
     * Per-instance state, such as the scan length and the filter mode, starts fresh; the stored
     * scan count does not.
     */
    private fun refreshScan(type: Int) {
        Handler(mainLooper).postDelayed({
            val intent = Intent(this, ScanActivity::class.java)
            intent.putExtra("ghost_type", type)
            startActivity(intent)
            finish()
        }, 100)
    }
    /**
     * start() clears any pending tick and red-dot callbacks before posting, so the second call 1
     * ms later restarts the loop and the countdown without doubling them.
     */
    private fun scanGhost(){
        // Recreated here after onPause or onStop cleared it; this runs from a main-looper
        // callback, so myLooper() is the main looper.
        if (detectedHandler == null) {
            detectedHandler = Handler(Looper.myLooper()!!)
        }
        start()
        Handler(Looper.getMainLooper()).postDelayed({
            start()
        }, 1L)
        binding.icScan.gone()
        binding.tvScan.gone()
        binding.rada.visible()
        binding.imgPointRed.gone()
        detectedHandler!!.postDelayed({
            stop()

            checkDetectGhost()

        }, timeForDetect)
    }
    /**
     * Pauses the camera first, so the preview stays frozen behind whichever dialog follows.
     */
    private fun checkDetectGhost()
    {

        cameraLoader.onPause()

        if(SharePrefUtils.getCountScan(this) != 2)
        {
            Log.d("zzzzz", "checkDetectGhost 1: "+ (SharePrefUtils.getCountScan(this)) )
            var index = -1
            if (type == 0) {
                // Example for type 0: count 3 gives 3 % 4 = 3, so an id from 1..4; count 4 gives
                // an id from 5..8. Type 1 uses 9..14, and 15..16 on every fourth count.
                index = if (SharePrefUtils.getCountScan(this) % 4 != 0) {
                    (1..4).random()
                } else {
                    (5..8).random()
                }

            } else if (type == 1) {
                index = if (SharePrefUtils.getCountScan(this) % 4 != 0) {
                    (9..14).random()
                } else {
                    (15..16).random()
                }

            }
            // If no ghost has this id, the method logs the index and returns without showing any
            // dialog.
            val ghost = AppDatabase.getInstance(this).ghostDao.getGhostById(index) ?: run {
                Log.i("index", index.toString())
                return
            }

            Log.d("zzzzz", "checkDetectGhost 2: "+ (SharePrefUtils.getCountScan(this)) )
            // The try catches the IllegalStateException from show(), which can be thrown once the
            // activity state is saved.
            try {
                val bundle = Bundle()
                bundle.putSerializable("detail_ghost", ghost)
                bundle.putInt("locate_to_detail", 1)
                bundle.putInt("ghost_type", type)
                // Tapping view shows an interstitial before opening details with the ghost, the
                // "locate_to_detail" flag of 1 and the type.
                val detectedGhostDialog = DetectedGhostDialog {
                    EventTrackingHelper.logEventWithMultipleParams(this, "view_click", Bundle())
                    showInterView(bundle)
                }
                detectedGhostDialog.arguments = Bundle().apply {
                    putSerializable("ghost_detected", ghost)
                }
                detectedGhostDialog.show(supportFragmentManager, detectedGhostDialog.tag)
                EventTrackingHelper.logEventWithMultipleParams(this, "have_ghost_view", Bundle())
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }



        }
        else {
            // Shown when the stored count is exactly 2; its button relaunches the scan with the
            // same type.
            notDetectedDialog = NotDetectedGhostDialog {
                EventTrackingHelper.logEventWithMultipleParams(this, "try_now_click", Bundle())

                refreshScan(type)
            }
            notDetectedDialog?.show(supportFragmentManager, notDetectedDialog?.tag)

            // Calls stop() again 500 ms later, clearing anything posted while the dialog was being
            // attached.
            Handler(Looper.getMainLooper()).postDelayed({
                stop()
            }, 500L)
            EventTrackingHelper.logEventWithMultipleParams(this, "better_luck_view", Bundle())
        }
    }

    /**
     * Navigation happens only in onNextAction; the detail screen gets the prepared bundle, then
     * this activity finishes.
     */
    private fun showInterView(bundle: Bundle) {
        showInter(this, "inter_view",object : InterCallback(){
            override fun onNextAction() {
                super.onNextAction()
                val intent = Intent(this@ScanActivity, GhostDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }, false)
    }
    /**
     * Keeps the torch state and the button icon in step with isFlash.
     */
    private fun checkFlash() {
        when (isFlash) {
            true -> {
                cameraLoader.flashOn()
                binding.menuScan.icFlash.setImageResource(R.drawable.ic_flash)
            }

            false -> {
                cameraLoader.flashOff()
                binding.menuScan.icFlash.setImageResource(R.drawable.flash_off)
            }
        }

    }

    private fun changeMode() {
        when (filterMode) {
            FilterMode.NORMAL -> {
                applyFilter(GPUImagePixelationFilter(), 0)
            }

            FilterMode.GREEN -> {
                applyFilter(GPUImageRGBFilter(), 60)
            }

            FilterMode.NEGATIVE -> {
                applyFilter(GPUImageColorInvertFilter(), 0)
            }
        }
    }

    /**
     * Replaces the filter only when its class differs from the current one, so choosing the same
     * mode again keeps the existing adjuster and its setting.
     */
    private fun applyFilter(filter: GPUImageFilter, value: Int) {
        if (binding.gpuImageView.filter == null || binding.gpuImageView.filter.javaClass != filter.javaClass) {
            binding.gpuImageView.filter = filter
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
            filterAdjuster!!.adjust(value)
        }
    }

    /**
     * Frames from the camera loader go straight into the GPU view, which renders continuously with
     * the camera's sensor rotation.
     */
    private fun initCamera() {
        cameraLoader.setOnPreviewFrameListener { data, width, height ->
            binding.gpuImageView.updatePreviewFrame(data, width, height)
        }
        binding.gpuImageView.setRotation(getRotation(cameraLoader.cameraOrientation))
        binding.gpuImageView.setRenderMode(GPUImageView.RENDERMODE_CONTINUOUSLY)
    }

    /**
     * Orientations other than 90, 180 and 270, including 0, map to no rotation.
     */
    private fun getRotation(orientation: Int): Rotation {
        return when (orientation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    private fun showCameraPreview() {
        initCamera()
    }

    /**
     * Assigned in initView; start() and stop() call removeCallbacks with it, so it must exist
     * before either runs.
     */
    private lateinit var mTick: Runnable
    private var fps = 0

    /**
     * Removing mTick before posting it keeps only one tick chain alive, however many times start()
     * is called.
     */
    private fun start() {
        binding.rada.visible()
        binding.rada.startAnimation()
        binding.imgPointRed.visible()
        mHandler.removeCallbacks(mTick)

        drawRedHandler?.removeCallbacksAndMessages(null)
        mHandler.post(mTick)
        detectTimer?.start()
        binding.tvProgress.text = "0%"
        binding.tvProgress.visible()
    }


    /**
     * Stops the animation and timers and shows the plain frame without a dot, but leaves the views
     * visible.
     */
    private fun stop() {
        binding.rada.stopAnimation()
        binding.imgPointRed.setImageDrawable(getDrawable(R.drawable.bg_boder_radar))
        mHandler.removeCallbacks(mTick)
        drawRedHandler?.removeCallbacksAndMessages(null)
        detectTimer?.cancel()

    }

    /**
     * Both start at GREEN and 0, matching the RGB filter applied in initView.
     */
    private var filterMode = FilterMode.GREEN
    private var modeCount = 0

    private lateinit var bitmap: Bitmap
    private lateinit var paint: Paint
    private val red = 0xFFF04438.toInt()


    /**
     * Each call draws on a fresh mutable copy, so only one dot shows at a time. Example: width 400
     * gives x from 80 up to 259.
     */
    private fun drawRedPointOnImage() {
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)
        val x = (bitmap.width * 0.2).toInt().let { (it until (bitmap.width * 0.65).toInt()).random() }
        val y =
            (bitmap.height * 0.2).toInt().let { (it until (bitmap.height * 0.65).toInt()).random() }

        // Thiết lập màu sắc cho dấu chấm màu đỏ
        paint.color = Color.RED
        // Draws a blur of radius 8 with no offset around the dot, giving it a glow.
        paint.setShadowLayer(8f, 0f, 0f, red)

        // Vẽ dấu chấm màu đỏ tại tọa độ (x, y)
        canvas.drawCircle(x.toFloat(), y.toFloat(), 13.5f, paint)

        // Hiển thị kết quả trên ImageView (hoặc Canvas của bạn)
        binding.imgPointRed.setImageBitmap(mutableBitmap)
    }

    /**
     * Returns the screen to its pre-scan state, with the scan button shown and the radar, dot and
     * progress hidden. Clearing detectedHandler stops a scan in progress from showing a result
     * later.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.release()
        binding.icScan.visible()
        binding.tvScan.visible()
        binding.rada.gone()
        binding.imgPointRed.gone()
        binding.tvProgress.gone()
        stop()
        cameraLoader.onPause()
        cameraLoader.flashOff()
        detectedHandler?.removeCallbacksAndMessages(null)
        detectedHandler=null
        drawRedHandler?.removeCallbacksAndMessages(null)
        detectTimer?.cancel()
    }

    /**
     * Repeats the onPause cleanup, so the screen is idle whichever of the two callbacks runs.
     */
    override fun onStop() {
        super.onStop()
        binding.icScan.visible()
        binding.tvScan.visible()
        binding.rada.gone()
        binding.imgPointRed.gone()
        binding.tvProgress.gone()
        stop()
        cameraLoader.flashOff()
        cameraLoader.onPause()
        mediaPlayer?.release()
        detectedHandler?.removeCallbacksAndMessages(null)
        detectedHandler=null
        drawRedHandler?.removeCallbacksAndMessages(null)
        detectTimer?.cancel()
    }

    /**
     * Clears pending work and pauses the camera; detectedHandler is not nulled here because the
     * instance is ending.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        stop()
        detectedHandler?.removeCallbacksAndMessages(null)
        drawRedHandler?.removeCallbacksAndMessages(null)
        cameraLoader.onPause()
    }

    /**
     * The flash is forced off on every resume, so the torch never stays on across a pause.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAGxxx", "onResume: ${R.style.BaseTheme_NoAction_Adsota}")

        binding.menuScan.icFlash.setImageResource(R.drawable.flash_off)
            cameraLoader.flashOff()
        isFlash = false

        val gpuImageView = binding.gpuImageView
        // The camera is opened only once the view has a real size; otherwise a one-shot layout
        // listener waits for the first layout pass.
        if (ViewCompat.isLaidOut(gpuImageView) && !gpuImageView.isLayoutRequested) {
            cameraLoader.onResume(gpuImageView.width, gpuImageView.height)
        } else {
            gpuImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removes itself first, so the camera opens only once per resume.
                    v.removeOnLayoutChangeListener(this)
                    cameraLoader.onResume(v.width, v.height)
                }
            })
        }
        binding.icScan.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "Scanning_click", Bundle())
            // The count is raised before the scan, so the value checkDetectGhost and mTick read
            // already includes this scan.
            SharePrefUtils.setCountScan(this, SharePrefUtils.getCountScan(this) + 1)
            // Plays the chosen sound on loop during the scan; the lifecycle methods release it.
            mediaPlayer = MediaPlayer.create(this, SharePrefUtils.getSound(this))
            mediaPlayer?.start()
            mediaPlayer?.isLooping = true
            Handler(mainLooper).postDelayed({
                scanGhost()
            },250)

        }
        if (notDetectedDialog?.dialog!=null)
        {
            if (notDetectedDialog?.dialog?.isShowing==true)
            {
                stop()
            }
        }
        Log.i("tag", "onresume")
    }
}
