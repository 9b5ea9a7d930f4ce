/*
 * Binds each sticker model to a small item view by loading the image at its asset path with Glide.
 * The base adapter calls createBinding to inflate each item and createVH to wrap it in a holder,
 * and the holder's bind fills in the image.
 */
package com.draveren.ghostradar.ghostfinder.ui.ghost_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.base.BaseAdapter
import com.draveren.ghostradar.ghostfinder.databinding.ItemStickerSmallBinding
import com.draveren.ghostradar.ghostfinder.db.GhostlyStickerModel
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset

class StickerSmallAdapter(val context: Context) :
    BaseAdapter<ItemStickerSmallBinding, GhostlyStickerModel>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemStickerSmallBinding {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return ItemStickerSmallBinding.inflate(inflater, parent, false)
    }

    override fun createVH(binding: ItemStickerSmallBinding): RecyclerView.ViewHolder {
        return StickerSmallVH(binding)
    }

    /**
     * Gives the base adapter's isHaveSampleFile query the answer false for every list.
     */
    override fun isHaveSampleFile(): Boolean {
        return false
    }

    inner class StickerSmallVH(binding: ItemStickerSmallBinding) :
        BaseVH<GhostlyStickerModel>(binding) {
        override fun bind(data: GhostlyStickerModel) {
            super.bind(data)
            // Uses the context passed at construction; GhostDetailActivity passes itself, which
            // ties the Glide load to that activity.
            Glide.with(context).load(getBitmapFromAsset(context, data.image)).into(binding.ivSticker)
        }

    }
}
