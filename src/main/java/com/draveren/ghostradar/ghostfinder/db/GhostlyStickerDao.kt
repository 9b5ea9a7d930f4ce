package com.draveren.ghostradar.ghostfinder.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GhostlyStickerDao {

    @Query("SELECT * FROM ghostly_sticker")
    fun getAllGhostlySticker(): List<GhostlyStickerModel>

    /**
     * Returns the stickers of the ghost with exactly this name; an unmatched name returns none.
     */
    @Query("SELECT * FROM ghostly_sticker WHERE name = :name")
    fun getListStickerByName(name: String): MutableList<GhostlyStickerModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGhostlySticker(ghostlyStickerModel: GhostlyStickerModel)

    /**
     * Matches by primary key, so the model needs an id already stored; otherwise no row changes.
     */
    @Update
    fun updateGhostlySticker(ghostlyStickerModel: GhostlyStickerModel)
}
