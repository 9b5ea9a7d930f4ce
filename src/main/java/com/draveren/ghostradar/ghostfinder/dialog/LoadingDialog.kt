/*
 * A loading dialog with no views to bind. It only supplies DialogLoadingBinding, and passes false
 * to the base class constructor.
 */
package com.draveren.ghostradar.ghostfinder.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.draveren.ghostradar.ghostfinder.base.BaseFragmentDialog
import com.draveren.ghostradar.ghostfinder.databinding.DialogLoadingBinding

class LoadingDialog : BaseFragmentDialog<DialogLoadingBinding>(false) {

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater, container, false)
    }

    /**
     * Nothing to set up: the inflated layout is shown as it is.
     */
    override fun initView() {

    }
}
