/*
 * Binds a fixed list of ghosts to item_ghost rows with a single view type and reports row taps
 * through onClick. An undetected ghost (isDetected 0) has its image tinted with app_color and its
 * name hidden as "???"; a detected ghost (1) shows its name with the tint cleared. In both cases
 * Glide loads the image from the bitmap read from the asset named by ghost.image.
 */
package com.draveren.ghostradar.ghostfinder.ui.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.ItemGhostBinding
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset
import com.draveren.ghostradar.ghostfinder.widget.tap

class CollectionAdapter(private val list: List<Ghost>, private val onClick: (Ghost) -> Unit) :
    RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {
    inner class CollectionViewHolder(private val binding: ItemGhostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ghost: Ghost) {
            // Any other value skips both branches, so a recycled row keeps the tint and text from
            // its previous ghost.
            when(ghost.isDetected){
                0 -> {
                    binding.ivGhost.setColorFilter(ContextCompat.getColor(itemView.context,R.color.app_color))
                    binding.tvGhostName.text = "???"
                }
                1 -> {
                    binding.ivGhost.clearColorFilter()
                    binding.tvGhostName.text = ghost.name
                }
            }
            Glide.with(itemView.context).load(itemView.context.getBitmapFromAsset(ghost.image)).into(binding.ivGhost)
            // The listener is set again on every bind, so a recycled row reports the ghost it
            // currently shows.
            itemView.tap {
                onClick(ghost)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = ItemGhostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val ghost = list[position]
        holder.bind(ghost)
    }

}
