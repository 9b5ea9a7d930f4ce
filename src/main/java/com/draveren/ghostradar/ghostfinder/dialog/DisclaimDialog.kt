package com.draveren.ghostradar.ghostfinder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.DialogDisclaimBinding
import com.draveren.ghostradar.ghostfinder.widget.tap

class DisclaimDialog(private val onGotIt: () -> Unit) : DialogFragment() {

    private lateinit var binding: DialogDisclaimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // Cannot be dismissed except through got it, so onGotIt always runs before the dialog
        // closes.
        isCancelable = false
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
