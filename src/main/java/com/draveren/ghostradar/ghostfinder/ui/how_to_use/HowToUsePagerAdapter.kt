/*
 * Binds each guide entry to a page of the ViewPager2. Which page is built depends on the holder's
 * adapter position, not on the entry's data.
 */
package com.draveren.ghostradar.ghostfinder.ui.how_to_use

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draveren.ghostradar.ghostfinder.databinding.ItemHowToUseBinding
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.invisible
import com.draveren.ghostradar.ghostfinder.widget.visible

class HowToUsePagerAdapter(private val list: List<HowToUseModel>) : RecyclerView.Adapter<HowToUsePagerAdapter.HowToUseViewHolder>(){
    inner class HowToUseViewHolder(private val binding: ItemHowToUseBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: HowToUseModel){
            // Pages from index 3 on show the disclaimer instead of a step
            if (adapterPosition >= 3){
                // The step views become invisible rather than gone, so they keep their layout
                // space.
                binding.ivHowToUse.invisible()
                binding.tvHtuTitle.invisible()
                binding.tvHtuDesc.invisible()
                binding.itemDisclaim.visible()
            }else{
                binding.ivHowToUse.visible()
                binding.tvHtuTitle.visible()
                binding.tvHtuDesc.visible()
                // The disclaimer is removed from the layout here, so the step views take its
                // space.
                binding.itemDisclaim.gone()
                // data.image must be a valid drawable ID, because it is only read on step pages.
                binding.ivHowToUse.setImageResource(data.image)
                binding.tvHtuTitle.text = data.howToUseTitle
                binding.tvHtuDesc.text = data.howToUseDesc
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToUsePagerAdapter.HowToUseViewHolder {
        val binding = ItemHowToUseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowToUseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HowToUsePagerAdapter.HowToUseViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
