/*
 * Shows the first-run language picker with ads, lets the user pick a language and saves it before
 * opening the intro. initView works in order: open events and a native ad, then setCodeLanguage
 * presets codeLang, then the adapter, the done button and finally initData to fill the list. A row
 * tap stores the chosen code in codeLang and sets ivDone's alpha to 1, and the done handler reads
 * that alpha as the sign that a choice was made. For tech users a done tap also switches a fixed
 * set of remote config keys off.
 */
package com.draveren.ghostradar.ghostfinder.ui.language_start_ab_test

import android.os.Bundle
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
import com.draveren.ghostradar.ghostfinder.databinding.ActivityLangugeStartAbTestBinding
import com.draveren.ghostradar.ghostfinder.model.LanguageModel
import com.draveren.ghostradar.ghostfinder.ui.intro.IntroActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.tap
import java.util.Locale

class LanguageStartABTestActivity : BaseActivity<ActivityLangugeStartAbTestBinding>() {
    private lateinit var adapter: LanguageStartABTestAdapter
    private var listLanguage = ArrayList<LanguageModel>()
    /**
     * Holds the code the save writes; setCodeLanguage presets it and each row tap replaces it.
     */
    private var codeLang = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, ahead of anything the base class does there.
        SystemUtil.setLocale(this)

        super.onCreate(savedInstanceState)
        // Dark status bar icons and a hidden navigation bar that comes back briefly on swipe
        // (immersive sticky); FLAG_FULLSCREEN below also hides the status bar.
        window.decorView.systemUiVisibility =
            ((View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        loadBannerSettingForTech()

    }

    private fun loadBannerSettingForTech() {
        // Loads a banner into bannerSetting from the ID list registered under "banner_setting";
        // both callbacks are empty, so load results are ignored here.
        Admob.getInstance().loadBannerAds(
            this,
            AdmobApi.getInstance().getListIDByName("banner_setting"),
            binding.bannerSetting,
            object : BannerCallback() {

            },
            {

            },
            "banner_setting"
        )
    }

    override fun initView() {
        EventTrackingHelper.logEvent(this, "language_fo_open");

        // The per-launch event is logged only for the first ten opens; for example, a count of 3
        // logs "language_fo_open_3".
        if (SharePrefUtils.getOpenSplash(this) <= 10) {
            EventTrackingHelper.logEvent(this, "language_fo_open_" + SharePrefUtils.getOpenSplash(this));
        }

        EventTrackingHelper.logEventWithMultipleParams(this, "language_fo_open", Bundle());

        // Tech users get the large CTA-below native layouts; others get the language-specific
        // layouts, both under the "native_lang" key.
        if (TechManager.getInstance().isTech(this)) {
            loadNative(
                this,
                this, binding.frAds, "native_lang",
                AdmobApi.getInstance().listIDNativeLanguage,
                R.layout.ads_native_large_cta_below,
                R.layout.ads_shimmer_large_cta_below,
                R.layout.ads_native_large_cta_below
            )
        } else {
            loadNative(
                this,
                this, binding.frAds, "native_lang", AdmobApi.getInstance().listIDNativeLanguage,
                R.layout.ads_native_language, R.layout.ads_shimmer_language, R.layout.ads_native_language
            )
        }
        // Runs before the adapter is created, so codeLang starts from the saved or device
        // language.
        setCodeLanguage()

        adapter = LanguageStartABTestAdapter(this) {

            // isChooseLanguage makes the choose event fire only on the first tap on this screen,
            // and only within the first ten opens.
            if (!isChooseLanguage) {
                if (SharePrefUtils.getOpenSplash(this) <= 10) {
                    EventTrackingHelper.logEvent(this, "language_fo_choose_" + SharePrefUtils.getOpenSplash(this));
                }
            }

            isChooseLanguage = true
            binding.ivDone.alpha = 1f
            codeLang = it.code
            adapter.setCheck(it.code)

        }

        binding.recyclerView.adapter = adapter
        binding.ivDone.tap {
            // Runs on every done tap, before the alpha check, so tech users get these configs set
            // false even if no language was chosen yet.
            if (TechManager.getInstance().isTech(this)) {
                addListTurnOffRemoteConfigs().forEach { turn ->
                    RemoteConfigHelper.getInstance().set_config(this, turn, false);
                }
            }

            EventTrackingHelper.logEvent(this, "language_fo_save_click");

            if (SharePrefUtils.getOpenSplash(this) <= 10) {
                EventTrackingHelper.logEvent(
                    this,
                    "language_fo_save_click_" + SharePrefUtils.getOpenSplash(this)
                );
            }
            // Alpha 1 is set only by the row callback in this class, so this gates the save on a
            // pick unless the layout already starts ivDone at alpha 1.
            if (binding.ivDone.alpha == 1f) {
                val params = Bundle()

                // Looked up in listLanguage, not the A/B test list; if codeLang is missing there,
                // language_name is sent as null.
                val result =
                    SystemUtil.listLanguage().find { languageModel -> languageModel.code == codeLang }
                params.putString("language_name", result?.name);
                EventTrackingHelper.logEventWithMultipleParams(this, "language_fo_save_click", params);
                SystemUtil.saveLocale(baseContext, codeLang)
                launchActivity(IntroActivity::class.java)
                // finishAffinity closes this activity and those below it in the task, so going
                // back from the intro does not return here.
                finishAffinity()
            }

        }
        initData()
    }


    /**
     * The done handler sets each of these names false for tech users; repeated names are simply
     * set false twice.
     */
    private fun addListTurnOffRemoteConfigs(): List<String> {
        var list = ArrayList<String>()
        list.add("native_intro")
        list.add("banner_setting")
        list.add("native_intro_full")
        list.add("native_intro_fullscreen")
        list.add("inter_intro")
        list.add("native_lang")
        list.add("native_intro")
        list.add("native_intro_fullscreen")
        list.add("native_permission")
        list.add("collapse_home")
        list.add("native_select_ghost_type")
        list.add("native_how_to_use")
        list.add("native_scary_sound")
        list.add("collapse_banner")
        list.add("home_permission")
        list.add("inter_view")
        list.add("inter_collection_scan")
        list.add("native_custom_collection")
        list.add("inter_permission")
        list.add("inter_sticker")
        list.add("native_sticker")
        list.add("reward_sticker")
        list.add("resume_wb")
        list.add("native_wb")
        list.add("inter_home")
        list.add("banner_all")
        list.add("collapse_camera")
        list.add("native_collection")
        list.add("native_ghost_detail")
        return list;
    }

    override fun setViewBinding(): ActivityLangugeStartAbTestBinding {
        return ActivityLangugeStartAbTestBinding.inflate(
            layoutInflater
        )
    }

    private var isChooseLanguage = false
    /**
     * Preselects codeLang from the saved language, falling back to the device language when
     * nothing is stored.
     */
    private fun setCodeLanguage() {
        var codeDefault = Locale.getDefault().language
        if (SystemUtil.getPreLanguage(this) != "") {
            codeDefault = SystemUtil.getPreLanguage(this)
        }
        codeLang = codeDefault
    }

    /**
     * Only the A/B test list is shown, and setCheck is not called, so rows start with whatever
     * active flags those models carry.
     */
    private fun initData() {
        listLanguage.clear()
        listLanguage.addAll(SystemUtil.listLanguageABTest())
        adapter.addList(listLanguage)

    }
}
