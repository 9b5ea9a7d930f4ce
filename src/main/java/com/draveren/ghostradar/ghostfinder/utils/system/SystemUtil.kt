/*
 * Handles the app locale, a camera permission check, two language lists and a connectivity check.
 * The chosen language code lives under KEY_LANGUAGE in the "data" preferences file. setLocale
 * reads that code, and when it is non-empty, changeLang builds a Locale, saves the code again,
 * makes it the default and pushes it into the context's resources configuration. myLocale keeps
 * the last Locale applied.
 */
package com.draveren.ghostradar.ghostfinder.utils.system

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.draveren.ghostradar.ghostfinder.model.LanguageModel
import java.util.Locale

object SystemUtil {
    /**
     * Set only in changeLang, and stays null until a non-empty language has been applied.
     */
    private var myLocale: Locale? = null

    /**
     * Only persists the code and does not touch resources. The change takes effect on the next
     * setLocale call.
     */
    fun saveLocale(context: Context, lang: String?) {
        setPreLanguage(context, lang)
    }

    /**
     * Has to be called for each context whose resources should use the stored language. An empty
     * stored value leaves that context unchanged.
     */
    fun setLocale(context: Context?) {
        if (context == null) {
            return
        }
        val lang = getPreLanguage(context)
        if (lang != "") changeLang(lang, context)
    }

    private fun changeLang(lang: String, context: Context) {
        if (lang.equals("", ignoreCase = true)) return
        myLocale = Locale(lang)
        saveLocale(context, lang)
        myLocale?.let {
            Locale.setDefault(it)
        }
        // A fresh Configuration carrying only the locale is passed to updateConfiguration on this
        // context's resources.
        val config = Configuration()
        config.locale = myLocale
        context.resources.updateConfiguration(
            config,
            context.resources.displayMetrics
        )
    }

    /**
     * A null context returns "en", but a missing key returns "". setLocale treats the empty value
     * as nothing to apply.
     */
    fun getPreLanguage(mContext: Context?): String {
        if (mContext == null) {
            return "en"
        }
        val preferences = mContext.getSharedPreferences("data", Context.MODE_PRIVATE)
        return preferences.getString("KEY_LANGUAGE", "").toString()
    }

    /**
     * Null or empty codes are ignored, so a saved choice can be replaced but never cleared here.
     */
    private fun setPreLanguage(context: Context, language: String?) {
        if (language == null || language == "") return
        val preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("KEY_LANGUAGE", language)
        editor.apply()
    }

    fun isCameraPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * English comes first in this list. listLanguageABTest returns the same seven entries with
     * English moved to the end.
     */
    fun listLanguage(): List<LanguageModel> {
        val listLocalItems = mutableListOf<LanguageModel>()
        listLocalItems.add(LanguageModel("English", "en"))
        listLocalItems.add(LanguageModel("Hindi", "hi"))
        listLocalItems.add(LanguageModel("Spanish", "es"))
        listLocalItems.add(LanguageModel("French", "fr"))
        listLocalItems.add(LanguageModel("German", "de"))
        listLocalItems.add(LanguageModel("Indonesian", "in"))
        listLocalItems.add(LanguageModel("Portuguese", "pt"))
        return listLocalItems
    }

    fun listLanguageABTest(): List<LanguageModel> {
        val listLocalItems = mutableListOf<LanguageModel>()
        listLocalItems.add(LanguageModel("Hindi", "hi"))
        listLocalItems.add(LanguageModel("Spanish", "es"))
        listLocalItems.add(LanguageModel("French", "fr"))
        listLocalItems.add(LanguageModel("German", "de"))
        listLocalItems.add(LanguageModel("Indonesian", "in"))
        listLocalItems.add(LanguageModel("Portuguese", "pt"))
        listLocalItems.add(LanguageModel("English", "en"))
        return listLocalItems
    }

    /**
     * Returns true if any network whose type name is WIFI or MOBILE, in any case, reports
     * connected. Other types do not count, so a device on ethernet alone yields false.
     */
    fun haveNetworkConnection(context: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.allNetworkInfo
        for (ni in netInfo) {
            if (ni.typeName.equals("WIFI", ignoreCase = true))
                if (ni.isConnected) haveConnectedWifi = true
            if (ni.typeName.equals("MOBILE", ignoreCase = true))
                if (ni.isConnected) haveConnectedMobile = true
        }
        return haveConnectedWifi || haveConnectedMobile
    }
}
