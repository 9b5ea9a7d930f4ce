/*
 * Bottom sheet that offers two ghost categories, passes the tapped row's label text to the
 * matching callback, then closes itself. onCreate applies the style and logs a view event,
 * onCreateView builds the binding, and onViewCreated wires the rows and asks the host activity,
 * cast to BaseActivity, to load a native ad into frAds. The dismiss callback fires after every
 * close, so a selection is reported before onDismiss runs.
 */
package com.draveren.ghostradar.ghostfinder.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.admob.AdmobApi
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.BottomDialogSelectGhostTypeBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Callbacks and activity are held as constructor fields; a fragment recreated by the system is not
 * given them again, so it closes itself.
 */
class SelectGhostTypeBottomDialog(
    private val activity: Activity? = null,
    private val onNoHarm: (String) -> Unit = {},
    private val onHorror: (String) -> Unit = {},
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Passes the same four values straight to the constructor and sets no Bundle arguments.
         */
        fun newInstance(
            activity: Activity,
            onNoHarm: (String) -> Unit,
            onHorror: (String) -> Unit,
            onDismiss: () -> Unit
        ): SelectGhostTypeBottomDialog = SelectGhostTypeBottomDialog(
            activity,
            onNoHarm,
            onHorror,
            onDismiss
        )
    }


    // Assigned in onCreateView and read by initView, so it is only usable once the view exists.
    private lateinit var binding: BottomDialogSelectGhostTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(requireActivity())
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // The view event below is still logged on this path.
        if (savedInstanceState != null) dismiss()
        EventTrackingHelper.logEventWithMultipleParams(requireContext(), "ghost_type_view", Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container arguments go unused.
        binding = BottomDialogSelectGhostTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the one after a row tap and the one triggered in
        // onCreate.
        onDismiss.invoke()
    }

    private fun initView() {
        // The label is read from the row's TextView at tap time, so callers receive whatever text
        // that view currently shows.
        binding.layoutNoHarm.tap {
            onNoHarm.invoke(binding.tvNoHarmGhost.text.toString())
            dismiss()
        }
        binding.layoutHorror.tap {
            onHorror.invoke(binding.tvHorrorGhost.text.toString())
            dismiss()
        }
        (activity as BaseActivity<*>).loadNative(activity, activity, binding.frAds, "native_select_ghost_type",
            AdmobApi.getInstance().getListIDByName("native_select_ghost_type"),
            R.layout.ads_native_large_cta_top, R.layout.ads_shimmer_large_cta_top, R.layout.ads_native_large_cta_top)
    }

}
