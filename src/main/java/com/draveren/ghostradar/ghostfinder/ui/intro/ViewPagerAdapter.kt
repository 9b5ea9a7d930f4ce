/*
 * Supplies ViewPager2 pages from a list of IntroModel, choosing one of two view types per item.
 * Guide pages show an image, two texts, progress dots and a next button; ad pages show a
 * full-screen native. The activity pushes loaded ads in through the setters, each of which
 * triggers a rebind. Binding an ad page shows a shimmer and swaps in the ad view only when an ad
 * is present, while tapping next reports the page position back through onClickNext.
 */
package com.draveren.ghostradar.ghostfinder.ui.intro

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazic.library.ads.admob.Admob
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.model.IntroModel
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * list is the same instance the activity indexes, so both sides agree on positions and size.
 */
class ViewPagerAdapter(
    val context: Context,
    val list: MutableList<IntroModel>,
    val onClickCloseNativeFullScreen: () -> Unit,
    val onClickNext: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * nativeAdFull serves the ad page at position 1, and nativeAdFullScreen serves any other ad
     * page.
     */
    private var nativeAdFullScreen: NativeAd? = null
    private var nativeAdFull: NativeAd? = null
    private var nativeAd: NativeAd? = null
    private var isIdLoaded = false
    private var TYPE_GUIDE: Int = 0
    private val TYPE_ADS: Int = 1
    fun setNativeAd(nativeAd: NativeAd?, isIdLoaded: Boolean, pos: Int) {
        this.nativeAd = nativeAd
        this.isIdLoaded = isIdLoaded
        notifyItemChanged(pos)
    }

    /**
     * notifyDataSetChanged rebinds every page, so an ad page re-runs showNativeFullScreen with the
     * new ad, or falls back to the shimmer when the ad is null.
     */
    fun setNativeAdFull(nativeAd: NativeAd?, isIdLoaded: Boolean) {
        this.nativeAdFull = nativeAd
        notifyDataSetChanged()
    }

    fun setNativeAdFullScreen(nativeAd: NativeAd?, isIdLoaded: Boolean) {
        this.nativeAdFullScreen = nativeAd
        notifyDataSetChanged()
    }

    inner class TutorialAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_next = itemView.findViewById<TextView>(R.id.tv_next)
        val img_guide = itemView.findViewById<ImageView>(R.id.img_guide_a)
        val tv_guild = itemView.findViewById<TextView>(R.id.tv_guild)
        val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
        private val linearLayout = itemView.findViewById<LinearLayout>(R.id.linearLayout)
        val dot1 = itemView.findViewById<ImageView>(R.id.dot1)
        val dot2 = itemView.findViewById<ImageView>(R.id.dot2)
        val dot3 = itemView.findViewById<ImageView>(R.id.dot3)
        val dot4 = itemView.findViewById<ImageView>(R.id.dot4)
        val dot5 = itemView.findViewById<ImageView>(R.id.dot5)

    }

    inner class NativeFullHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fr_ads: FrameLayout = itemView.findViewById(R.id.fr_ads)

    }

    /**
     * Any viewType other than TYPE_GUIDE gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_GUIDE) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_help_guide_with_native_full, parent, false)
            holder = TutorialAdapterHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_native_full_screen, parent, false)
            holder = NativeFullHolder(view)
        }
        return holder
    }

    /**
     * Guide pages resolve title and content through getString, so their ids must be real string
     * resources. Ad pages pick their ad by position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TutorialAdapterHolder) {

            val model: IntroModel = list.get(position)
            holder.img_guide.setImageResource(model.image)
            holder.tv_guild.setText(context.getString(model.title))
            holder.tv_content.setText(context.getString(model.content))
            // The dots count ad pages too, because they follow list positions.
            changeContentInit(
                arrayOf(holder.dot1, holder.dot2, holder.dot3, holder.dot4, holder.dot5),
                position
            )

            // The listener captures the bound position, which the activity compares against the
            // list size to decide between advancing and finishing.
            holder.tv_next.setOnClickListener {
                onClickNext(position)
            }
        } else if (holder is NativeFullHolder) {
            showNativeFullScreen(
                if (position==1) nativeAdFull else nativeAdFullScreen,
                R.layout.layout_ads_native_full_screen_intro,
                holder.fr_ads,
                context
            )
        }
    }

    /**
     * The shimmer is added first and stays in place when ad is null. With an ad, the container is
     * cleared again and the inflated NativeAdView is populated by Admob, with its close image
     * wired to onClickCloseNativeFullScreen.
     */
    private fun showNativeFullScreen(ad: NativeAd?, layoutId: Int, frAds: ViewGroup, context: Context) {
        Log.d("zzzzz", "showNativeFullScreen")
        val viewAdsShimmer = LayoutInflater.from(context).inflate(R.layout.shimmer_native_full_screen_intro, null)
        frAds.removeAllViews()
        frAds.addView(viewAdsShimmer)
        ad?.let {
            val nativeAdViewTop = LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
            nativeAdViewTop.findViewById<ImageView>(R.id.img_close)!!.tap {
                onClickCloseNativeFullScreen()
            }
            frAds.removeAllViews()
            frAds.addView(nativeAdViewTop)
            Admob.getInstance().populateNativeAdView(it, nativeAdViewTop)
        }
    }

    /**
     * Shows one dot per list item, up to the five dots in the layout, and marks the dot at
     * position. For a four-item list at position 2, dots 1 to 4 are visible with dot3 selected and
     * dot5 gone.
     */
    private fun changeContentInit(dots: Array<ImageView>, position: Int) {
        var itemPos = 0
        for (item in dots) {
            if (itemPos < list.size) {
                item.visibility = View.VISIBLE
                if (itemPos.equals(position)) {
                    item.setImageResource(R.drawable.ic_intro_selected)
                } else {
                    item.setImageResource(R.drawable.ic_intro_not_select)
                }

            } else {
                item.visibility = View.GONE
            }
            itemPos++
        }
    }

    /**
     * An item is an ad page only when both title and content are 0, while the activity's banner
     * toggle checks the title alone.
     */
    override fun getItemViewType(position: Int): Int {
        if (list.get(position).title == 0 && list.get(position).content == 0) {
            return TYPE_ADS
        }
        return TYPE_GUIDE
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
