/*
 * First-launch language picker. It goes full screen, loads a banner and a native ad whose layouts
 * depend on TechManager's isTech result, logs analytics events and shows the language list.
 * setCodeLanguage runs before initData, which moves the entry matching codeLang to the top and
 * marks it active. A row tap updates codeLang and the adapter's check state, and a numbered choose
 * event is logged only on the first tap. The done button may first switch off a fixed set of
 * remote-config keys. It then logs the save with the chosen language name, stores the locale,
 * opens IntroActivity and finishes this activity with those below it.
 */
package com.draveren.ghostradar.ghostfinder.ui.language_start

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.BannerCallback
import com.amazic.library.organic.TechManager
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityLangugeStartBinding
import com.draveren.ghostradar.ghostfinder.model.LanguageModel
import com.draveren.ghostradar.ghostfinder.ui.intro.IntroActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.tap
import java.util.Locale

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LanguageStartActivity : BaseActivity<ActivityLangugeStartBinding>() {
    private lateinit var adapter: LanguageStartAdapter
    /**
     * Set to true on the first row tap, so the numbered choose event is logged at most once per
     * activity instance.
     */
    private var isChooseLanguage = false
    private var listLanguage: ArrayList<LanguageModel> = ArrayList()
    private var codeLang = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The light status bar, sticky immersive mode and hidden navigation are requested together
        // with FLAG_FULLSCREEN, all before super.onCreate runs.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // This call reads binding.bannerSetting and is made only after super.onCreate has
        // returned.
        loadBannerSettingForTech()
    }

    private fun loadBannerSettingForTech() {
        // The ad unit IDs come from the list registered under "banner_setting", and the same name
        // is passed again as the last argument.
        Admob.getInstance().loadBannerAds(
            this,
            AdmobApi.getInstance().getListIDByName("banner_setting"),
            binding.bannerSetting,
            object : BannerCallback() {},
            Runnable {
            },
            "banner_setting"
        )
    }

    override fun initView() {
        EventTrackingHelper.logEvent(this, "language_fo_open")
        // For the first ten splash opens, the count is appended to the event name. For example, a
        // count of 3 logs "language_fo_open_3"; from 11 on, only the plain event is logged.
        if (SharePrefUtils.getOpenSplash(this) <= 10) {
            EventTrackingHelper.logEvent(
                this,
                "language_fo_open_${SharePrefUtils.getOpenSplash(this)}"
            )
        }
        EventTrackingHelper.logEventWithMultipleParams(
            this, "language_fo_open",
            Bundle()
        )
        Log.d(" NATIVE:", "initView: LanguageStart")

        val listReload = mutableListOf<String>()
        listReload.add("/21775744923/example/native")

        // Both branches load the same "native_lang" IDs into frAds. Only the three layout
        // resources differ: large-CTA layouts when isTech is true, and language layouts otherwise.
        if (TechManager.getInstance().isTech(this)) {
            loadNative(
                this,
                this,
                binding.frAds,
                "native_lang",
                AdmobApi.getInstance().listIDNativeLanguage,
                R.layout.ads_native_large_cta_below,
                R.layout.ads_shimmer_large_cta_below,
                R.layout.ads_native_large_cta_below
            )
        } else {
            loadNative(
                this,
                this,
                binding.frAds,
                "native_lang",
                AdmobApi.getInstance().listIDNativeLanguage,
                R.layout.ads_native_language,
                R.layout.ads_shimmer_language,
                R.layout.ads_native_language
            )
        }
        // Must run before initData, which looks up codeLang to choose the entry that goes first.
        setCodeLanguage()
        adapter = LanguageStartAdapter(
            this@LanguageStartActivity
        ) {
            if (!isChooseLanguage) {
                // Follows the same count rule as the open event: a first tap with a count of 2
                // logs "language_fo_choose_2".
                if (SharePrefUtils.getOpenSplash(this@LanguageStartActivity) <= 10) {
                    EventTrackingHelper.logEvent(
                        this@LanguageStartActivity,
                        "language_fo_choose_${SharePrefUtils.getOpenSplash(this@LanguageStartActivity)}"
                    )
                }
            }
            isChooseLanguage = true
            this@LanguageStartActivity.codeLang = it.code
            // Row taps change only the in-memory code and the check marks; nothing is saved until
            // done is tapped.
            adapter.setCheck(codeLang)
        }
        binding.also {
            it.recyclerView.adapter = adapter
            it.ivDone.tap {

                // When isTech is true, every key from addListTurnOffRemoteConfigs is set to false
                // before the save events are logged.
                if (TechManager.getInstance().isTech(this)) {
                    for (key in addListTurnOffRemoteConfigs()) {
                        RemoteConfigHelper.getInstance()
                            .set_config(this, key, false)
                    }
                }
                EventTrackingHelper.logEvent(this, "language_fo_save_click")
                if (SharePrefUtils.getOpenSplash(this) <= 10) {
                    EventTrackingHelper.logEvent(
                        this,
                        "language_fo_save_click_${SharePrefUtils.getOpenSplash(this)}"
                    )
                }
                val params = Bundle().apply {
                    var languageName: String? = null
                    // This local list shadows the reordered field. The first entry whose code
                    // equals codeLang supplies the name, and if none matches, language_name is
                    // stored as null.
                    val listLanguage: List<LanguageModel> = SystemUtil.listLanguage()
                    for (itemLanguage in listLanguage) {
                        if (itemLanguage.code == codeLang) {
                            languageName = itemLanguage.name
                            break
                        }
                    }
                    putString("language_name", languageName)
                }
                EventTrackingHelper.logEventWithMultipleParams(
                    this,
                    "language_fo_save_click",
                    params
                )

                // The locale is saved before IntroActivity starts. finishAffinity then finishes
                // this activity together with the ones below it in the task, so going back does
                // not return here.
                SystemUtil.saveLocale(baseContext, codeLang)
                launchActivity(
                    IntroActivity::class.java
                )
                finishAffinity()
            }
        }

        initData()
    }

    /**
     * Builds a new list of 27 remote-config key names on each call. The only caller, the
     * done-button handler, sets each key to false.
     */
    private fun addListTurnOffRemoteConfigs(): List<String> {
        val remoteConfigKeys = mutableListOf<String>()

        remoteConfigKeys.add("banner_setting")
        remoteConfigKeys.add("native_intro")
        remoteConfigKeys.add("native_intro_full")
        remoteConfigKeys.add("native_intro_fullscreen")

        remoteConfigKeys.add("inter_intro")
        remoteConfigKeys.add("native_lang")
        remoteConfigKeys.add("native_permission")
        remoteConfigKeys.add("collapse_home")

        remoteConfigKeys.add("native_select_ghost_type")
        remoteConfigKeys.add("native_how_to_use")
        remoteConfigKeys.add("native_scary_sound")
        remoteConfigKeys.add("collapse_banner")

        remoteConfigKeys.add("home_permission")
        remoteConfigKeys.add("inter_view")
        remoteConfigKeys.add("inter_collection_scan")
        remoteConfigKeys.add("native_custom_collection")

        remoteConfigKeys.add("inter_permission")
        remoteConfigKeys.add("inter_sticker")
        remoteConfigKeys.add("native_sticker")
        remoteConfigKeys.add("reward_sticker")

        remoteConfigKeys.add("resume_wb")
        remoteConfigKeys.add("native_wb")
        remoteConfigKeys.add("inter_home")
        remoteConfigKeys.add("banner_all")

        remoteConfigKeys.add("collapse_camera")
        remoteConfigKeys.add("native_collection")
        remoteConfigKeys.add("native_ghost_detail")

        return remoteConfigKeys
    }

    override fun setViewBinding(): ActivityLangugeStartBinding {
        return ActivityLangugeStartBinding.inflate(layoutInflater)
    }

    /**
     * A saved preference always wins. Otherwise the device language is used if it is one of the
     * seven listed codes, and "en" if not: "ja" becomes "en", while "es" stays "es".
     */
    private fun setCodeLanguage() {
        codeLang = Locale.getDefault().language
        val listSupport: Array<String> = arrayOf(
            "fr", "pt", "es", "de", "hi", "in", "en"
        )
        if (SystemUtil.getPreLanguage(this@LanguageStartActivity) == "") {
            if (!listSupport.contains(codeLang))
                codeLang = "en"
        } else {
            codeLang = SystemUtil.getPreLanguage(this@LanguageStartActivity)
        }
    }

    private fun initData() {
        listLanguage.clear()
        listLanguage.addAll(SystemUtil.listLanguage())

        // If codes repeat, the last matching entry is used. No match gives null, which falls back
        // to index 0.
        val data = listLanguage.withIndex().lastOrNull {
            it.value.code == codeLang
        }

        // Move the current language to the top, falling back to the first entry
        val index = data?.index ?: 0
        // Example: with entries en, fr, pt, es and codeLang "es", index is 3 and the order becomes
        // es, en, fr, pt, with es active. SystemUtil.listLanguage() must return at least one
        // entry, because index 0 is read whenever nothing matches.
        val itemCurrent = listLanguage[index]
        itemCurrent.active = true
        listLanguage.removeAt(index)
        listLanguage.add(0, itemCurrent)
        adapter.addList(listLanguage)
    }
}
