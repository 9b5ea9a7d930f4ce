/*
 * Stores app flags and counters, one key each, in the private SharedPreferences file "data", which
 * SystemUtil also uses for the language. Setters write through the KTX edit block, which applies
 * changes without committing synchronously. Getters return a fixed default when a key is absent.
 * Most methods take a nullable Context and either do nothing or return that default when it is
 * null.
 */
package com.draveren.ghostradar.ghostfinder.utils.system

import android.content.Context
import androidx.core.content.edit

@Suppress("SameParameterValue")
object SharePrefUtils {
    /**
     * Returns false for a null context or an unset key. Only forceRated sets it to true, and
     * nothing in this object sets it back.
     */
    fun isRated(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return context
            .getSharedPreferences("data", Context.MODE_PRIVATE)
            .getBoolean("rated", false)
    }

    fun forceRated(context: Context?) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit {
                putBoolean("rated", true)
            }
    }

    /**
     * Stores the caller's value as given and does not increment it.
     */
    fun saveCountRate(context: Context?, currentCount: Int) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit {
                putInt("count_rate", currentCount)
            }
    }

    /**
     * The default is 1, not 0, so a fresh install and a null context both read 1.
     */
    fun getCountRate(context: Context?): Int {
        if (context == null) {
            return 1
        }
        return context
            .getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("count_rate", 1)
    }

    /**
     * Reads false until forceDisclaim has run once.
     */
    fun isShowDisclaim(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return context
            .getSharedPreferences("data", Context.MODE_PRIVATE)
            .getBoolean("disclaim", false)
    }

    fun forceDisclaim(context: Context?) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit {
            putBoolean("disclaim", true)
        }
    }

    /**
     * The sound value is stored as given and reads 0 when unset or when the context is null.
     */
    fun saveSound(context: Context?, sound: Int) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit {
            putInt("sound", sound)
        }
    }

    fun getSound(context: Context?): Int {
        if (context == null) {
            return 0
        }
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("sound", 0)
    }

    /**
     * This writes true, so isFirstRunApp reads true only after this has been called. Before that
     * it reads false.
     */
    fun saveFirstRunApp(context: Context?) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit {
            putBoolean("first_run_app", true)
        }
    }

    fun isFirstRunApp(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return context
            .getSharedPreferences("data", Context.MODE_PRIVATE)
            .getBoolean("first_run_app", false)
    }

    /**
     * Checks only whether the key exists in "data", whatever its type. A key written by
     * SystemUtil, such as KEY_LANGUAGE, also counts.
     */
    fun isContain(context: Context?, key: String): Boolean {
        if (context == null) {
            return false
        }
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).contains(key)
    }

    /**
     * Unlike most setters here, this requires a non-null Context.
     */
    fun putLong(context: Context, key: String?, value: Long) {
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putLong(key, value)
        }
    }

    /**
     * Stores the scan count as given. getCountScan reads it back with a default of 0.
     */
    fun setCountScan(context: Context?, currentCount: Int) {
        if (context == null) {
            return
        }
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit {
                putInt("count_scan", currentCount)
            }
    }

    fun getCountScan(context: Context?): Int {
        if (context == null) {
            return 0
        }
        return context
            .getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("count_scan", 0)
    }

    /**
     * The activate flag starts false. activatedSuccess sets it to true and notYetActivated sets it
     * to false.
     */
    fun isPassActivate(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getBoolean("activate", false)
    }

    fun activatedSuccess(context: Context?) {
        if (context == null) {
            return
        }
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit {
                putBoolean("activate", true)
            }
    }

    fun notYetActivated(context: Context?) {
        if (context == null) {
            return
        }
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit {
                putBoolean("activate", false)
            }
    }

    /**
     * Reads the current count through the getter and writes it plus one in the same edit. For
     * example, the first call reads the default 0 and stores 1.
     */
    fun setHomeOpenCount(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)?.edit {
            putInt("HomeOpenCount", getHomeOpenCount(context) + 1)
        }
    }

    fun getHomeOpenCount(context: Context): Int {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("HomeOpenCount", 0)
    }

    /**
     * Same read-then-add-one pattern as setHomeOpenCount, using its own key with a default of 0.
     */
    fun setLFOSaveClick(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)?.edit {
            putInt("LFOSaveClick", getLFOSaveClick(context) + 1)
        }
    }

    fun getLFOSaveClick(context: Context): Int {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("LFOSaveClick", 0)
    }

    /**
     * Another add-one counter, kept under the key "LFOChoose".
     */
    fun setLFOChoose(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)?.edit {
            putInt("LFOChoose", getLFOChoose(context) + 1)
        }
    }

    fun getLFOChoose(context: Context): Int {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("LFOChoose", 0)
    }

    /**
     * Add-one counter under the key "LFO". Its getter reads 0 until the first call.
     */
    fun setLFO(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)?.edit {
            putInt("LFO", getLFO(context) + 1)
        }
    }

    fun getLFO(context: Context): Int {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("LFO", 0)
    }

    /**
     * Add-one counter under the key "openSplash". Three calls on a fresh install leave
     * getOpenSplash at 3.
     */
    fun setOpenSplash(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)?.edit {
            putInt("openSplash", getOpenSplash(context) + 1)
        }
    }

    fun getOpenSplash(context: Context): Int {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("openSplash", 0)
    }
}
