/*
 * Lets the user pick a looping sound from a fixed list, preview it through a single MediaPlayer,
 * and save the chosen raw resource id through SharePrefUtils before returning to ScanActivity.
 * initView builds SoundAdapter with two callbacks: a row tap selects and plays, and the play/pause
 * button starts or stops playback. The activity keeps the current SoundModel, its resource id and
 * its 1-based position in fields. initData moves the saved sound to the top. The ghost_type extra
 * is passed back to ScanActivity unchanged.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.sound

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.admob.AdmobApi
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivitySoundBinding
import com.draveren.ghostradar.ghostfinder.ui.scan.ScanActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.tap

class SoundActivity : BaseActivity<ActivitySoundBinding>() {

    private lateinit var adapter: SoundAdapter
    private var listSound = arrayListOf<SoundModel>()
    private var mediaPlayer: MediaPlayer? = null
    private var sound: SoundModel? = null
    /**
     * Raw resource id of the chosen sound; loaded from preferences and written back only when Done
     * is tapped.
     */
    private var soundPath: Int = 0
    /**
     * 1-based row position of the last tapped row; stays 0 if no row was tapped.
     */
    private var numberSound: Int = 0
    /**
     * ghost_type extra, -1 when absent, returned to ScanActivity by backToScan.
     */
    private var type = -1
    private var soundName = ""
    override fun setViewBinding() = ActivitySoundBinding.inflate(layoutInflater)

    override fun initView() {
        EventTrackingHelper.logEventWithMultipleParams(this, "sound_view", Bundle())

        loadNativeScarySound()

        soundPath = SharePrefUtils.getSound(this)
        Log.i("@@", soundPath.toString())
        type = intent.getIntExtra("ghost_type", -1)

        // The adapter has already made this row the only active one, so setActive refreshes by
        // name. A tap on the third row gives numberSound 3, counted in the reordered list.
        adapter = SoundAdapter(getListSounds(), { sound, position ->
            this.sound = sound
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, sound.path)
            mediaPlayer?.start()
            mediaPlayer?.isLooping = true
            if (sound.isActive) {
                adapter.setActive(sound.name)
            } else {
                mediaPlayer?.release()
            }

            soundName = resources.getResourceEntryName(sound.path)
            soundPath = sound.path
            Log.i("@@", soundPath.toString())
            numberSound = position + 1
        }, { sound, position ->
            this.sound = sound
            soundPath = sound.path
            if (sound.isPlay) {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(this, sound.path)
                mediaPlayer?.start()
                mediaPlayer?.isLooping = true
            } else {
                mediaPlayer?.release()
            }
        })

        adapter.setNotActive(listSound)

        binding.rcvSound.adapter = adapter

        // initData hands listSound's objects to the adapter, so the flags set below are the ones
        // the adapter draws.
        initData()
        // Marks the saved sound active and playing and keeps it in sound, which onResume uses to
        // start playback.
        for (item in listSound) {
            if (item.path == soundPath) {
                sound = item
                item.isActive = true
                sound?.isPlay = true
            }
        }

        binding.tvDone.tap {
            val bundle = Bundle()
            bundle.putInt("number_sound",numberSound)
            EventTrackingHelper.logEventWithMultipleParams(this, "sound_done_click",bundle)
            // Both posts run on the main looper, so the 50 ms save runs before the 100 ms
            // navigation and finish.
            Handler(mainLooper).postDelayed({
                SharePrefUtils.saveSound(this, soundPath)
            }, 50)
            mediaPlayer?.release()
            Handler(mainLooper).postDelayed({
                backToScan()
            }, 100)

        }

        binding.icBack.tap {
            mediaPlayer?.release()
            backToScan()
        }
    }

    private fun loadNativeScarySound() {
        loadNative(this, this
            , binding.frAds,
            "native_scary_sound",
            AdmobApi.getInstance().getListIDByName("native_scary_sound"),
            R.layout.ads_native_large_cta_top,
            R.layout.ads_shimmer_large_cta_top,
            R.layout.ads_native_large_cta_top)
    }

    /**
     * Opens a new ScanActivity with the same ghost type and closes this screen.
     */
    private fun backToScan() {
        val intent = Intent(this, ScanActivity::class.java)
        intent.putExtra("ghost_type", type)
        startActivity(intent)
        finish()
    }

    /**
     * Builds fresh SoundModel instances on each call. Only the last entry is passed isPlay true.
     */
    private fun getListSounds(): MutableList<SoundModel> {
        val list = mutableListOf<SoundModel>()
        list.add(SoundModel(getString(R.string.female_horror_ghost), R.raw.female_horror_ghost_sound))
        list.add(SoundModel(getString(R.string.ghost_whispers), R.raw.ghost_whispers))
        list.add(SoundModel(getString(R.string.horror_suspense), R.raw.horror_suspense))
        list.add(SoundModel(getString(R.string.laughing_ghost_horror), R.raw.laughing_ghost_horror))
        list.add(SoundModel(getString(R.string.moaning_wraith), R.raw.moaning_wraith))
        list.add(SoundModel(getString(R.string.scary_music), R.raw.scary_music, false, true))
        return list
    }

    /**
     * sound is set in initView, so playback restarts here. setItemNotPlay sets every isPlay to the
     * sound's isActive, but only the active row can show the pause icon.
     */
    override fun onResume() {
        super.onResume()
        sound?.let {
            adapter.setItemNotPlay(it)
            mediaPlayer = MediaPlayer.create(this,it.path)
            mediaPlayer?.start()
            mediaPlayer?.isLooping = true
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * If no saved id matches, position stays 0 and the first sound becomes active. A match at
     * index 3 is moved to index 0 and indexes 0–2 shift down by one.
     */
    private fun initData() {
        listSound.clear()
        listSound.addAll(getListSounds())
        var position = 0
        listSound.forEachIndexed { index, sound ->
            if (sound.path == SharePrefUtils.getSound(this)) {
                position = index
            }
        }
        val temp = listSound[position]
        temp.isActive = true
        listSound.removeAt(position)
        listSound.add(0, temp)
        adapter.addList(listSound)
    }

    /**
     * Releases the player when the screen leaves the foreground, and onResume creates a new one.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.release()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mediaPlayer?.release()
        backToScan()
    }
}
