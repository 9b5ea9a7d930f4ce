/*
 * Screen that shows the policy HTML page bundled in the app's assets, with a back control that
 * closes it.
 */
package com.draveren.ghostradar.ghostfinder.ui.policy

import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityPrivacyBinding
import com.draveren.ghostradar.ghostfinder.widget.tap

class PolicyActivity : BaseActivity<ActivityPrivacyBinding>() {
    override fun setViewBinding(): ActivityPrivacyBinding {
        return ActivityPrivacyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.tap {
            finish()
        }
        // The page is read from the packaged asset folder, so it needs no network access.
        binding.viewPolicy.loadUrl("file:///android_asset/policy.html")
    }

}
