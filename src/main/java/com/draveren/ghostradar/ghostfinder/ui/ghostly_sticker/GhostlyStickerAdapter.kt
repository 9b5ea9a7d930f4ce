/*
 * Binds each sticker model to a row that shows its asset image and, while locked, a reward icon. A
 * row tap passes the model and its adapter position to onClick. The activity uses that position
 * after a rewarded unlock to rebind the row, which hides the icon.
 */
package com.draveren.ghostradar.ghostfinder.ui.ghostly_sticker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.amazic.library.ads.admob.Admob
import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.base.BaseAdapter
import com.draveren.ghostradar.ghostfinder.databinding.ItemGhostlyStickerBinding
import com.draveren.ghostradar.ghostfinder.db.GhostlyStickerModel
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset

class GhostlyStickerAdapter(
    val context: Context,
    val onClick: (GhostlyStickerModel, Int) -> Unit
) : BaseAdapter<ItemGhostlyStickerBinding, GhostlyStickerModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemGhostlyStickerBinding {
        return ItemGhostlyStickerBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemGhostlyStickerBinding): RecyclerView.ViewHolder {
        return GhostlyStickerVH(binding)
    }

    inner class GhostlyStickerVH(binding: ItemGhostlyStickerBinding) :
        BaseVH<GhostlyStickerModel>(binding) {
        override fun onItemClickListener(data: GhostlyStickerModel) {
            super.onItemClickListener(data)
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound to an item.
            onClick.invoke(data, absoluteAdapterPosition)
        }

        override fun bind(data: GhostlyStickerModel) {
            super.bind(data)
            // The icon shows only while the sticker is locked and Admob's check for
            // "reward_sticker" passes. Either one being false hides it.
            binding.ivReward.isVisible = data.isReward && Admob.getInstance().checkCondition(context, "reward_sticker")
            // The bitmap is decoded from assets on the binding call before Glide receives it.
            Glide.with(context).load(context.getBitmapFromAsset(data.image)).into(binding.ivGhost)
        }

    }

    override fun isHaveSampleFile(): Boolean {
        return false
    }
}
