/*
 * Backs the RecyclerView of languages to choose from. Each row shows the name, a flag picked by
 * language code and a background that marks the active item. A tap is handed to the owner's
 * onClick lambda. setCheck then rewrites every item's active flag from one code and redraws the
 * list, so the selection state lives in the models themselves.
 */
package com.draveren.ghostradar.ghostfinder.ui.language_start

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseAdapter
import com.draveren.ghostradar.ghostfinder.databinding.ItemLanguageBinding
import com.draveren.ghostradar.ghostfinder.model.LanguageModel

class LanguageStartAdapter(
    val context: Context,
    val onClick: (LanguageModel) -> Unit
) : BaseAdapter<ItemLanguageBinding, LanguageModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemLanguageBinding): RecyclerView.ViewHolder {
        return LanguageVH(binding)
    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }

    inner class LanguageVH(binding: ItemLanguageBinding) :
        BaseVH<LanguageModel>(binding) {
        override fun onItemClickListener(data: LanguageModel) {
            super.onItemClickListener(data)
            // The owner's callback runs after the base handling, and the adapter itself changes no
            // selection on a tap.
            onClick.invoke(data)
        }

        override fun bind(data: LanguageModel) {
            super.bind(data)
            binding.tvLanguage.text = data.name
            if (data.active) binding.layoutItemLanguage.setBackgroundResource(R.drawable.bg_language_selected)
            else binding.layoutItemLanguage.setBackgroundResource(R.drawable.bg_language_unselected)
            // Only these seven codes set a flag; for any other code ivLanguage is left as it was.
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
     * Makes the items whose code equals the argument active and all others inactive. For example,
     * setCheck("fr") on de, en, fr leaves only fr active, and a code not in the list clears every
     * item. notifyDataSetChanged is needed because the models are changed in place.
     */
    fun setCheck(code: String) {
        getListData().forEach { data ->
            data.active = data.code == code
        }
        notifyDataSetChanged()

    }

}
