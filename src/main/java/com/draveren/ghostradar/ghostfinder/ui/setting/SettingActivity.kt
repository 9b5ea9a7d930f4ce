/*
 * Settings screen where each row starts one action: back closes the screen, language opens the
 * language screen, share and privacy go through MenuHelper, and rate opens RatingDialog. The
 * language, share and privacy taps log a tracking event before acting. Whether the rate row shows
 * follows the stored rated flag, which is read when the view is set up and again when the dialog
 * calls back.
 */
package com.draveren.ghostradar.ghostfinder.ui.setting

import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivitySettingBinding
import com.draveren.ghostradar.ghostfinder.dialog.RatingDialog
import com.draveren.ghostradar.ghostfinder.ui.language.LanguageActivity
import com.draveren.ghostradar.ghostfinder.utils.helper.MenuHelper
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.tap

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun setViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Once rated, the rate row stays hidden, here and after the dialog below.
        updateRateRow()
        binding.icBack.tap {
            finish()
        }
        binding.llLanguage.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "language_setting_click", Bundle())
            launchActivity(LanguageActivity::class.java)
        }
        binding.llShare.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "share_click", Bundle())
            MenuHelper(this).showShareApp()
        }
        binding.llRate.tap {
            // Cancelable here, unlike the intro; "later" leaves the row visible.
            RatingDialog(true) {
                // Runs when the dialog reports back, so the row hides only if the rated flag has
                // been stored by then.
                updateRateRow()
            }.show(supportFragmentManager, "RatingDialog")
        }
        binding.llPrivacy.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "policy_click", Bundle())
            MenuHelper(this).showPolicy()
        }
    }

    /**
     * Only ever hides the row and never shows it again, so calling it on setup and again after the
     * dialog is harmless.
     */
    private fun updateRateRow() {
        if (SharePrefUtils.isRated(this)) {
            binding.llRate.gone()
        }
    }

}
