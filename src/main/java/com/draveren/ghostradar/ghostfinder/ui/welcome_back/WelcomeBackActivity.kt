/*
 * Shows a screen with a native ad and a Start button that closes it. The splash registers this
 * class with AsyncSplash through setInitWelcomeBackBelowResumeAds. Back is ignored, so the Start
 * button is the only way out.
 */
package com.draveren.ghostradar.ghostfinder.ui.welcome_back

import com.amazic.library.ads.admob.AdmobApi
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityWelcomeBackBinding
import com.draveren.ghostradar.ghostfinder.utils.Constants.RemoteKeys
import com.draveren.ghostradar.ghostfinder.widget.tap

class WelcomeBackActivity: BaseActivity<ActivityWelcomeBackBinding>() {
    override fun initView() {
        // The button is disabled and then enabled again right away, so it always ends up enabled
        // and fully opaque.
        binding.tvStart.isEnabled=  false
        binding.tvStart.alpha=  1f
        binding.tvStart.isEnabled=true
        binding.tvStart.tap {
        finish()
         }
        // The remote key native_wb is also the name used to fetch ad unit IDs from AdmobApi. The
        // language native layout is passed twice, with the shimmer layout between the two.
        loadNative(this,
            this,
            binding.frAds,
            RemoteKeys.native_wb,
            AdmobApi.getInstance().getListIDByName(RemoteKeys.native_wb),
            R.layout.ads_native_language,
            R.layout.ads_shimmer_language,
            R.layout.ads_native_language,
        )
    }

    override fun setViewBinding(): ActivityWelcomeBackBinding {
        return ActivityWelcomeBackBinding.inflate(layoutInflater)
    }

    /**
     * The empty override replaces the default finish on back.
     */
    override fun onBackPressed() {
    }
}
