/*
 * Walks the first-run path: splash, one of two language screens chosen by a remote flag, the intro
 * pages, an optional rating dialog, then either the permission screen or home. Remote values are
 * faked through the "remote_config" preferences (Host.remoteFlag and remoteLong), and the chosen
 * language is read from the "data" preferences under KEY_LANGUAGE. Row helpers scroll a
 * RecyclerView to a position before reading it, and selection is told apart by the resource id
 * that a row's background drawable was created from. Screens the app asks for are not launched;
 * tests pop the queued intent and compare its class name.
 */
package com.draveren.ghostradar.ghostfinder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.draveren.ghostradar.ghostfinder.Host.app
import com.draveren.ghostradar.ghostfinder.Host.grant
import com.draveren.ghostradar.ghostfinder.Host.idle
import com.draveren.ghostradar.ghostfinder.Host.next
import com.draveren.ghostradar.ghostfinder.Host.prefs
import com.draveren.ghostradar.ghostfinder.Host.remoteFlag
import com.draveren.ghostradar.ghostfinder.Host.remoteLong
import com.draveren.ghostradar.ghostfinder.Host.shown
import com.draveren.ghostradar.ghostfinder.Host.start
import com.draveren.ghostradar.ghostfinder.databinding.DialogRatingBinding
import com.draveren.ghostradar.ghostfinder.dialog.RatingDialog
import com.draveren.ghostradar.ghostfinder.ui.intro.IntroActivity
import com.draveren.ghostradar.ghostfinder.ui.language_start.LanguageStartActivity
import com.draveren.ghostradar.ghostfinder.ui.language_start_ab_test.LanguageStartABTestActivity
import com.draveren.ghostradar.ghostfinder.ui.main.MainActivity
import com.draveren.ghostradar.ghostfinder.ui.permission.PermissionActivity
import com.draveren.ghostradar.ghostfinder.ui.permission.PermissionDialog
import com.draveren.ghostradar.ghostfinder.ui.splash.SplashActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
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
import java.util.Locale

/**
 * Each test starts from a fresh application and, through setUp, a fresh database.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Before
    fun setUp() = Host.freshDatabase()

    /**
     * Scrolls first and lets layout run, because findViewHolderForAdapterPosition returns null for
     * rows that are not laid out.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * Row texts in adapter order.
     */
    private fun names(rv: RecyclerView) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.tv_language)!!.text.toString() }
    /**
     * Positions whose row background came from bg_language_selected; an empty list means nothing
     * is selected.
     */
    private fun selected(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).filter {
        res(row(rv, it).findViewById<View>(R.id.layout_item_language)!!.background) == R.drawable.bg_language_selected
    }
    private fun res(d: android.graphics.drawable.Drawable) = shadowOf(d).createdFromResId
    private fun res(v: ImageView) = res(v.drawable)
    /**
     * Pops the next queued intent, so each intent is seen once; null when none is queued.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** Starts the intro and taps next on each page; returns the intro after the last tap. */
    private fun walkIntro(): IntroActivity {
        // The intro counts the run and decides where to go when the last page's next is tapped.
        val intro = start(IntroActivity::class.java)
        val vpg: ViewPager2 = intro.binding.vpgIntro
        for (page in 0 until vpg.adapter!!.itemCount) {
            // A second of virtual time lets the previous tap's page change settle before
            // currentItem is checked.
            idle(1000)
            assertEquals(page, vpg.currentItem)
            // ViewPager2's only child is its inner RecyclerView, which holds the page views.
            val holder = (vpg.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!
            holder.itemView.findViewById<View>(R.id.tv_next)!!.performClick()
        }
        return intro
    }

    /**
     * Each splash start raises the open count; after 1 s it hands over to the A/B language screen
     * unless the "test_ui_language" flag is on.
     */
    @Test
    fun splashCountsTheOpenAndHandsOverToTheLanguageScreenTheRemoteFlagPicks() {
        val splash = start(SplashActivity::class.java)
        assertEquals(1, SharePrefUtils.getOpenSplash(splash))
        idle(1000)
        // With the flag unset, the A/B variant opens and the splash finishes.
        assertTrue(next(splash) is LanguageStartABTestActivity)
        assertTrue(splash.isFinishing)

        // With the flag on, the next splash opens the plain language screen.
        remoteFlag("test_ui_language")
        val second = start(SplashActivity::class.java)
        idle(1000)
        assertTrue(next(second) is LanguageStartActivity)
    }

    /**
     * Seven languages; with no saved choice and the host's default locale, English is on top and
     * selected.
     */
    @Test
    fun firstRunLanguageShowsSevenWithCurrentOnTopAndDoneSavesTheTappedOneThenOpensIntro() {
        val screen = start(LanguageStartActivity::class.java)
        val rv = screen.binding.recyclerView
        idle()
        assertEquals(
            listOf("English", "Hindi", "Spanish", "French", "German", "Indonesian", "Portuguese"), names(rv)
        )
        assertEquals(listOf(0), selected(rv))
        // Row 4 is German, so Done saves "de" and then opens the intro.
        row(rv, 4).performClick()
        idle()
        assertEquals(listOf(4), selected(rv))
        screen.binding.ivDone.performClick()
        assertEquals("de", prefs().getString("KEY_LANGUAGE", null))
        assertEquals(IntroActivity::class.java.name, started(screen))
        assertTrue(screen.isFinishing)
    }

    /**
     * The top row is the saved language if there is one, else the device language if it is among
     * the seven, else English.
     */
    @Test
    fun firstRunLanguageTopIsSavedThenSupportedDeviceLanguageElseEnglish() {
        val saved = Locale.getDefault()
        fun top(): String {
            val rv = start(LanguageStartActivity::class.java).binding.recyclerView
            idle()
            assertEquals(listOf(0), selected(rv))
            return names(rv)[0]
        }
        // The default locale is shared by every test, so it is put back even if an assertion
        // fails.
        try {
            Locale.setDefault(Locale("ja"))
            // Japanese is not offered, so English is on top.
            assertEquals("English", top())
            Locale.setDefault(Locale("fr"))
            assertEquals("French", top())
            // A saved "de" wins over the French device locale.
            prefs().edit().putString("KEY_LANGUAGE", "de").commit()
            assertEquals("German", top())
        } finally {
            Locale.setDefault(saved)
        }
    }

    /**
     * The A/B screen lists English last and selects nothing; Done does nothing until a row is
     * tapped.
     */
    @Test
    fun abLanguageShowsEnglishLastAndDoneWaitsForATappedRowThenSavesAndOpensIntro() {
        val screen = start(LanguageStartABTestActivity::class.java)
        val rv = screen.binding.recyclerView
        idle()
        assertEquals(
            listOf("Hindi", "Spanish", "French", "German", "Indonesian", "Portuguese", "English"), names(rv)
        )
        // The first Done tap starts nothing, saves no language and leaves the screen open.
        screen.binding.ivDone.performClick()
        assertNull(started(screen))
        assertFalse(prefs().contains("KEY_LANGUAGE"))
        assertFalse(screen.isFinishing)

        row(rv, 1).performClick()
        idle()
        // The Done button turns fully opaque once a row is chosen.
        assertEquals(1f, screen.binding.ivDone.alpha)
        assertEquals(listOf(1), selected(rv))
        // Row 1 is Spanish, so "es" is saved.
        screen.binding.ivDone.performClick()
        assertEquals("es", prefs().getString("KEY_LANGUAGE", null))
        assertEquals(IntroActivity::class.java.name, started(screen))
    }

    /**
     * A fresh run shows three pages, goes to the permission screen and leaves the rate count at 2.
     */
    @Test
    fun onboardingWalksThreeGuidesThenPassesTheInterstitialToPermissionsAndCountsTheRun() {
        val intro = walkIntro()
        assertEquals(3, intro.binding.vpgIntro.adapter!!.itemCount)
        assertEquals(PermissionActivity::class.java.name, started(intro))
        assertEquals(2, SharePrefUtils.getCountRate(app))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun onboardingGoesToMainOnFirstRunOrWhenRemoteSkipsPermissions() {
        // Marking the app as rated keeps the rating dialog away, so only the remote skip value and
        // first-run state decide the target.
        SharePrefUtils.forceRated(app)
        // A "test_permission_skip" value of 2 sends the intro straight to home.
        remoteLong("test_permission_skip", 2)
        assertEquals(MainActivity::class.java.name, started(walkIntro()))

        // With the skip at 0 and saveFirstRunApp called, the intro still goes to home.
        remoteLong("test_permission_skip", 0)
        SharePrefUtils.saveFirstRunApp(app)
        assertEquals(MainActivity::class.java.name, started(walkIntro()))
    }

    /**
     * A rate count of 2 at the end of the intro shows the rating dialog first and starts nothing
     * until Later is tapped.
     */
    @Test
    fun onboardingAtRateCountAsksForARatingFirstAndMovesOnOnlyAfterLater() {
        SharePrefUtils.saveCountRate(app, 2)
        val intro = walkIntro()
        val dialog = shown<RatingDialog>(intro)!!
        assertNull(started(intro))
        DialogRatingBinding.bind(dialog.requireView()).btnLater.performClick()
        idle()
        assertNull(shown<RatingDialog>(intro))
        // Later closes the dialog, moves on to permissions without marking rated, and the count
        // goes from 2 to 3.
        assertEquals(PermissionActivity::class.java.name, started(intro))
        assertFalse(SharePrefUtils.isRated(app))
        assertEquals(3, SharePrefUtils.getCountRate(app))
    }

    /**
     * Presets the count that makes the rating dialog appear, walks the intro and binds the
     * dialog's views.
     */
    private fun ratingDialog(): Pair<IntroActivity, DialogRatingBinding> {
        SharePrefUtils.saveCountRate(app, 2)
        val intro = walkIntro()
        return intro to DialogRatingBinding.bind(shown<RatingDialog>(intro)!!.requireView())
    }

    /**
     * Rate does nothing with zero stars; at five stars it queues the permission screen, then the
     * store page, and marks rated.
     */
    @Test
    fun ratingNeedsAStarAndFiveStarsOpenTheStoreMarkRatedAndMoveOn() {
        val (intro, b) = ratingDialog()
        // A width above zero shows the dialog has been laid out.
        assertTrue(b.creenRating.width > 0)
        assertEquals(R.drawable.ic_star_0, res(b.imgIcon))
        b.btnRate.performClick()
        assertNotNull(shown<RatingDialog>(intro))
        assertFalse(SharePrefUtils.isRated(app))
        assertNull(started(intro))

        // The icon follows the star count: 3 stars give ic_star_3.
        b.rtb.rating = 3f
        assertEquals(R.drawable.ic_star_3, res(b.imgIcon))
        b.rtb.rating = 5f
        assertEquals(R.drawable.ic_star_5, res(b.imgIcon))
        b.btnRate.performClick()
        // The permission intent is queued before the store intent, so it is popped first.
        assertEquals(PermissionActivity::class.java.name, started(intro))
        val store = shadowOf(intro).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent views the details page for this app's package.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(SharePrefUtils.isRated(app))
        assertNull(shown<RatingDialog>(intro))
    }

    /**
     * Two stars mark rated and move on, but show a thanks dialog instead of the store.
     */
    @Test
    fun ratingWithFewStarsThanksInsteadOfOpeningTheStore() {
        val (intro, b) = ratingDialog()
        b.rtb.rating = 2f
        assertEquals(R.drawable.ic_star_2, res(b.imgIcon))
        b.btnRate.performClick()
        idle()
        // The thanks box is a platform Dialog, found by a view id inside it.
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(thanks.isShowing)
        assertNotNull(thanks.findViewById<View>(R.id.tv_no_captured))
        assertTrue(SharePrefUtils.isRated(app))
        assertEquals(PermissionActivity::class.java.name, started(intro))
        // Its next button only dismisses it.
        thanks.findViewById<View>(R.id.tv_next)!!.performClick()
        assertFalse(thanks.isShowing)
    }

    /**
     * The switch icons are refreshed on resume: after the camera grant only the camera switch
     * turns on, and storage stays off.
     */
    @Test
    fun permissionSwitchesShowTheGrantedStateOnResume() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val b = controller.get().binding
        assertEquals(R.drawable.switch_unselected, res(b.switchPermission))
        assertEquals(R.drawable.switch_unselected, res(b.switchPermissionStorage))
        grant(Manifest.permission.CAMERA)
        controller.pause().resume()
        assertEquals(R.drawable.switch_selected, res(b.switchPermission))
        assertEquals(R.drawable.switch_unselected, res(b.switchPermissionStorage))
    }

    /**
     * Tapping the camera switch asks the system for CAMERA only and shows no dialog of its own.
     */
    @Test
    fun cameraSwitchAsksTheSystemAndTurnsOnWhenAllowed() {
        val screen = start(PermissionActivity::class.java)
        screen.binding.switchPermission.performClick()
        val request = shadowOf(screen).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertNull(ShadowDialog.getLatestDialog())
        // The grant and the result callback are done by hand, since the host does not answer the
        // request by itself.
        grant(Manifest.permission.CAMERA)
        @Suppress("DEPRECATION")
        screen.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        assertEquals(R.drawable.switch_selected, res(screen.binding.switchPermission))
    }

    /**
     * When a rationale is due, the switch shows PermissionDialog instead of asking the system.
     */
    @Test
    fun cameraSwitchWithRationaleDueOffersSettingsThroughThePermissionDialog() {
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.switchPermission.performClick()
        assertNull(shadowOf(screen).lastRequestedPermission)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog && dialog.isShowing)
        // Go opens this package's app details settings.
        dialog.findViewById<View>(R.id.txtGo)!!.performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        // Coming back from settings (pause, then resume) closes the dialog.
        controller.pause().resume()
        assertFalse(dialog.isShowing)
    }

    /**
     * Continuing without permission goes to home and finishes the permission screen.
     */
    @Test
    fun continueWithoutPermissionPassesTheInterstitialToMain() {
        val screen = start(PermissionActivity::class.java)
        screen.binding.tvContinueWithoutPermission.performClick()
        assertEquals(MainActivity::class.java.name, started(screen))
        assertTrue(screen.isFinishing)
    }
}
