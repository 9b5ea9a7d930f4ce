/*
 * A dialog that cannot be cancelled. Its got-it button logs home_permission_got_it, marks
 * activation through SharePrefUtils, runs the caller's callback and then closes.
 */
package com.draveren.ghostradar.ghostfinder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.amazic.library.Utils.EventTrackingHelper
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.DialogGetStartedBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * A dialog the system recreates, for example after rotation, has lost onClickGotIt and closes itself.
 */
class DialogGetStarted(private val onClickGotIt: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogGetStartedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // Back and outside taps cannot close it, so got it is the only way out.
        isCancelable = false
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGetStartedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Logging and activatedSuccess both call requireContext, so they must run before
            // dismiss. onClickGotIt is called after activatedSuccess, and the dialog closes only
            // once the callback returns.
            tvGotIt.tap {
                EventTrackingHelper.logEventWithMultipleParams(
                    requireContext(), "home_permission_got_it",
                    Bundle()
                )
                SharePrefUtils.activatedSuccess(requireContext())
                onClickGotIt()
                dismiss()
            }
        }
    }

}
