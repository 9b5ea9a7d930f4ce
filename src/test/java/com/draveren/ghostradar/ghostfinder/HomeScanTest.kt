/*
 * Drives the home screen, activation sheet, scanner, sound picker and welcome-back screen through
 * real clicks, then checks the database, shared preferences, shown dialog fragments and queued
 * intents. Activities the app starts are not launched by themselves: a test reads the next started
 * intent from the activity's shadow, or hands it to Host.next to build it. Delayed work such as
 * the scan timer runs only when Host.idle advances the main looper's clock, and Host.shown idles
 * before it looks a fragment up. Whether a scan finds a ghost, and which one, depends on the
 * "count_scan" preference, which tests seed before they start the scanner.
 */
package com.draveren.ghostradar.ghostfinder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draveren.ghostradar.ghostfinder.Host.app
import com.draveren.ghostradar.ghostfinder.Host.grant
import com.draveren.ghostradar.ghostfinder.Host.idle
import com.draveren.ghostradar.ghostfinder.Host.next
import com.draveren.ghostradar.ghostfinder.Host.prefs
import com.draveren.ghostradar.ghostfinder.Host.shown
import com.draveren.ghostradar.ghostfinder.Host.start
import com.draveren.ghostradar.ghostfinder.bottom_sheet_dialog.ActivateGhostBottomSheetDialog
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.dialog.DialogDownloadSticker
import com.draveren.ghostradar.ghostfinder.dialog.DialogGetStarted
import com.draveren.ghostradar.ghostfinder.dialog.RatingDialog
import com.draveren.ghostradar.ghostfinder.ui.ghostly_sticker.GhostlyStickerActivity
import com.draveren.ghostradar.ghostfinder.dialog.DisclaimDialog
import com.draveren.ghostradar.ghostfinder.ui.ghost_detail.GhostDetailActivity
import com.draveren.ghostradar.ghostfinder.ui.main.MainActivity
import com.draveren.ghostradar.ghostfinder.ui.main.NoInternetDialog
import com.draveren.ghostradar.ghostfinder.ui.main.SelectGhostTypeBottomDialog
import com.draveren.ghostradar.ghostfinder.ui.scan.ScanActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.dialog.DetectedGhostDialog
import com.draveren.ghostradar.ghostfinder.ui.scan.dialog.NotDetectedGhostDialog
import com.draveren.ghostradar.ghostfinder.ui.scan.sound.SoundActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.sound.SoundHelper
import com.draveren.ghostradar.ghostfinder.ui.collection.CollectionActivity
import com.draveren.ghostradar.ghostfinder.ui.collection.NoCaptureDialog
import com.draveren.ghostradar.ghostfinder.ui.setting.SettingActivity
import com.draveren.ghostradar.ghostfinder.ui.splash.SplashActivity
import com.draveren.ghostradar.ghostfinder.ui.welcome_back.WelcomeBackActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Each test gets a fresh application from the runner, and setUp also drops the cached database, so
 * every test starts with no seeded rows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScanTest {
    /**
     * Must run before any screen touches AppDatabase; otherwise the seeding test would see the
     * previous test's instance and could not tell a first seed from a repeat.
     */
    @Before
    fun setUp() = Host.freshDatabase()

    /**
     * A getter, not a stored value, so each use asks getInstance again and gets the instance built
     * for this test's application.
     */
    private val db get() = AppDatabase.getInstance(app)
    /**
     * Clicks a view inside a fragment's root view; a fragment with no view, or an id that is not
     * in it, makes the test throw rather than pass quietly.
     */
    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()
    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a second call sees the one
     * after it; null when nothing else was started.
     */
    private fun startedClass(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className
    /**
     * Also consumes the next intent; the -1 default means a missing "ghost_type" extra fails the
     * check for both types 0 and 1.
     */
    private fun scanIntent(from: Activity, type: Int) = shadowOf(from).nextStartedActivity.also {
        assertEquals(ScanActivity::class.java.name, it.component!!.className)
        assertEquals(type, it.getIntExtra("ghost_type", -1))
    }
    /**
     * openGlEs2 has to come before the activity is built, because the scan layout holds the
     * GPUImageView.
     */
    private fun scanner(type: Int): ScanActivity {
        Host.openGlEs2()
        return start(ScanActivity::class.java, Intent(app, ScanActivity::class.java).putExtra("ghost_type", type))
    }

    /** Scans once with count_scan at [countBefore] and returns the ghost the dialog shows. */
    private fun ghostFoundAfterScan(type: Int, countBefore: Int): Pair<ScanActivity, Ghost> {
        // commit writes synchronously, so the scanner sees the seeded count as soon as it starts.
        prefs().edit().putInt("count_scan", countBefore).commit()
        val scan = scanner(type)
        // One tap on the scan icon raises count_scan by exactly one, e.g. 3 becomes 4.
        scan.binding.icScan.performClick()
        assertEquals(countBefore + 1, SharePrefUtils.getCountScan(scan))
        // Advances 21 s of virtual time so the delayed scan result is posted before the dialog
        // lookup.
        idle(21_000)
        // The !! fails the test when the scan found nothing, as happens when count_scan starts at
        // 1.
        val dialog = shown<DetectedGhostDialog>(scan)!!
        // The dialog carries the ghost as a Serializable argument under "ghost_detected"; the
        // deprecated overload is the one that takes only a key.
        @Suppress("DEPRECATION") val ghost = dialog.requireArguments().getSerializable("ghost_detected") as Ghost
        assertEquals(ghost.name, dialog.requireView().findViewById<TextView>(R.id.tv_name_ghost).text.toString())
        return scan to ghost
    }

    /**
     * MainActivity seeds the tables on its first start; the second start at the end must add no
     * rows.
     */
    @Test
    fun homeSeedsSixteenGhostsAndTwentyStickersOnlyOnce() {
        start(MainActivity::class.java)
        // Ghost types -1, 0 and 1 together cover every seeded ghost.
        fun ghosts() = listOf(-1, 0, 1).flatMap { db.ghostDao.getGhostByType(it) }
        // One ghost with id -1 plus ids 1 to 16 gives 17 rows.
        assertEquals(listOf(-1) + (1..16), ghosts().map { it.id }.sorted())
        // Type 0 holds ids 1 to 8, so ids 9 to 16 sit under the other types.
        assertEquals((1..8).toList(), db.ghostDao.getGhostByType(0).map { it.id }.sorted())
        // Only ids 1 and 9 start out as detected.
        assertEquals(listOf(1, 9), ghosts().filter { it.isDetected == 1 }.map { it.id }.sorted())
        // Each story key is built from the name: a name "Pale Lady" would need the story
        // "pale_lady_story".
        ghosts().filter { it.id > 0 }.forEach { assertEquals(it.name.lowercase().replace(' ', '_') + "_story", it.story) }
        val stickers = db.ghostlyStickerDao().getAllGhostlySticker()
        // Exactly half of the 20 stickers are rewards.
        assertEquals(20, stickers.size)
        assertEquals(10, stickers.count { it.isReward })
        val cute = db.ghostlyStickerDao().getListStickerByName("Cute Ghost")
        // The group holds two stickers: the free one first, then the reward.
        assertEquals(listOf(false, true), cute.map { it.isReward })
        // Each image path must lie under that folder and open from assets; use returns true only
        // if open did not throw.
        assertTrue(cute.all { it.image.startsWith("sticker/cute_ghost/") && app.assets.open(it.image).use { true } })
        // Before any choice, the saved sound is scary_music.
        assertEquals(R.raw.scary_music, SharePrefUtils.getSound(app))

        // A second start must not duplicate rows: still 17 ghosts and 20 stickers.
        start(MainActivity::class.java)
        assertEquals(17, ghosts().size)
        assertEquals(20, db.ghostlyStickerDao().getAllGhostlySticker().size)
    }

    /**
     * The disclaimer keeps coming back on each launch until Got it is tapped once; that tap stores
     * a flag that suppresses it for good.
     */
    @Test
    fun disclaimerShowsOnEveryLaunchUntilGotItAndNeverAfter() {
        // The first launch shows it.
        assertNotNull(shown<DisclaimDialog>(start(MainActivity::class.java)))
        // The second launch shows it again, because nothing was tapped on the first.
        val home = start(MainActivity::class.java)
        shown<DisclaimDialog>(home)!!.tap(R.id.tv_got_it)
        assertTrue(SharePrefUtils.isShowDisclaim(app))
        // The same home screen no longer has the dialog fragment after the tap.
        assertNull(shown<DisclaimDialog>(home))
        assertNull(shown<DisclaimDialog>(start(MainActivity::class.java)))
    }

    /**
     * With the camera granted up front, both steps go through at once; activation is stored only
     * when Got it is tapped on DialogGetStarted.
     */
    @Test
    fun activateWithCameraGrantedRunsBothStepsAndGotItMarksActivatedAndHidesTheButton() {
        grant(Manifest.permission.CAMERA)
        val home = start(MainActivity::class.java)
        home.binding.tvActivate.performClick()
        val sheet = shown<ActivateGhostBottomSheetDialog>(home)!!
        sheet.tap(R.id.ll_step_1)
        sheet.tap(R.id.ll_step_2)
        // Step two closes the sheet but does not yet store activation.
        assertNull(shown<ActivateGhostBottomSheetDialog>(home))
        assertFalse(SharePrefUtils.isPassActivate(app))
        shown<DialogGetStarted>(home)!!.tap(R.id.tv_got_it)
        assertTrue(SharePrefUtils.isPassActivate(app))
        // Once activated, the activate button is hidden.
        assertEquals(View.GONE, home.binding.tvActivate.visibility)
    }

    /**
     * Without the camera permission, step two stays disabled and a tap on it changes nothing.
     */
    @Test
    fun activationStepTwoWaitsForTheCameraPermissionThatStepOneAsksFor() {
        val home = start(MainActivity::class.java)
        home.binding.tvActivate.performClick()
        val sheet = shown<ActivateGhostBottomSheetDialog>(home)!!
        val step2 = sheet.requireView().findViewById<View>(R.id.ll_step_2)
        assertFalse(step2.isEnabled)
        sheet.tap(R.id.ll_step_2)
        assertNull(shown<DialogGetStarted>(home))
        assertNotNull(shown<ActivateGhostBottomSheetDialog>(home))

        // Step one asks only for CAMERA.
        sheet.tap(R.id.ll_step_1)
        val request = shadowOf(home).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The shadow grant and the callback are both done by hand, since the runner does not
        // answer permission requests by itself.
        grant(Manifest.permission.CAMERA)
        @Suppress("DEPRECATION")
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The permission result is what enables step two on the sheet that is already open.
        assertTrue(step2.isEnabled)
        sheet.tap(R.id.ll_step_2)
        assertNotNull(shown<DialogGetStarted>(home))
    }

    /**
     * Scanning needs activation first: before it, the scan card opens the activation sheet instead
     * of the type picker.
     */
    @Test
    fun scanYourRoomActivatesFirstThenPicksTheGhostTypeAndHorrorOpensTheScanner() {
        grant(Manifest.permission.CAMERA)
        val home = start(MainActivity::class.java)
        home.binding.layoutScan.performClick()
        assertNull(shown<SelectGhostTypeBottomDialog>(home))
        val sheet = shown<ActivateGhostBottomSheetDialog>(home)!!
        // With the camera already granted, step two can be tapped without step one.
        sheet.tap(R.id.ll_step_2)
        shown<DialogGetStarted>(home)!!.tap(R.id.tv_got_it)
        assertEquals(View.GONE, home.binding.tvActivate.visibility)

        // After activation, the same card opens the type picker, and the horror choice starts the
        // scanner with type 1.
        home.binding.layoutScan.performClick()
        assertNull(shown<ActivateGhostBottomSheetDialog>(home))
        shown<SelectGhostTypeBottomDialog>(home)!!.tap(R.id.layout_horror)
        scanIntent(home, 1)
        // The picker is dismissed once the scanner has been asked for.
        assertNull(shown<SelectGhostTypeBottomDialog>(home))
    }

    @Test
    fun menuOpensSettings() {
        val home = start(MainActivity::class.java)
        home.binding.ivMenu.performClick()
        assertEquals(SettingActivity::class.java.name, startedClass(home))
    }

    /**
     * The no-internet dialog is a platform Dialog, not a fragment, so the test reads it from
     * ShadowDialog's list of shown dialogs.
     */
    @Test
    fun noInternetDialogShowsOnceWhenHomeResumesWithoutNetwork() {
        fun noInternet() = ShadowDialog.getShownDialogs().filterIsInstance<NoInternetDialog>()
        // Robolectric's network infos carry no type name, which the app matches on ("WIFI").
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        // Makes Wi-Fi report connected, so the first resume shows nothing.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(noInternet().isEmpty())
        // Cutting the connection has no effect until the next resume.
        shadowOf(wifi).setConnectionStatus(false)
        // Two pause and resume cycles must leave exactly one dialog, and it is still showing, so a
        // later resume does not stack another.
        home.pause().resume()
        home.pause().resume()
        assertEquals(1, noInternet().size)
        assertTrue(noInternet()[0].isShowing)
    }

    /**
     * count_scan 3 with type 0 gives one of ids 5 to 8; tapping next marks it detected and opens
     * its detail.
     */
    @Test
    fun scanFindsAGhostOfTheTypeAndViewMarksItDetectedAndOpensItsDetail() {
        start(MainActivity::class.java)
        val (scan, ghost) = ghostFoundAfterScan(type = 0, countBefore = 3)
        assertTrue(ghost.id in 5..8)
        // The ghost is not stored as detected until the user taps next.
        assertEquals(0, db.ghostDao.getGhostById(ghost.id).isDetected)
        shown<DetectedGhostDialog>(scan)!!.tap(R.id.tv_next)
        assertEquals(1, db.ghostDao.getGhostById(ghost.id).isDetected)
        // The detail screen starts after a short delay, which 300 ms covers.
        idle(300)
        val intent = shadowOf(scan).nextStartedActivity
        assertEquals(GhostDetailActivity::class.java.name, intent.component!!.className)
        // The detail intent carries the whole ghost as a Serializable extra under "detail_ghost".
        @Suppress("DEPRECATION") assertEquals(ghost.id, (intent.getSerializableExtra("detail_ghost") as Ghost).id)
        assertTrue(scan.isFinishing)
    }

    /**
     * The count before the scan and the type pick the id range: type 0 at 0 gives 1 to 4 (at 3 it
     * gives 5 to 8, above); type 1 at 0 gives 9 to 14, and at 3 gives 15 to 16.
     */
    @Test
    fun ghostIndexFollowsScanCountAndType() {
        start(MainActivity::class.java)
        assertTrue(ghostFoundAfterScan(type = 0, countBefore = 0).second.id in 1..4)
        assertTrue(ghostFoundAfterScan(type = 1, countBefore = 0).second.id in 9..14)
        assertTrue(ghostFoundAfterScan(type = 1, countBefore = 3).second.id in 15..16)
    }

    /**
     * count_scan 1 becomes 2 on the tap, and that scan finds nothing.
     */
    @Test
    fun secondScanFindsNothingAndTryNowRestartsTheScannerWithTheSameType() {
        start(MainActivity::class.java)
        prefs().edit().putInt("count_scan", 1).commit()
        val scan = scanner(1)
        scan.binding.icScan.performClick()
        idle(21_000)
        assertNull(shown<DetectedGhostDialog>(scan))
        shown<NotDetectedGhostDialog>(scan)!!.tap(R.id.tv_next)
        // Try now restarts the scanner with the same type 1 and finishes the current one.
        idle(100)
        scanIntent(scan, 1)
        assertTrue(scan.isFinishing)
    }

    /**
     * After recreate, get() returns the new activity instance; the check passes only if no
     * fragment of that type was brought back on it.
     */
    private inline fun <reified T : Fragment> closesWhenRecreated(screen: ActivityController<out FragmentActivity>) {
        assertNotNull(shown<T>(screen.get()))
        screen.recreate()
        assertNull(shown<T>(screen.get()))
    }
    /**
     * Returns the controller rather than the activity, so the caller can recreate it; the idle
     * lets posted work, such as showing a dialog, run first.
     */
    private fun <T : FragmentActivity> screen(cls: Class<T>, intent: Intent = Intent(app, cls)) =
        Robolectric.buildActivity(cls, intent).setup().also { idle() }

    @Test
    fun dialogsOpenWhenTheScreenIsRecreatedCloseInsteadOfCrashing() {
        val home = screen(MainActivity::class.java)
        assertNotNull(shown<DisclaimDialog>(home.get()))
        home.recreate()
        // A count of exactly one rules out both a restored disclaimer and a second new one on top
        // of it.
        assertEquals(1, home.get().supportFragmentManager.fragments.count { it is DisclaimDialog }) // home shows a new one
        home.get().binding.tvActivate.performClick()
        closesWhenRecreated<ActivateGhostBottomSheetDialog>(home)
        // Granting the camera lets step two reach DialogGetStarted.
        grant(Manifest.permission.CAMERA)
        home.get().binding.tvActivate.performClick()
        shown<ActivateGhostBottomSheetDialog>(home.get())!!.tap(R.id.ll_step_2)
        closesWhenRecreated<DialogGetStarted>(home)

        // At count 1 the first scan here misses (1 becomes 2) and the second hits (2 becomes 3);
        // the stored count outlives the recreations.
        prefs().edit().putInt("count_scan", 1).commit()
        Host.openGlEs2()
        val scan = screen(ScanActivity::class.java, Intent(app, ScanActivity::class.java).putExtra("ghost_type", 0))
        // On the scan screen this view opens the type picker.
        scan.get().binding.layoutGhostType.performClick()
        closesWhenRecreated<SelectGhostTypeBottomDialog>(scan)
        scan.get().binding.icScan.performClick()
        idle(21_000)
        closesWhenRecreated<NotDetectedGhostDialog>(scan)
        scan.get().binding.icScan.performClick()
        idle(21_000)
        closesWhenRecreated<DetectedGhostDialog>(scan)

        val collection = screen(CollectionActivity::class.java, Intent(app, CollectionActivity::class.java).putExtra("ghost_type", 0))
        // Tapping the row at position 1 of the type 0 collection opens NoCaptureDialog.
        collection.get().binding.rcvGhost.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        closesWhenRecreated<NoCaptureDialog>(collection)
        // The sticker screen is opened for one sticker group by its name.
        val stickers = screen(GhostlyStickerActivity::class.java, Intent(app, GhostlyStickerActivity::class.java).putExtra("name_ghost", "Cute Ghost"))
        stickers.get().binding.rvSticker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        closesWhenRecreated<DialogDownloadSticker>(stickers)
        val settings = screen(SettingActivity::class.java)
        settings.get().binding.llRate.performClick()
        closesWhenRecreated<RatingDialog>(settings)
    }

    /**
     * Each mode tap swaps the GPUImage filter in a cycle of three (RGB, invert, pixelation) that
     * wraps back to RGB.
     */
    @Test
    fun modeButtonCyclesGreenNegativePixelAndRoundAgain() {
        val scan = scanner(0)
        for (expected in listOf(GPUImageRGBFilter::class.java, GPUImageColorInvertFilter::class.java,
                GPUImagePixelationFilter::class.java, GPUImageRGBFilter::class.java, GPUImageColorInvertFilter::class.java)) {
            assertEquals(expected, scan.binding.gpuImageView.filter.javaClass)
            scan.binding.menuScan.icMode.performClick()
        }
    }

    /**
     * The flash icon starts as flash_off and toggles on each tap.
     */
    @Test
    fun flashButtonTogglesTheFlashIcon() {
        val icon = scanner(0).binding.menuScan.icFlash
        for (expected in listOf(R.drawable.flash_off, R.drawable.ic_flash, R.drawable.flash_off)) {
            assertEquals(expected, shadowOf(icon.drawable).createdFromResId)
            icon.performClick()
        }
    }

    /**
     * The saved sound is listed first and selected; tapping another one previews it; Done saves it
     * and returns to the scanner with the same type.
     */
    @Test
    fun soundScreenPutsTheSavedSoundFirstPreviewsATappedOneAndDoneSavesItAndReturnsToScan() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Without a media info provider the shadow player cannot prepare a source; the create
        // listener collects each player as it is made, so last() is the newest.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // Starting MainActivity first runs its startup, which saves scary_music as the sound
        // (checked in the seeding test).
        start(MainActivity::class.java)
        val sound = start(SoundActivity::class.java, Intent(app, SoundActivity::class.java).putExtra("ghost_type", 1))
        idle()
        val list = sound.binding.rcvSound
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun name(i: Int) = row(i).findViewById<TextView>(R.id.tv_sound_name).text.toString()
        fun selected(i: Int) = shadowOf(row(i).findViewById<View>(R.id.layout_sound).background).createdFromResId == R.drawable.bg_sound_selected
        // Six sounds, with the saved one in row 0 and the only one selected.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.scary_music), name(0))
        assertEquals(listOf(0), (0 until 6).filter { selected(it) })

        // The whispers row is found by its name, whatever its position.
        val whispers = (0 until 6).single { name(it) == app.getString(R.string.ghost_whispers) }
        row(whispers).performClick()
        idle()
        assertEquals(listOf(whispers), (0 until 6).filter { selected(it) })
        // The preview plays the tapped sound's raw resource on the newest player.
        assertEquals(R.raw.ghost_whispers, players.last().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)

        sound.binding.tvDone.performClick()
        // Saving and the return to the scanner happen after a short delay, which 200 ms covers.
        idle(200)
        assertEquals(R.raw.ghost_whispers, SharePrefUtils.getSound(app))
        scanIntent(sound, 1)

        val helper = SoundHelper(app)
        // Calls made in an invalid player state will then throw.
        players.last().setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT) // throws as a device does
        // Play, pause, then play again must end in STARTED.
        helper.playSound()
        helper.pauseSound()
        helper.playSound()
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }

    /**
     * Stopping both screens sends the app to the background; bringing home back starts the
     * welcome-back screen, which ignores back and is closed only by Start.
     */
    @Test
    fun appBackFromTheBackgroundGreetsWithWelcomeBackWhichIgnoresBackAndStartCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash asks for its next screen after a delay; the intent is only checked here, not
        // launched.
        idle(1000)
        assertNotNull(shadowOf(splash.get()).nextStartedActivity)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        splash.pause().stop()
        home.pause().stop()
        // Restarting home after both were stopped is the return from the background.
        home.restart().resume()
        val welcome = next(home.get()) as WelcomeBackActivity
        @Suppress("DEPRECATION") welcome.onBackPressed()
        // Back does not finish the welcome screen.
        assertFalse(welcome.isFinishing)
        welcome.binding.tvStart.performClick()
        assertTrue(welcome.isFinishing)
    }
}
