/*
 * One row of the ghostly_sticker table. The default id 0 lets Room assign the key on insert, and
 * isReward decides which button DialogDownloadSticker offers.
 */
package com.draveren.ghostradar.ghostfinder.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ghostly_sticker")
data class GhostlyStickerModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "image") var image: String,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "isReward") var isReward: Boolean = false
)
