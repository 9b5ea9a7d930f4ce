/*
 * Shows one ghost from the intent extras: its age, its name, its danger out of ten, a story looked
 * up as a string resource by name, and an image decoded from assets. If the ghost has stickers, up
 * to six of them from the database fill a horizontal strip. Tapping the strip shows an
 * interstitial before the sticker screen opens. A play/pause toggle loops the ghost's sound, and
 * onStop releases the player. Both the back icon and system back choose the exit from the
 * "locate_to_detail" extra: 1 restarts the scan screen with the same ghost type, and 2 just
 * finishes.
 */
package com.draveren.ghostradar.ghostfinder.ui.ghost_detail

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.InterCallback
import com.bumptech.glide.Glide
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityGhostDetailBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.db.GhostlyStickerModel
import com.draveren.ghostradar.ghostfinder.ui.ghostly_sticker.GhostlyStickerActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.ScanActivity
import com.draveren.ghostradar.ghostfinder.widget.getBitmapFromAsset
import com.draveren.ghostradar.ghostfinder.widget.gone
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.draveren.ghostradar.ghostfinder.widget.visible

class GhostDetailActivity : BaseActivity<ActivityGhostDetailBinding>() {
    var ghost: Ghost? = null
    /**
     * Records where this screen was opened from and selects the exit path in both back handlers;
     * it stays -1 until initView reads it.
     */
    private var locateId = -1
    /**
     * Passed through unchanged, so that ScanActivity gets the same ghost type back when the exit
     * leads there.
     */
    private var type = -1
    private var stickerSmallAdapter: StickerSmallAdapter? = null
    private var listStickerSmall = mutableListOf<GhostlyStickerModel>()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Each tap flips this flag before choosing between start and release, and onStop resets it so
     * the flag and the icon agree after the screen returns.
     */
    private var isPlayingSound = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Bundle.getInt returns 0 for an absent key, so a missing "locate_to_detail" matches
        // neither exit branch.
        val extras = intent.extras!!
        type = extras.getInt("ghost_type")

        loadNativeGhostDetail()

        EventTrackingHelper.logEventWithMultipleParams(this, "ghost_detail_view", Bundle())

        // API 33 and later use the typed getSerializable overload; older versions use the
        // deprecated untyped call with a cast.
        ghost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(
                "detail_ghost",
                Ghost::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent.extras?.getSerializable("detail_ghost") as Ghost
        }
        locateId = intent.extras!!.getInt("locate_to_detail")

        ghost?.let { ghost ->
            binding.tvGhostAge.text = getString(R.string.age) + ": " + ghost.age + " " + getString(R.string.years)
            binding.tvGhostName.text = ghost.name
            binding.tvGhostDanger.text = getString(R.string.danger) + ": " + ghost.danger + "/10"
            // The story field holds a resource name rather than text, and getIdentifier turns that
            // name into the id of the string to display.
            val id = resources.getIdentifier(ghost.story, "string", packageName)
            binding.tvGhostStory.text = getString(id)

            Glide.with(this).load(getBitmapFromAsset(this, ghost.image)).into(binding.ivGhost)
        }

        // The interstitial is preloaded here so it is ready when the sticker strip is tapped.
        loadInter(this, "inter_sticker")

        if (ghost?.isHaveSticker == true) {
            visible(binding.llSticker)
            stickerSmallAdapter = StickerSmallAdapter(this)
            ghost?.let {
                // take(6) caps the preview at six stickers; an empty result leaves the strip
                // visible with no items.
                listStickerSmall =
                    AppDatabase.getInstance(this).ghostlyStickerDao()
                        .getListStickerByName(it.name).take(6).toMutableList()
            }

            stickerSmallAdapter?.addList(listStickerSmall)

            binding.rvSticker.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSticker.adapter = stickerSmallAdapter
        } else {
            gone(binding.llSticker)
        }

        // This listener is registered even when the strip is gone, but it can only fire when the
        // strip is shown.
        tap(binding.llSticker) {
            showInter(this, "inter_sticker", object : InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    val bundle = Bundle()
                    ghost?.let {
                        bundle.putString("name_ghost", it.name)
                    }
                    launchActivity(bundle, GhostlyStickerActivity::class.java)
                }
            }, true)
        }

        tap(binding.icBack) {
            mediaPlayer?.release()
            // For any locateId other than 1 or 2, the back icon only releases the player.
            when (locateId) {
                1 -> {
                    val intent = Intent(this, ScanActivity::class.java)
                    intent.putExtra("ghost_type", type)
                    startActivity(intent)
                    this.finish()
                }

                2 -> {
                    finish()
                }
            }
        }

        tap(binding.ivPlayPause) {
            EventTrackingHelper.logEventWithMultipleParams(this, "sound_icon_click", Bundle())
            // A tap while stopped turns the flag true and starts a new looping player for
            // ghost.sound; a tap while playing turns it false and releases the current player.
            isPlayingSound = !isPlayingSound
            if (isPlayingSound) {
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause)
                // A new player is created on every start because the previous one was released
                // when playback stopped.
                mediaPlayer =
                    MediaPlayer.create(
                        this@GhostDetailActivity,
                        ghost!!.sound
                    )
                mediaPlayer?.start()
                mediaPlayer?.isLooping = true
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_play)
                mediaPlayer?.release()
            }
        }
    }

    private fun loadNativeGhostDetail() {
        loadNative(
            this@GhostDetailActivity, this, binding.frAds,
            "native_ghost_detail",
            AdmobApi.getInstance()
                .getListIDByName("native_ghost_detail"),
            R.layout.ads_native_intro,
            R.layout.ads_shimmer_intro, R.layout.ads_native_intro
        )
    }

    override fun setViewBinding(): ActivityGhostDetailBinding {
        return ActivityGhostDetailBinding.inflate(layoutInflater)
    }

    /**
     * Releasing here keeps the sound from playing while the screen is hidden, and the reset makes
     * the next tap start playback again.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        isPlayingSound = false
        binding.ivPlayPause.setImageResource(R.drawable.ic_play)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, locateId 1 also starts ScanActivity with the saved
        // type, and 2 calls finish.
        when (locateId) {
            1 -> {
                val intent = Intent(this, ScanActivity::class.java)
                intent.putExtra("ghost_type", type)
                startActivity(intent)
                this.finish()
            }

            2 -> {
                finish()
            }
        }
    }
}
