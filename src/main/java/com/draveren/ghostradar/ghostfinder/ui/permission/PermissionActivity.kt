/*
 * Onboarding screen where the user can grant camera and image-storage access, then continues to
 * MainActivity after an interstitial. The two callbacks passed to callPermission check their grant
 * and turn the matching switch on. onResume redraws both switches from the live grant state and
 * closes the settings dialog. Remote config decides which continue buttons are visible. Every
 * continue button follows the same log, interstitial, launch and finish path, whatever the switch
 * state.
 */
package com.draveren.ghostradar.ghostfinder.ui.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.InterCallback
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityPermissionBinding
import com.draveren.ghostradar.ghostfinder.ui.main.MainActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.utils.PermissionManager
import com.draveren.ghostradar.ghostfinder.utils.helper.PermissionHelper
import com.draveren.ghostradar.ghostfinder.utils.helper.goToSetting
import com.draveren.ghostradar.ghostfinder.widget.callPermission
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.invisible
import com.draveren.ghostradar.ghostfinder.widget.isGrantPermissionCamera
import com.draveren.ghostradar.ghostfinder.widget.isGrantPermissionStorage
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.draveren.ghostradar.ghostfinder.widget.visible

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    private var dialogPermission: PermissionDialog? = null
    /**
     * Below API 33 (TIRAMISU) storage means WRITE_EXTERNAL_STORAGE; from API 33 on it is
     * READ_MEDIA_IMAGES, so an API 34 device asks for read access to images.
     */
    private val permissionNeeded = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)  Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES
    /**
     * These callbacks only set the selected icon; the unselected icon is drawn only in onResume.
     */
    private val callAllowStoragePermission = callPermission {
        if (isGrantPermissionStorage()) {
            binding.switchPermissionStorage.setImageResource(R.drawable.switch_selected)
        }
    }
    private val callAllowPermissionCamera = callPermission {
        if (isGrantPermissionCamera()) {
            binding.switchPermission.setImageResource(R.drawable.switch_selected)
        }
    }

    override fun initView() {
        // This check runs before the one below, whose else branch hides tvSkip again: with
        // test_permission_skip = 1 and test_permission false, tvSkip ends invisible.
        if (RemoteConfigHelper.getInstance().get_config_long(this, "test_permission_skip").toInt() == 1) {
            binding.tvSkip.visible()
        }
        if (RemoteConfigHelper.getInstance().get_config(this, "test_permission")) {
            binding.tvSkip.visible()
            binding.tvContinue.visible()
            binding.tvContinueWithoutPermission.gone()
        } else {
            binding.tvSkip.invisible()
            binding.tvContinue.gone()
            binding.tvContinueWithoutPermission.visible()
        }
        // A cancelable dialog whose button opens the app settings; both switches share it.
        dialogPermission = PermissionDialog(this, true) {
            this.goToSetting()
        }
        EventTrackingHelper.logEventWithMultipleParams(this@PermissionActivity, "permission_view", Bundle())
        // Loaded under the same name that showInter uses below.
        loadInter(this, "inter_permission")
        loadNative(this, this, binding.frAds,
            "native_permission", AdmobApi.getInstance().listIDNativePermission,
            R.layout.ads_native_language, R.layout.ads_shimmer_language, R.layout.ads_native_language)
        PermissionManager.initLauncher(this)
        binding.apply {
            // All three buttons run the same path: MainActivity opens only from onNextAction, and
            // this screen finishes right after.
            listOf(tvContinue, tvContinueWithoutPermission, tvSkip).forEach { view ->
                view.tap {
                    EventTrackingHelper.logEventWithMultipleParams(
                        this@PermissionActivity,
                        "continue_click",
                        Bundle()
                    )
                    showInter(this@PermissionActivity, "inter_permission", object : InterCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            launchActivity(MainActivity::class.java)
                            finish()
                        }
                    }, false)

                }
            }
            switchPermissionStorage.tap {
                // When the helper returns false the system request is launched; when it returns
                // true the settings dialog is shown instead.
                if (!PermissionHelper(this@PermissionActivity).canShowPermissionDialogSystem(permissionNeeded)) {
                    callAllowStoragePermission.launch(permissionNeeded)
                } else {
                    dialogPermission?.show()
                }
            }
            switchPermission.tap {
                // Only the camera switch logs this event.
                EventTrackingHelper.logEventWithMultipleParams(
                    this@PermissionActivity,
                    "allow_per_click",
                    Bundle()
                )
                if (!PermissionHelper(this@PermissionActivity).canShowPermissionDialogSystem(Manifest.permission.CAMERA)) {
                    callAllowPermissionCamera.launch(Manifest.permission.CAMERA)
                } else {
                    dialogPermission?.show()
                }
            }
        }
    }

    override fun setViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Dismissing here closes the settings dialog when the user comes back. Both switches are
     * redrawn from the current grant state, so changes made in settings show up.
     */
    override fun onResume() {
        super.onResume()
        dialogPermission?.dismiss()
        if (isGrantPermissionCamera()) {
            binding.switchPermission.setImageResource(R.drawable.switch_selected)
        } else {
            binding.switchPermission.setImageResource(R.drawable.switch_unselected)
        }
        if (isGrantPermissionStorage()) {
            binding.switchPermissionStorage.setImageResource(R.drawable.switch_selected)
        } else {
            binding.switchPermissionStorage.setImageResource(R.drawable.switch_unselected)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity then closes this activity and the ones below it in the task.
        finishAffinity()
    }
}
