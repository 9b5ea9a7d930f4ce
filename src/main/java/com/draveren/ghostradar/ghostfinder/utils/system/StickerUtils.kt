/*
 * Lists the files in an assets folder as paths prefixed with that folder. For example, "img"
 * holding "a.png" gives "img/a.png". A null listing or an IOException yields an empty list.
 */
package com.draveren.ghostradar.ghostfinder.utils.system

import android.content.Context

import java.io.IOException

object StickerUtils {
    fun getImagePaths(context: Context, folder: String): List<String> {
        val assetManager = context.assets
        return try {
            val fileList = assetManager.list(folder)
            fileList?.map { "$folder/$it" } ?: emptyList()
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }
}
