/*
 * RecyclerView adapter for language rows. Each row shows a name, a flag chosen by the language
 * code, and a background that reflects the item's active flag. A tap is passed to the onClick
 * callback and does not change the selection here. Selection changes only when setCheck is called
 * with a code: it rewrites every item's active flag and redraws all rows, so the matching entries
 * show as selected.
 */
package com.draveren.ghostradar.ghostfinder.ui.language

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseAdapter
import com.draveren.ghostradar.ghostfinder.databinding.ItemLanguageBinding
import com.draveren.ghostradar.ghostfinder.model.LanguageModel

class LanguageAdapter(
    val context: Context,
    val onClick: (LanguageModel) -> Unit
) : BaseAdapter<ItemLanguageBinding, LanguageModel>() {
    @SuppressLint("NotifyDataSetChanged")
    fun setCheck(code: String){
        getListData().forEach {
            it.active = (it.code == code)
        }
        notifyDataSetChanged()
    }

    override fun isHaveSampleFile(): Boolean = false

    override fun createVH(binding: ItemLanguageBinding): RecyclerView.ViewHolder =
        LanguageVH(binding)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLanguageBinding {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        return ItemLanguageBinding.inflate(inflater, parent, false)
    }

    inner class LanguageVH(binding: ItemLanguageBinding) : BaseVH<LanguageModel>(binding) {

        override fun onItemClickListener(data: LanguageModel) {
            // The base handler runs first, then the bound item is forwarded to the adapter's
            // callback.
            super.onItemClickListener(data)
            onClick.invoke(data)

        }

        override fun bind(data: LanguageModel) {
            super.bind(data)

            binding.tvLanguage.text = data.name


            // A background is set in both branches, so a recycled row is always repainted for its
            // new item's state.
            if (data.active) {
                binding.layoutItemLanguage.setBackgroundResource(R.drawable.bg_language_selected)
            } else {
                binding.layoutItemLanguage.setBackgroundResource(R.drawable.bg_language_unselected)


            }

            // Codes other than these seven set no image.
            when (data.code) {

                "en" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_en)

                }

                "fr" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_fra)

                }

                "pt" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_port)

                }

                "de" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_ger)

                }

                "hi" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_hindi)

                }

                "in" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_indonesia)

                }

                "es" -> {
                    binding.ivLanguage.setImageResource(R.drawable.flag_span)

                }

                else -> {

                }

            }
        }

    }


}
