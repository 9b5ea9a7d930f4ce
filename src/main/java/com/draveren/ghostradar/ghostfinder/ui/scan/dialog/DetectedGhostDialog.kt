/*
 * Modal, frameless dialog that announces a detected ghost. It reads the Ghost stored in its
 * arguments under "ghost_detected", then shows its name and asset image. Tapping next calls the
 * DAO's updateGhost with the ghost's id, and 200 ms later hands the ghost to onNext and closes.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.dialog

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.DialogGhostDetectedBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * A dialog the system recreates, for example after rotation, has lost onNext and closes itself.
 */
class DetectedGhostDialog(private val onNext: (Ghost) -> Unit = {}) : DialogFragment() {
    // Both fields are set in onCreateView, which runs before onViewCreated reads them.
    private lateinit var binding: DialogGhostDetectedBinding
    private lateinit var ghost: Ghost

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(requireActivity())
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // Back presses and outside taps cannot close it, so the next button is the only way out.
        isCancelable = false
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGhostDetectedBinding.inflate(layoutInflater)
        ghost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the typed overload is used. Either branch throws if the argument
            // is missing, so callers must put a Ghost into the arguments before showing the
            // dialog.
            arguments?.getSerializable("ghost_detected", Ghost::class.java)!!
        } else {
            arguments?.getSerializable("ghost_detected") as Ghost
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNameGhost.text = ghost.name
        binding.tvNext.tap {
            // onNext and dismiss are posted to the main thread to run 200 ms later. The DAO update
            // below runs at once, inside the tap handler, so it comes first.
            Handler(Looper.getMainLooper()).postDelayed({
                onNext(ghost)
                dismiss()
            }, 200L)
            val ghostDao = AppDatabase.getInstance(requireContext()).getGhostDao()
            ghostDao.updateGhost(ghost.id)
        }
        // Glide shows the bitmap decoded from the asset named by ghost.image in the image view.
        Glide.with(requireContext())
            .load(requireContext().getBitmapFromAsset(ghost.image))
            .into(binding.ivGhost)
    }
}
