/*
 * Picks one of six sounds at random when constructed, loops it, and offers play, pause and release
 * for that one player. Random.nextInt(0, size) returns an index from 0 to 5. playSound and
 * pauseSound check isPlaying, so repeated calls change nothing. release must be the last call,
 * because a released MediaPlayer cannot be used again.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.sound

import android.content.Context
import android.media.MediaPlayer
import com.draveren.ghostradar.ghostfinder.R
import kotlin.random.Random

class SoundHelper(val context: Context) {
    private val mediaPlayer: MediaPlayer

    init {
        val index = Random.nextInt(0, getListSound().size)
        mediaPlayer = MediaPlayer.create(context, getListSound()[index])
        mediaPlayer.isLooping = true // Loop the sound
    }

    fun playSound() {
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
        }
    }

    fun pauseSound() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    fun release() {
        mediaPlayer.release()
    }

    /**
     * Returns a new list on each call; init calls it twice for the size and the pick.
     */
    fun getListSound() : List<Int> {
        val list = mutableListOf<Int>()
        list.add(R.raw.scary_music)
        list.add(R.raw.female_horror_ghost_sound)
        list.add(R.raw.ghost_whispers)
        list.add(R.raw.horror_suspense)
        list.add(R.raw.laughing_ghost_horror)
        list.add(R.raw.moaning_wraith)
        return list
    }
}
