package com.draveren.ghostradar.ghostfinder.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.draveren.ghostradar.ghostfinder.R

/**
 * Frameless dialog built from a view binding; the flag decides whether back or an outside tap
 * closes it.
 */
abstract class BaseFragmentDialog<VB : ViewBinding>(private val cancelable: Boolean) : DialogFragment() {

    /**
     * This is assigned in onCreateView, and initView reads it afterwards in onViewCreated.
     */
    lateinit var binding: VB

    abstract fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the frameless style takes
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        // When false, neither back nor an outside tap closes the dialog; only dismiss() does.
        isCancelable = cancelable
        // A dialog the system recreates has lost its constructor's callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
