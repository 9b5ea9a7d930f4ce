package com.draveren.ghostradar.ghostfinder.bottom_sheet_dialog

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.admob.AdmobApi
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.BottomSheetDialogActivateGhostBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.isGrantPermissionCamera
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Two-step activation: step 1 asks for the camera permission, step 2 (enabled once the camera is
 * granted) closes the sheet and runs onActivated. The activity and callback are constructor fields,
 * so a fragment recreated by the system does not get them back and closes itself.
 */
class ActivateGhostBottomSheetDialog(
    private val activity: Activity? = null,
    private val onActivated: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // This is set in onCreateView. setStep1Done checks whether it is initialised, because a
    // permission result can arrive before the view exists.
    private lateinit var binding: BottomSheetDialogActivateGhostBinding

    /**
     * Registered as a property so it is in place before the fragment is created; a denial leaves
     * step 1 as it was.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                EventTrackingHelper.logEventWithMultipleParams(
                    requireContext(), "home_permission_step_1_sucess", Bundle()
                )
                setStep1Done()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies the saved locale before super.onCreate so the sheet's texts use it.
        SystemUtil.setLocale(requireActivity())
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // With the constructor fields lost, the recreated sheet closes at once.
        if (savedInstanceState != null) dismiss()
        // This is logged on every create, including a recreated sheet that closes right away.
        EventTrackingHelper.logEventWithMultipleParams(requireContext(), "home_permission_view", Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogActivateGhostBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // If the camera was already granted, step 1 shows as done and step 2 is enabled at once.
        if (requireContext().isGrantPermissionCamera()) {
            setStep1Done()
        } else {
            setStep2Enabled(false)
        }
        binding.llStep1.tap {
            EventTrackingHelper.logEventWithMultipleParams(requireContext(), "home_permission_step_1", Bundle())
            // The grant is checked again on each tap, since it can change while the sheet is open.
            // An existing grant marks the step done without a prompt.
            if (requireContext().isGrantPermissionCamera()) {
                setStep1Done()
            } else {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        binding.llStep2.tap {
            // Step 2 only acts once the camera is granted, whatever state the row shows.
            if (!requireContext().isGrantPermissionCamera()) return@tap
            EventTrackingHelper.logEventWithMultipleParams(requireContext(), "home_permission_step_2", Bundle())
            // The sheet is dismissed before onActivated runs, so the callback never sees it still
            // open.
            dismiss()
            onActivated()
        }
        (activity as? BaseActivity<*>)?.let {
            // Both the ad host and the lifecycle owner are the activity, not this sheet. A late ad
            // is therefore still placed after the sheet closes, as long as the activity lives.
            it.loadNative(
                it, it, binding.frAds, "home_permission",
                AdmobApi.getInstance().getListIDByName("home_permission"),
                R.layout.ads_native_large_cta_top, R.layout.ads_shimmer_large_cta_top, R.layout.ads_native_large_cta_top
            )
        }
    }

    private fun setStep1Done() {
        // A result that arrives with no view just returns. initView then reads the grant again
        // when the view is built.
        if (!::binding.isInitialized) return
        binding.ivStep1.setImageResource(R.drawable.ic_check_circle)
        setStep2Enabled(true)
    }

    private fun setStep2Enabled(enabled: Boolean) {
        binding.llStep2.isEnabled = enabled
        // A disabled step 2 is drawn at half opacity.
        binding.llStep2.alpha = if (enabled) 1f else 0.5f
    }

}
