/*
 * Runs the onboarding pager. initView builds three tutorial pages, with up to two native-ad pages
 * placed between them, and hands the list to ViewPagerAdapter. It also starts loading a small
 * native banner, an interstitial and two full-screen natives, and each full-screen ad that loads
 * is pushed into the adapter. The page-change callback switches between the banner and an
 * animation and logs view events. The adapter's next callback either advances the pager or, on the
 * last page, may show a rating dialog, then shows the interstitial, whose onNextAction calls
 * startNextScreen to route onward.
 */
package com.draveren.ghostradar.ghostfinder.ui.intro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.ads.callback.NativeCallback
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityIntroBinding
import com.draveren.ghostradar.ghostfinder.dialog.RatingDialog
import com.draveren.ghostradar.ghostfinder.model.IntroModel
import com.draveren.ghostradar.ghostfinder.ui.main.MainActivity
import com.draveren.ghostradar.ghostfinder.ui.permission.PermissionActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.visible
import com.google.android.gms.ads.nativead.NativeAd

class IntroActivity : BaseActivity<ActivityIntroBinding>() {
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * True until the first onPageSelected call, which ViewPager2 sends for the initial page once
     * the adapter is attached. That call is swallowed because initView already logged
     * onboarding1_view for page 0.
     */
    private var isFirst: Boolean = true
    /**
     * Pages in pager order. The same list instance is handed to the adapter, so positions used
     * here match adapter positions.
     */
    private var data: MutableList<IntroModel> = mutableListOf()
    private val myPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isFirst) {
                isFirst = false
                return
            }
            // The event name comes from the pager index, not the tutorial number, so ad pages
            // shift it. With both ad pages present, index 4 (the third tutorial page) logs
            // "tutorial5_next".
            EventTrackingHelper.logEventWithMultipleParams(
                this@IntroActivity,
                "tutorial" + (binding.vpgIntro.getCurrentItem() + 1) + "_next", Bundle()
            )
            // Pages without a title are native ad pages
            if (data[position].title == 0) {
                // Ad pages hide the small banner container and play the animation instead.
                // Tutorial pages show the banner again and stop and hide the animation.
                binding.frAds.gone()
                binding.animationView.visible()

                binding.animationView.playAnimation()
            } else {
                binding.frAds.visible()
                binding.animationView.cancelAnimation()
                binding.animationView.gone()
            }
            // View events are chosen by image rather than by index, so their names stay fixed when
            // ad pages shift positions. Ad pages use the logo image and match no branch.
            when (data[position].image) {
                R.drawable.img_intro_1 -> {
                    EventTrackingHelper.logEvent(this@IntroActivity, "onboarding1_view")
                }

                R.drawable.img_intro_2 -> {
                    EventTrackingHelper.logEvent(this@IntroActivity, "onboarding2_view")
                }

                R.drawable.img_intro_3 -> {
                    EventTrackingHelper.logEvent(this@IntroActivity, "onboarding3_view")
                }
            }
        }

    }

    /**
     * Latest full-screen native ads, reset to null at the start of each load and on failure.
     */
    private var nativeIntroFullScreen: NativeAd? = null
    private var nativeIntroFull: NativeAd? = null
    override fun setViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Fills the activity's frAds container, which is the banner shown on tutorial pages.
     */
    private fun loadNativeIntro() {
        loadNative(
            this,
            this,
            binding.frAds,
            "native_intro",
            AdmobApi.getInstance().listIDNativeIntro,
            R.layout.ads_native_small_cta_below,
            R.layout.ads_shimmer_small_cta_below,
            R.layout.ads_native_small_cta_below
        )
    }

    override fun initView() {
        EventTrackingHelper.logEvent(this, "onboard_open")
        EventTrackingHelper.logEvent(this, "onboarding1_view")

        loadInter(this, "inter_intro")
        loadNativeIntro()
        data = initData()
        // The first lambda is the adapter's close callback for full-screen ads and does nothing
        // here. The second receives the bound page position when that page's next button is
        // tapped.
        viewPagerAdapter =
            ViewPagerAdapter(this@IntroActivity, data, { }, { position ->
                EventTrackingHelper.logEventWithMultipleParams(
                    this,
                    "tutorial" + (binding.vpgIntro.getCurrentItem() + 1) + "_next", Bundle()
                )
                // Any page before the last only advances. With five pages, taps on positions 0 to
                // 3 move forward and position 4 ends onboarding.
                if (position < data.size - 1) {
                    binding.vpgIntro.setCurrentItem(position + 1)
                } else {
                    EventTrackingHelper.logEvent(this, "onboarding_next_click")
                    // The rating prompt appears only when the user has not rated and the stored
                    // count is 2, 5 or 9. Every path ends in the same "inter_intro" interstitial,
                    // whose onNextAction calls startNextScreen.
                    if (!SharePrefUtils.isRated(this)) {
                        val listCountRate = arrayOf(2, 5, 9)
                        if (listCountRate.contains(SharePrefUtils.getCountRate(this))) {
                            // In this branch the interstitial is requested only from inside the
                            // callback given to RatingDialog, not directly.
                            RatingDialog(false) {

                                this@IntroActivity.showInter(
                                    this@IntroActivity,
                                    "inter_intro",
                                    object : InterCallback() {
                                        override fun onNextAction() {
                                            super.onNextAction()
                                            startNextScreen()
                                        }
                                    },
                                    false
                                )

                            }.show(supportFragmentManager, "RatingDialog")

                        } else {
                            this@IntroActivity.showInter(
                                this@IntroActivity,
                                "inter_intro",
                                object : InterCallback() {
                                    override fun onNextAction() {
                                        super.onNextAction()
                                        startNextScreen()
                                    }
                                },
                                false
                            )
                        }
                    } else {
                        this@IntroActivity.showInter(
                            this@IntroActivity,
                            "inter_intro",
                            object : InterCallback() {
                                override fun onNextAction() {
                                    super.onNextAction()
                                    startNextScreen()

                                }
                            },
                            false
                        )
                    }
                }
            })
        binding.vpgIntro.adapter = viewPagerAdapter
        binding.vpgIntro.registerOnPageChangeCallback(myPageChangeCallback)
        // These loads start after the adapter is assigned, so their callbacks can push results
        // into it.
        loadNativeIntroFullScreen()
        loadNativeIntroFull()
    }

    private fun loadNativeIntroFullScreen() {
        nativeIntroFullScreen = null
        Admob.getInstance()
            .loadNativeAds(this, AdmobApi.getInstance().getListIDByName("native_intro_fullscreen"),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        Log.d("zzzzz", "onNativeAdLoaded")

                        nativeIntroFullScreen = nativeAd
                        viewPagerAdapter?.setNativeAdFullScreen(nativeIntroFullScreen, true)
                    }

                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        Log.d("zzzzz", "onAdFailedToLoad")
                        nativeIntroFullScreen = null
                        // Passing null leaves that ad page bound with only its shimmer
                        // placeholder.
                        viewPagerAdapter?.setNativeAdFullScreen(null, true)
                    }
                }, "native_intro_fullscreen")

    }

    private fun loadNativeIntroFull() {
        nativeIntroFull = null
        Admob.getInstance()
            .loadNativeAds(this, AdmobApi.getInstance().getListIDByName("native_intro_full"),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        Log.d("zzzzz", "onNativeAdLoaded")

                        nativeIntroFull = nativeAd
                        viewPagerAdapter?.setNativeAdFull(nativeIntroFull, true)
                    }

                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        Log.d("zzzzz", "onAdFailedToLoad")
                        nativeIntroFull = null
                        viewPagerAdapter?.setNativeAdFull(null, true)
                    }
                }, "native_intro_full")

    }

    /**
     * Builds three tutorial pages and inserts an ad page after the first and/or the second when
     * checkCondition allows the matching placement, giving 3 to 5 items. Ad pages carry title and
     * content 0, which the adapter reads as TYPE_ADS. The adapter uses nativeAdFull at position 1
     * and nativeAdFullScreen at any other ad position. For example, with only the fullscreen slot
     * allowed the list is intro1, intro2, an ad at index 2, then intro3.
     */
    private fun initData(): MutableList<IntroModel> {
        val data: MutableList<IntroModel> = ArrayList()
        data.add(IntroModel(R.drawable.img_intro_1, R.string.title_intro_1, R.string.content_intro_1))
        if (Admob.getInstance().checkCondition(this, "native_intro_full")) {
            data.add(IntroModel(R.drawable.logo, 0, 0))
        }
        data.add(IntroModel(R.drawable.img_intro_2, R.string.title_intro_2, R.string.content_intro_2))
        if (Admob.getInstance().checkCondition(this, "native_intro_fullscreen")) {
            data.add(IntroModel(R.drawable.logo, 0, 0))
        }
        data.add(IntroModel(R.drawable.img_intro_3, R.string.title_intro_3, R.string.content_intro_3))
        return data
    }

    /**
     * Increments the stored count that gates the rating dialog, then routes. A first run goes to
     * MainActivity; otherwise a remote test_permission_skip of 2 also goes to MainActivity, and
     * any other value opens PermissionActivity. finishAffinity closes this activity and those
     * under it with the same affinity, so back cannot return to the intro.
     */
    fun startNextScreen() {
        SharePrefUtils.saveCountRate(this, (SharePrefUtils.getCountRate(this)) + 1)
        if (SharePrefUtils.isFirstRunApp(this)) {
            launchActivity(MainActivity::class.java)
            finishAffinity()
        } else {
            if (RemoteConfigHelper.getInstance()
                    .get_config_long(this, "test_permission_skip").toInt() == 2
            ) {
                launchActivity(MainActivity::class.java)
                finishAffinity()
            } else {
                launchActivity(PermissionActivity::class.java)
                finishAffinity()
            }
        }
    }

    /**
     * System back leaves the task rather than stepping back through the pages.
     */
    public override fun onBackPressedSystem() {
        finishAffinity()
    }
}
