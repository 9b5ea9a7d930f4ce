/*
 * Shows one sticker's name and image above a native ad, with a download or a watch-video button.
 * Each button hands the sticker to its matching constructor callback. onViewCreated first starts
 * the ad load into frAds, then hides one button and binds the views. Both the activity and the
 * sticker come only through the constructor, and the ad load needs that activity.
 */
package com.draveren.ghostradar.ghostfinder.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.DialogDownloadStickerBinding
import com.draveren.ghostradar.ghostfinder.db.GhostlyStickerModel
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * Constructor arguments are not saved in a bundle, so a dialog recreated by the system cannot be
 * rebuilt with them and closes itself.
 */
class DialogDownloadSticker(
    private val activity: Activity? = null,
    private val sticker: GhostlyStickerModel = GhostlyStickerModel(name = "", image = "", type = 0),
    private val onClickDownload: (GhostlyStickerModel) -> Unit = {},
    private val onClickWatchVideo: (GhostlyStickerModel) -> Unit = {},
) : DialogFragment() {

    private lateinit var binding: DialogDownloadStickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
        isCancelable = true
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDownloadStickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeDownload()
        // Exactly one button stays visible. A reward sticker whose reward_sticker condition passes
        // keeps only watch video. Every other sticker, including a reward one whose condition
        // fails, keeps only download.
        binding.apply {

            (if (sticker.isReward && Admob.getInstance().checkCondition(requireContext(), "reward_sticker")) llDownload else llWatchVideo).gone()

            tvNameGhost.text = sticker.name
            // sticker.image goes through getBitmapFromAsset before Glide loads the result into
            // ivGhost.
            context?.let { ctx ->
                Glide.with(requireContext()).load(ctx.getBitmapFromAsset(sticker.image)).into(ivGhost)
            }

            // Both taps only pass the sticker on and leave the dialog open, so a callback that
            // wants it closed must dismiss it itself.
            llDownload.tap {
                onClickDownload(sticker)
            }
            llWatchVideo.tap {
                onClickWatchVideo(sticker)
            }

        }
    }

    // activity must be a non-null BaseActivity, or the cast throws. The same native_sticker name
    // serves as the ad key and as the key for the id list. The sticker layout is passed for both
    // loaded-ad layout slots, and the shimmer layout shows while loading.
    private fun loadNativeDownload() {
        (activity as BaseActivity<*>).loadNative(
            activity,
            activity,
            binding.frAds,
            "native_sticker",
            AdmobApi.getInstance().getListIDByName("native_sticker"),
            R.layout.ads_native_sticker,
            R.layout.ads_shimmer_sticker,
            R.layout.ads_native_sticker
        )
    }

}
