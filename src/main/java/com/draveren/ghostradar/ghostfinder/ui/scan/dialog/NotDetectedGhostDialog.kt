/*
 * Modal, frameless dialog shown when no ghost is found. Its only action, the next button, runs
 * onTryNow and then closes the dialog.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.DialogGhostNotDetectedBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * A dialog the system recreates, for example after rotation, has lost onTryNow and closes itself.
 */
class NotDetectedGhostDialog(private val onTryNow: () -> Unit = {}) : DialogFragment() {
    private lateinit var binding: DialogGhostNotDetectedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(requireActivity())
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // With cancelling turned off, back presses and outside taps do nothing, so the button is
        // the only way to leave.
        isCancelable = false
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is set here, before onViewCreated reads it.
        binding = DialogGhostNotDetectedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.tap {
            // The callback runs first, while the dialog is still attached, and the dialog is
            // dismissed after it returns.
            onTryNow()
            dismiss()
        }

    }

}
