/*
 * Dialog with one button that runs the given callback, while the caller decides whether back and
 * outside taps may cancel it. The window background is made transparent so only the inflated
 * layout shows.
 */
package com.draveren.ghostradar.ghostfinder.ui.permission

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.draveren.ghostradar.ghostfinder.databinding.DialogPermissionBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil

class PermissionDialog(private val context: Context, private val isCancel: Boolean, private val onGoToSetting:()-> Unit) : Dialog(context) {
    private lateinit var binding: DialogPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(context)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(
            binding.root
        )
        setCancelable(isCancel)
        initView()
    }

    private fun initView() {
        // The button does not dismiss the dialog; PermissionActivity closes it in onResume.
        binding.txtGo.setOnClickListener {
            onGoToSetting.invoke()
        }
    }

}
