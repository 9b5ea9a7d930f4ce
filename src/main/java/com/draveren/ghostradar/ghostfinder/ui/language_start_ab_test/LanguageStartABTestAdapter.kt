/*
 * Backs the A/B language picker rows. Each row shows a name, a flag chosen by language code, and a
 * background plus radio icon that follow the model's active flag. Taps go to the owner's onClick.
 * setCheck rewrites the active flags from one code and redraws all rows, and checkSelect reports
 * whether any row is active.
 */
package com.draveren.ghostradar.ghostfinder.ui.language_start_ab_test

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseAdapter
import com.draveren.ghostradar.ghostfinder.databinding.ItemLanguageAbTestBinding
import com.draveren.ghostradar.ghostfinder.model.LanguageModel

class LanguageStartABTestAdapter(
    val context: Context,
    val onClick: (LanguageModel) -> Unit
) : BaseAdapter<ItemLanguageAbTestBinding, LanguageModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemLanguageAbTestBinding {
        return ItemLanguageAbTestBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemLanguageAbTestBinding): RecyclerView.ViewHolder {
        return LanguageVH(binding)
    }

    /**
     * Returns true when at least one item is active and false for an empty list. return@forEach
     * ends only the current lambda call, so the scan goes on over the rest with the same result.
     */
    fun checkSelect(): Boolean {
        var check = false
        getListData().forEach { data ->
            if (data.active){
                check = true
                return@forEach
            }
        }
        return check
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }

    inner class LanguageVH(binding: ItemLanguageAbTestBinding) :
        BaseVH<LanguageModel>(binding) {
        override fun onItemClickListener(data: LanguageModel) {
            super.onItemClickListener(data)
            onClick.invoke(data)
        }

        override fun bind(data: LanguageModel) {
            super.bind(data)
            binding.tvLanguage.text = data.name
            // Each branch sets both the background and the radio icon, so a recycled row never
            // keeps the other state's look.
            if (data.active) {
                binding.layoutItemLanguage.setBackgroundResource(R.drawable.bg_language_selected)
                binding.ivCheck.setImageResource(R.drawable.radio_button_checked)

            } else {
                binding.layoutItemLanguage.setBackgroundResource(R.drawable.bg_language_unselected)
                binding.ivCheck.setImageResource(R.drawable.radio_button_unchecked)


            }
            // Any code besides these seven leaves ivLanguage unchanged.
            when (data.code) {
                "de" -> binding.ivLanguage.setImageResource(R.drawable.flag_ger)
                "en" -> binding.ivLanguage.setImageResource(R.drawable.flag_en)
                "es" -> binding.ivLanguage.setImageResource(R.drawable.flag_span)
                "fr" -> binding.ivLanguage.setImageResource(R.drawable.flag_fra)
                "hi" -> binding.ivLanguage.setImageResource(R.drawable.flag_hindi)
                "in" -> binding.ivLanguage.setImageResource(R.drawable.flag_indonesia)
                "pt" -> binding.ivLanguage.setImageResource(R.drawable.flag_port)
            }
        }
    }

    /**
     * Exactly the items matching code become active. For example, "hi" on en, hi, pt leaves only
     * hi set, and notifyDataSetChanged rebinds the rows after the in-place changes.
     */
    fun setCheck(code: String) {
        getListData().forEach { data ->
            data.active = data.code == code
        }
        notifyDataSetChanged()

    }

}
