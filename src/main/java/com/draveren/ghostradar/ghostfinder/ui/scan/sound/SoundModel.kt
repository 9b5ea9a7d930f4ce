/*
 * Holds a sound's name, raw resource id, and selection and playback flags.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.sound

data class SoundModel(
    val name: String,
    val path: Int,
    var isActive: Boolean = false,
    var isPlay : Boolean = false
)
