/*
 * Draws the collection list, where ghost rows sit beside a single native-ad slot. A ghost whose id
 * is -1 is view type 1 and inflates item_native_collection; every other ghost is type 0 and is
 * drawn like CollectionAdapter, with the same tint and "???" rule. The ad slot first shows a
 * shimmer. If the ad condition passes and CollectionActivity.nativeCollection is set, the
 * populated NativeAdView replaces the shimmer 500 ms later on the main thread; if the condition
 * fails, the slot is emptied. When an ad arrives, CollectionActivity calls notifyDataSetChanged,
 * which rebinds the slot.
 */
package com.draveren.ghostradar.ghostfinder.ui.collection

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amazic.library.ads.admob.Admob
import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.ItemGhostBinding
import com.draveren.ghostradar.ghostfinder.databinding.ItemNativeCollectionBinding
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.google.android.gms.ads.nativead.NativeAdView

class GhostAndAdsAdapter(private val listGhost: List<Ghost>, private val context: Context, private val listener: (Ghost)-> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class GhostViewHolder(val binding: ItemGhostBinding) : RecyclerView.ViewHolder(binding.root)
    class GhostAndAdsHolder(val binding: ItemNativeCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 0 gives a ghost row and any other type an ad holder; this must agree with
         * getItemViewType or the casts in onBindViewHolder fail.
         */
        return if (viewType == 0){
            val binding = ItemGhostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GhostViewHolder(binding)
        }else{
            val binding = ItemNativeCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GhostAndAdsHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return listGhost.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ghost = listGhost[position]
        // Uses the same id test as getItemViewType, which is what keeps the holder casts below
        // valid.
        if (ghost.id != -1){
            with((holder as GhostViewHolder).binding){
                // Values other than 0 or 1 leave the recycled row's tint and name unchanged.
                when(ghost.isDetected){
                    0 -> {
                        ivGhost.setColorFilter(ContextCompat.getColor(context,R.color.app_color))
                        tvGhostName.text = "???"
                    }
                    1 ->{
                        ivGhost.clearColorFilter()
                        tvGhostName.text = ghost.name
                    }
                }
                Glide.with(context).load(context.getBitmapFromAsset(ghost.image)).into(ivGhost)
            }
            // The tap listener is bound only on ghost rows, so the ad slot never calls listener.
            holder.itemView.tap {
                listener(ghost)
            }
        }else{
            with((holder as GhostAndAdsHolder).binding){
                frContainer.removeAllViews()
                // The shimmer stays in place while no ad is stored; a later rebind after an ad
                // loads replaces it.
                frContainer.addView(LayoutInflater.from(context).inflate(R.layout.ads_shimmer_item_list,null,false))
                if (Admob.getInstance().checkCondition(context,"native_custom_collection")){
                    if (CollectionActivity.nativeCollection != null){
                        val layout = LayoutInflater.from(context).inflate(R.layout.layout_native_collection,null,false) as NativeAdView
                        // The view is built now, but it is attached and filled 500 ms later, so
                        // the shimmer shows for at least that long.
                        Handler(Looper.getMainLooper()).postDelayed({
                            frContainer.removeAllViews()
                            frContainer.addView(layout)
                            Admob.getInstance().populateNativeAdView(
                                CollectionActivity.nativeCollection,
                                layout
                            )
                        },500)
                    }
                }else{
                    // Condition not met: the slot is left empty, shimmer included.
                    frContainer.removeAllViews()
                }
            }

        }
    }

    /**
     * Example: for [A, ad, B] the types are 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listGhost[position].id != -1) 0 else 1
    }
}
