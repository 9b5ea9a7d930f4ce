/*
 * Home screen that connects the settings, scan, how-to-use and activate buttons to their screens
 * and dialogs. Each time initView runs it seeds the database with sixteen bundled ghosts and their
 * stickers, but only when no ghost of type 0 is stored yet. The get-list helpers are parallel
 * arrays: initView reads all of them with one shared index i, so they must keep the same length
 * and order. Picking a ghost type logs an event, then showInter either shows the interstitial
 * first or opens ScanActivity at once, passing that type as ghost_type. onResume hides the
 * activate label once access is granted and shows one no-internet dialog when the device is
 * offline.
 */
package com.draveren.ghostradar.ghostfinder.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.organic.TechManager
import com.facebook.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.bottom_sheet_dialog.ActivateGhostBottomSheetDialog
import com.draveren.ghostradar.ghostfinder.databinding.ActivityMainBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.db.GhostlyStickerModel
import com.draveren.ghostradar.ghostfinder.dialog.DialogGetStarted
import com.draveren.ghostradar.ghostfinder.dialog.DisclaimDialog
import com.draveren.ghostradar.ghostfinder.ui.how_to_use.HowToUseActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.ScanActivity
import com.draveren.ghostradar.ghostfinder.ui.setting.SettingActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.utils.system.StickerUtils
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.launchActivity
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.draveren.ghostradar.ghostfinder.widget.gone

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Built once in initView and reused by showSelectGhostDialog, which does nothing while this is
     * still null.
     */
    private var dialog: SelectGhostTypeBottomDialog? = null
    /**
     * Holds the last dialog that onResume showed, and is replaced only when that dialog is no
     * longer showing.
     */
    private var noInternetDialog: NoInternetDialog? = null
    override fun setViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The first pass writes the first-run flag, and later launches find it set and skip the
        // write.
        if (!SharePrefUtils.isFirstRunApp(this)) SharePrefUtils.saveFirstRunApp(this)
        loadCollapseBanner("collapse_home")
        // When TechManager reports tech, the interstitial is not loaded here, and showInter then
        // goes straight to the scan screen.
        if (!TechManager.getInstance().isTech(this)) {
            loadInter(this, "inter_start")
        }
        EventTrackingHelper.logEventWithMultipleParams(this, "start_view", Bundle())
        // The first callback leads to ghost type 0 and the second to type 1, while the third does
        // nothing.
        dialog = SelectGhostTypeBottomDialog.newInstance(
            this,
            {
                EventTrackingHelper.logEventWithMultipleParams(this, "no_harm_ghost_click", Bundle())
                showInter(0)
            },
            {
                EventTrackingHelper.logEventWithMultipleParams(this, "horror_ghost_click", Bundle())
                showInter(1)
            },
            {}
        )

        binding.ivMenu.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "setting_click", Bundle())
            launchActivity(SettingActivity::class.java)
        }
        binding.layoutScan.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "scan_your_room_click", Bundle())
            // Camera permission and the stored activation flag are both required. Otherwise the
            // activate sheet opens, its callback opens the get-started dialog, and that dialog's
            // callback hides the activate label.
            if (SystemUtil.isCameraPermissionGranted(this) && SharePrefUtils.isPassActivate(this)) {
                showSelectGhostDialog()
            } else {
                ActivateGhostBottomSheetDialog(this) {
                    DialogGetStarted {
                        binding.tvActivate.gone()
                    }.show(supportFragmentManager, "DialogGetStarted")
                }.show(
                    supportFragmentManager,
                    "ActivateGhostBottomSheetDialog"
                )
            }
        }
        binding.layoutHowToUse.tap {
            startActivity(Intent(this, HowToUseActivity::class.java))
        }
        binding.tvActivate.tap {
            EventTrackingHelper.logEventWithMultipleParams(this, "home_permission_click", Bundle())
            // Opens the same activation chain as the scan button's fallback path, but here no
            // permission check comes first.
            ActivateGhostBottomSheetDialog(this) {
                DialogGetStarted {
                    binding.tvActivate.gone()
                }.show(supportFragmentManager, "DialogGetStarted")
            }.show(supportFragmentManager, "ActivateGhostBottomSheetDialog")
        }
        // Seed the bundled ghosts when none of type 0 are stored yet
        if (AppDatabase.getInstance(
                this
            ).ghostDao.getGhostByType(0).isEmpty()
        ) {
            // Indices 0..7 become type 0 and 8..15 become type 1, and only the first ghost of each
            // type starts as detected. For example, i = 8 gets type 1 and isDetected 1, while i =
            // 3 gets type 0 and isDetected 0. Every helper call builds a new list.
            for (i in getListGhostName().indices) {
                AppDatabase
                    .getInstance(this)
                    .ghostDao
                    .insertGhost(
                        Ghost(
                            id = 0,
                            type = if (i in 0..7) 0 else 1,
                            image = getListGhostImage()[i],
                            name = getListGhostName()[i],
                            age = getListGhostAge()[i],
                            danger = getListGhostDanger()[i],
                            isDetected = if (i == 0 || i == 8) 1 else 0,
                            story = getListGhostStory()[i],
                            sound = getListGhostSound()[i],
                            isHaveSticker = getListHaveSticker()[i]
                        )
                    )
                // Stickers come from assets "sticker/<image name>"; every second one is a reward.
                if (getListHaveSticker()[i]) {
                    // For example, image/cute_ghost.png becomes the folder sticker/cute_ghost.
                    val folder = "sticker/" + getListGhostImage()[i].removePrefix("image/").removeSuffix(".png")
                    // With four paths, the ones at index 1 and 3 are rewards and those at 0 and 2
                    // are not. Each sticker takes the same type as its ghost.
                    StickerUtils.getImagePaths(this, folder).forEachIndexed { index, path ->
                        AppDatabase.getInstance(this).ghostlyStickerDao().insertGhostlySticker(
                            GhostlyStickerModel(name = getListGhostName()[i], image = path, type = if (i in 0..7) 0 else 1, isReward = index % 2 == 1)
                        )
                    }
                }
            }
        }
        // This row, with id -1 and -1 or empty values in every field, is inserted on every
        // initView, not only when the seeding block runs.
        AppDatabase
            .getInstance(this)
            .ghostDao
            .insertGhost(
                Ghost(
                    id = -1,
                    type = -1,
                    image = "",
                    name = "",
                    age = -1,
                    danger = -1,
                    story = "",
                    isDetected = -1,
                    sound = -1, isHaveSticker = false
                )
            )
        // A stored sound of 0, or one equal to that com.facebook.R string id, is overwritten with
        // scary_music.
        if (SharePrefUtils.getSound(this) == 0 || SharePrefUtils.getSound(this) == R.string.abc_menu_function_shortcut_label) {
            SharePrefUtils.saveSound(this, com.draveren.ghostradar.ghostfinder.R.raw.scary_music)
        }
        // count_rate is written as 1 only when the key is absent, so an existing value is kept.
        if (!SharePrefUtils.isContain(this, "count_rate")) {
            SharePrefUtils.saveCountRate(this, 1)
        }
        // The disclaimer is shown on every initView until its callback calls forceDisclaim.
        if (!SharePrefUtils.isShowDisclaim(this)) {
            val disclaimDialog = DisclaimDialog {
                SharePrefUtils.forceDisclaim(this)
            }
            disclaimDialog.show(supportFragmentManager, disclaimDialog.tag)
        }
    }

    /**
     * Entry i says whether ghost i gets stickers inserted. Indices 4..7 and 14..15 are false, so
     * those ghosts get none.
     */
    private fun getListHaveSticker(): List<Boolean> {
        val list = mutableListOf<Boolean>()
        list.add(true)
        list.add(true)
        list.add(true)
        list.add(true)
        list.add(false)
        list.add(false)
        list.add(false)
        list.add(false)
        list.add(true)
        list.add(true)
        list.add(true)
        list.add(true)
        list.add(true)
        list.add(true)
        list.add(false)
        list.add(false)
        return list
    }

    /**
     * Shows the prepared type dialog under its own tag.
     */
    private fun showSelectGhostDialog() {
        dialog?.let {
            it.show(supportFragmentManager, it.tag)
        }
    }

    /**
     * typeGhost reaches ScanActivity as the ghost_type extra and is 0 or 1, set by the dialog
     * callbacks.
     */
    private fun startNextScreen(typeGhost: Int) {
        startActivity(Intent(this, ScanActivity::class.java).apply {
            putExtra("ghost_type", typeGhost)
        })
    }

    /**
     * When ads apply, the scan screen opens only from the interstitial callback's onNextAction.
     * When TechManager reports tech, it opens at once.
     */
    private fun showInter(typeGhost: Int) {

        if (!TechManager.getInstance().isTech(this)) {
            showInter(this, "inter_start", object : InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    startNextScreen(typeGhost)
                }
            }, true)
        }else{
            startNextScreen(typeGhost)
        }

    }

    /**
     * These danger values line up with the names by index. Type 0 entries (0..7) range from 0 to
     * 5, and type 1 entries (8..15) range from 7 to 10.
     */
    private fun getListGhostDanger(): List<Int> {
        val list = mutableListOf<Int>()
        list.add(1)
        list.add(5)
        list.add(4)
        list.add(0)
        list.add(5)
        list.add(1)
        list.add(0)
        list.add(0)
        list.add(10)
        list.add(9)
        list.add(7)
        list.add(10)
        list.add(7)
        list.add(8)
        list.add(9)
        list.add(10)
        return list
    }

    /**
     * These ages line up with the names by index and are stored unchanged in each Ghost row.
     */
    private fun getListGhostAge(): List<Int> {
        val list = mutableListOf<Int>()
        list.add(2)
        list.add(10)
        list.add(200)
        list.add(250)
        list.add(10)
        list.add(333)
        list.add(111)
        list.add(21)
        list.add(10000)
        list.add(500)
        list.add(666)
        list.add(18)
        list.add(6262)
        list.add(2610)
        list.add(2002)
        list.add(8730)
        return list
    }

    /**
     * Raw sound resource ids, one per ghost, and several ghosts share the same track.
     */
    private fun getListGhostSound(): List<Int> {
        val list = mutableListOf<Int>()
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.scary_music)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.laughing_ghost_horror)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.moaning_wraith)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.scary_music)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.laughing_ghost_horror)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.horror_suspense)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.female_horror_ghost_sound)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.scary_music)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.horror_suspense)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.laughing_ghost_horror)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.moaning_wraith)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.moaning_wraith)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.scary_music)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.horror_suspense)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.laughing_ghost_horror)
        list.add(com.draveren.ghostradar.ghostfinder.R.raw.scary_music)
        return list
    }

    /**
     * Names in seeding order. Index 15 repeats the name, story and image of index 8, but it has
     * its own age, danger and sound, and it gets no stickers.
     */
    private fun getListGhostName(): List<String> {
        val list = mutableListOf<String>()
        list.add("Cute Ghost")
        list.add("Dracula Cat")
        list.add("Ghamster")
        list.add("Ghosty")
        list.add("Comedy Ghost")
        list.add("Jiangshi")
        list.add("Pumpkin Ghost")
        list.add("Bling Ghost")
        list.add("Flat Ghost")
        list.add("Diabinho")
        list.add("Death")
        list.add("Skeleton")
        list.add("Slimer")
        list.add("Zombie")
        list.add("Drowned Ghost")
        list.add("Flat Ghost")
        return list
    }


    /**
     * Story keys, one per ghost, stored as plain strings in the Ghost row.
     */
    private fun getListGhostStory(): List<String> {
        val list = mutableListOf<String>()
        list.add("cute_ghost_story")
        list.add("dracula_cat_story")
        list.add("ghamster_story")
        list.add("ghosty_story")
        list.add("comedy_ghost_story")
        list.add("jiangshi_story")
        list.add("pumpkin_ghost_story")
        list.add("bling_ghost_story")
        list.add("flat_ghost_story")
        list.add("diabinho_story")
        list.add("death_story")
        list.add("skeleton_story")
        list.add("slimer_story")
        list.add("zombie_story")
        list.add("drowned_ghost_story")
        list.add("flat_ghost_story")
        return list
    }

    /**
     * These are asset paths under image/. initView strips the image/ prefix and the .png suffix
     * from each one to find its sticker folder.
     */
    private fun getListGhostImage(): List<String> {
        val list = mutableListOf<String>()
        list.add("image/cute_ghost.png")
        list.add("image/dracula_cat.png")
        list.add("image/ghamster.png")
        list.add("image/ghosty.png")
        list.add("image/comedy_ghost.png")
        list.add("image/jiangshi.png")
        list.add("image/pumpkin_ghost.png")
        list.add("image/bling_ghost.png")
        list.add("image/flat_ghost.png")
        list.add("image/diabinho.png")
        list.add("image/death.png")
        list.add("image/skeleton.png")
        list.add("image/slimer.png")
        list.add("image/zombie.png")
        list.add("image/drowned_ghost.png")
        list.add("image/flat_ghost.png")
        return list
    }

    /**
     * Runs on every return to this screen, so the banner reload, the layout flag and the network
     * check happen each time.
     */
    override fun onResume() {
        super.onResume()
        bannerManager?.reloadAdNow()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Hides the label when both conditions hold on return, even if initView showed it earlier.
        if (SystemUtil.isCameraPermissionGranted(this) && SharePrefUtils.isPassActivate(this)) {
            binding.tvActivate.gone()
        }
        // Only one no-internet dialog at a time, however often the activity resumes.
        if (!SystemUtil.haveNetworkConnection(this) && noInternetDialog?.isShowing != true) {
            // Shows the new dialog and stores the reference in one step.
            noInternetDialog = NoInternetDialog(this).also { it.show() }
        }
    }

}
