/*
 * Lets the user change the app language from the settings screen. initView resolves the current
 * code, builds the list adapter, wires the buttons and then fills the list through initData.
 * setCodeLanguage must run before initData, because initData moves the entry matching codeLang to
 * the top and marks it active. Row taps only update codeLang and the adapter's check state.
 * Nothing is stored until the check button saves codeLang with SystemUtil.saveLocale and opens
 * MainActivity.
 */
package com.draveren.ghostradar.ghostfinder.ui.language

import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityLanguageBinding
import com.draveren.ghostradar.ghostfinder.model.LanguageModel
import com.draveren.ghostradar.ghostfinder.ui.language_start.LanguageStartAdapter
import com.draveren.ghostradar.ghostfinder.ui.main.MainActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.launchActivityCustom
import com.draveren.ghostradar.ghostfinder.widget.tap
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    private lateinit var adapter: LanguageStartAdapter
    private var listLanguage: ArrayList<LanguageModel> = ArrayList()
    /**
     * Starts empty; setCodeLanguage fills it before the adapter exists, so no row tap can see the
     * empty value.
     */
    private var codeLang = ""


    override fun setViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBanner(this, this, binding.bannerContainerView, "banner_setting")
        setCodeLanguage()
        adapter = LanguageStartAdapter(
            this@LanguageActivity
        ) {
            this@LanguageActivity.codeLang = it.code
            adapter.setCheck(codeLang)
        }
        binding.also {
            binding.recyclerView.adapter = adapter
            binding.ivCheck.tap {
                SystemUtil.saveLocale(baseContext, codeLang)
                launchActivityCustom(
                    MainActivity::class.java
                )

            }
        }

        binding.icBack.tap {
            finish()
        }

        initData()
    }


    /**
     * A saved preference always wins. Without one, the device language is kept only if it is one
     * of the seven listed codes, so a device set to "ja" gets "en" and one set to "de" keeps "de".
     */
    private fun setCodeLanguage() {
        codeLang = Locale.getDefault().language
        val listSupport: Array<String> = arrayOf(
            "fr", "pt", "es", "de", "hi", "in", "en"
        )
        if (SystemUtil.getPreLanguage(this@LanguageActivity) == "") {
            if (!listSupport.contains(codeLang))
                codeLang = "en"
        } else {
            codeLang = SystemUtil.getPreLanguage(this@LanguageActivity)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The safe call means nothing is reloaded when the base class holds no banner manager.
        bannerManager?.reloadAdNow()

    }

    private fun initData() {
        listLanguage.clear()
        listLanguage.addAll(SystemUtil.listLanguage())
        // lastOrNull picks the last entry with that code if codes repeat; no match gives null.
        val data = listLanguage.withIndex().lastOrNull {
            it.value.code == codeLang
        }

        // Move the current language to the top, falling back to the first entry
        val index = data?.index ?: 0
        // Example: with entries en, fr, pt and codeLang "pt", index is 2 and the list becomes pt,
        // en, fr, with pt active. SystemUtil.listLanguage() must return at least one entry, since
        // index 0 is read whenever nothing matches.
        val itemCurrent = listLanguage[index]
        itemCurrent.active = true
        listLanguage.removeAt(index)
        listLanguage.add(0, itemCurrent)
        adapter.addList(listLanguage)
    }
}
