/*
 * Runs the launch screen: it counts and logs splash opens, hands the ad-driven startup to the
 * AsyncSplash library, and animates a progress bar meanwhile. The app-open callback, the
 * interstitial callback and the library's first completion lambda all end in startNextAct. That
 * method fills the bar, stops the timer, picks one of two language screens from remote config and
 * clears the task. AsyncSplash.init runs before its setters and handleAsync, and the back key does
 * nothing while the screen is up.
 */
package com.draveren.ghostradar.ghostfinder.ui.splash

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.amazic.library.ads.callback.AppOpenCallback
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.ads.splash_ads.AsyncSplash
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivitySplashBinding
import com.draveren.ghostradar.ghostfinder.ui.language_start.LanguageStartActivity
import com.draveren.ghostradar.ghostfinder.ui.language_start_ab_test.LanguageStartABTestActivity
import com.draveren.ghostradar.ghostfinder.ui.policy.PolicyActivity
import com.draveren.ghostradar.ghostfinder.ui.welcome_back.WelcomeBackActivity
import com.draveren.ghostradar.ghostfinder.utils.Constants.RemoteKeys
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.launchActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Nullable because it is only created at the end of initView; startNextAct and onDestroy use
     * ?. so they also work when initView returned early and no timer exists.
     */
    private var countDownTimer: CountDownTimer? = null
    private var jsonIdAdsDefault: String = ""
    private var idBannerSplash = "ca-app-pub-3940256099942544/6300978111"
    private fun startNextAct() {
        Log.d("NATIVE:", "startNextAct: LanguageStart")
        // The bar jumps to 100 here because the timer stops updating it at 99.
        binding.progressIndicator.progress = 100
        binding.tvProgress.text = "100%"
        countDownTimer?.cancel()
        // A true value for "test_ui_language" opens LanguageStartActivity; any other value opens
        // the A/B variant.
        if (RemoteConfigHelper.getInstance().get_config(this, "test_ui_language")) {
            launchActivity(LanguageStartActivity::class.java)
        } else
            launchActivity(LanguageStartABTestActivity::class.java)
        // finishAffinity closes this activity and the ones below it in the task, so back from the
        // language screen cannot return to the splash.
        finishAffinity()
    }

    private val appOpenCallback: AppOpenCallback = object : AppOpenCallback() {
        override fun onNextAction() {
            super.onNextAction()
            startNextAct()
        }
    }

    private val interCallback: InterCallback = object : InterCallback() {
        override fun onNextAction() {
            super.onNextAction()
            startNextAct()
        }
    }

    override fun initView() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(
            SplashActivity::class.java
        )
        AppOpenManager.getInstance().disableAppResumeWithActivity(
            PolicyActivity::class.java
        )
        SharePrefUtils.setOpenSplash(this)
        // Per-count events are logged only while the stored count is 10 or less. A count of 3 logs
        // "splash_open_3" as well as "splash_open", and a count of 11 logs only "splash_open".
        if (SharePrefUtils.getOpenSplash(this) <= 10) {
            EventTrackingHelper.logEvent(this, "splash_open_" + SharePrefUtils.getOpenSplash(this))
        }
        EventTrackingHelper.logEvent(this, "splash_open")
        // A launcher MAIN intent that lands on a splash which is not the task root means the app
        // is already running below it. Finishing here, before any ad setup, keeps the existing
        // task as it was instead of restarting the flow.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            finish()
            return
        }
        AsyncSplash.getInstance().init(this, appOpenCallback, interCallback, getString(R.string.adjust_key), getString(R.string.link_sever), getString(R.string.app_id), jsonIdAdsDefault)
        AsyncSplash.getInstance().setDebug(false)// trước khi release thì set lần lượt false
        AsyncSplash.getInstance().listTurnOffRemoteKeys = addListTurnOffRemoteConfigs()
        // 12000 ms is longer than the 10-second progress timer, so the bar can sit at 99% until
        // the library finishes.
        AsyncSplash.getInstance().timeOutSplash = 12000L
        AsyncSplash.getInstance().setInitWelcomeBackBelowResumeAds(WelcomeBackActivity::class.java)
        // When the library calls the first lambda, navigation goes through interCallback after a
        // 700 ms delay on the main thread, so it ends in the same startNextAct path. The second
        // lambda is left empty.
        AsyncSplash.getInstance().handleAsync(this, this, lifecycleScope, {
            Handler(Looper.getMainLooper()).postDelayed({
                interCallback.onNextAction()
            }, 700L)
        }, {})
        // setShowBannerSplash takes a list of IDs, so the single banner ID is wrapped in one.
        var idBannerSplashCollapse = ArrayList<String>()
        idBannerSplashCollapse.add(idBannerSplash)
        AsyncSplash.getInstance()
            .setShowBannerSplash(false, binding.frAds, idBannerSplashCollapse, "banner_splash")
        // Back is ignored while the splash is showing
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        var progress = 0
        val durationMillis = 10000L // 10 giây
        // With a 25 ms interval, about 99 ticks (roughly 2.5 s) bring the counter to 99. Later
        // ticks keep increasing the counter but no longer change the bar, which stays at 99% until
        // startNextAct.
        countDownTimer = object : CountDownTimer(durationMillis, 25) {
            override fun onTick(millisUntilFinished: Long) {
                progress++
                if (progress < 100) {
                    binding.progressIndicator.progress = progress
                    binding.tvProgress.text = "$progress%"
                }
            }

            override fun onFinish() {
            }
        }

        countDownTimer?.start()
    }

    /**
     * Cancelling here stops onTick from writing to the views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun setViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Builds the 25 remote-config keys assigned to listTurnOffRemoteKeys. Keys such as
     * inter_start, banner_splash and the test_ keys are not in it.
     */
    private fun addListTurnOffRemoteConfigs(): List<String> {
        val list = ArrayList<String>()
        list.add(RemoteKeys.inter_intro)
        list.add(RemoteKeys.native_lang)
        list.add(RemoteKeys.native_intro)
        list.add(RemoteKeys.native_intro_fullscreen)
        list.add(RemoteKeys.native_permission)
        list.add(RemoteKeys.collapse_home)
        list.add(RemoteKeys.native_select_ghost_type)
        list.add(RemoteKeys.native_how_to_use)
        list.add(RemoteKeys.native_scary_sound)
        list.add(RemoteKeys.collapse_banner)
        list.add(RemoteKeys.home_permission)
        list.add(RemoteKeys.inter_view)
        list.add(RemoteKeys.inter_collection_scan)
        list.add(RemoteKeys.native_custom_collection)
        list.add(RemoteKeys.inter_permission)
        list.add(RemoteKeys.inter_sticker)
        list.add(RemoteKeys.native_sticker)
        list.add(RemoteKeys.reward_sticker)
        list.add(RemoteKeys.resume_wb)
        list.add(RemoteKeys.native_wb)
        list.add(RemoteKeys.inter_home)
        list.add(RemoteKeys.banner_all)
        list.add(RemoteKeys.collapse_camera)
        list.add(RemoteKeys.native_collection)
        list.add(RemoteKeys.native_ghost_detail)

        return list

    }
    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including after an ad closes, not just on
        // the first show.
        AsyncSplash.getInstance().checkShowSplashWhenFail()
    }
}
