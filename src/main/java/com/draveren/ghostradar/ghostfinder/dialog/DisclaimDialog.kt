package com.draveren.ghostradar.ghostfinder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.DialogDisclaimBinding
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * A dialog the system recreates, for example after rotation, has lost onGotIt and closes itself;
 * home then shows a new one.
 */
class DisclaimDialog(private val onGotIt: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogDisclaimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // Back and outside taps cannot dismiss it, so the user closes it only through got it,
        // which runs onGotIt.
        isCancelable = false
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDisclaimBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvGotIt.tap {
                // Callback runs before dismiss, while the dialog is still attached.
                onGotIt()
                dismiss()
            }
        }
    }

}
