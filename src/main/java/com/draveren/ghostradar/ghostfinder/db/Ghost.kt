/*
 * One row of the ghost table. isDetected is an Int flag, and Serializable lets a Ghost be passed
 * as a Serializable extra.
 */
package com.draveren.ghostradar.ghostfinder.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ghost")
data class Ghost(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val type: Int,
    val image: String,
    val name: String,
    val age: Int,
    val danger: Int,
    val story: String,
    val isDetected: Int = 0,
    val sound: Int,
    val isHaveSticker: Boolean
) : Serializable
