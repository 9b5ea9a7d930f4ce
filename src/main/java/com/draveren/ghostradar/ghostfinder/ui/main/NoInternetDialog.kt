/*
 * A dialog that cannot be cancelled. It applies the app locale, builds a view on a transparent
 * window, and lets the user close it or open the system Wi-Fi settings.
 */
package com.draveren.ghostradar.ghostfinder.ui.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import com.draveren.ghostradar.ghostfinder.databinding.DialogInternetBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil

class NoInternetDialog(private val context: Context) : Dialog(context) {

    private lateinit var binding: DialogInternetBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is set before super.onCreate and inflation, so the layout's strings use it.
        SystemUtil.setLocale(context)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and taps outside do not dismiss it, and only the close button does.
        setCancelable(false)
        initView()

    }

    private fun initView() {
        binding.ivCloseInternetDialog.setOnClickListener {
            dismiss()
        }
        binding.tvNext.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            // resolveActivity gives null when no activity handles the Wi-Fi settings action, and
            // then the tap does nothing. In either case the dialog stays open.
            val componentName = context.packageManager?.let { intent.resolveActivity(it) }
            if (componentName != null) {
                context.startActivity(intent)
            }
        }
    }

}
