package com.draveren.ghostradar.ghostfinder.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.DialogGhostHaveNotCapturedBinding
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * The callback is held only by this instance, so a dialog the system recreates, for example after
 * rotation, has no way to get it back and closes itself; it must be shown from code that supplies
 * it each time.
 */
class NoCaptureDialog(private val onScan: () -> Unit = {}): DialogFragment() {
    private lateinit var binding: DialogGhostHaveNotCapturedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root takes no
        // layout params from the container.
        binding = DialogGhostHaveNotCapturedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping next runs onScan but does not dismiss the dialog itself.
        tap(binding.tvNext){
            onScan()
        }
    }

}
