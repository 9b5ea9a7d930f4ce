/*
 * Blocking Room queries on the ghost table: read by type or id, insert or replace by primary key,
 * and mark a ghost detected.
 */
package com.draveren.ghostradar.ghostfinder.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GhostDao {

    @Query("SELECT * FROM ghost WHERE type = :type")
    fun getGhostByType(type: Int): MutableList<Ghost>

    @Query("SELECT * FROM ghost WHERE id = :id LIMIT 1")
    fun getGhostById(id: Int): Ghost

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGhost(ghost: Ghost)

    /**
     * Only ever sets isDetected to 1; no query here clears it.
     */
    @Query("UPDATE ghost SET isDetected = 1 WHERE id = :id")
    fun updateGhost(id: Int)
}
