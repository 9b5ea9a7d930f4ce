/*
 * Robolectric tests that drive the ghost detail, sticker, collection, how-to-use, settings,
 * language and policy screens through their views. They check the activities each screen starts,
 * the dialogs it shows, its toasts, its Room rows and its MediaStore writes. Each test begins with
 * a fresh database and a started MainActivity, which seeds the ghosts and stickers that the counts
 * and names rely on. Pending work is settled with idle before views or the database are read. A
 * null from shown is read as the dialog being closed.
 */
package com.draveren.ghostradar.ghostfinder

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draveren.ghostradar.ghostfinder.Host.app
import com.draveren.ghostradar.ghostfinder.Host.grant
import com.draveren.ghostradar.ghostfinder.Host.idle
import com.draveren.ghostradar.ghostfinder.Host.next
import com.draveren.ghostradar.ghostfinder.Host.prefs
import com.draveren.ghostradar.ghostfinder.Host.remoteFlag
import com.draveren.ghostradar.ghostfinder.Host.shown
import com.draveren.ghostradar.ghostfinder.Host.start
import com.draveren.ghostradar.ghostfinder.databinding.ItemGhostBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.dialog.DialogDownloadSticker
import com.draveren.ghostradar.ghostfinder.dialog.RatingDialog
import com.draveren.ghostradar.ghostfinder.ui.collection.CollectionActivity
import com.draveren.ghostradar.ghostfinder.ui.collection.NoCaptureDialog
import com.draveren.ghostradar.ghostfinder.ui.ghost_detail.GhostDetailActivity
import com.draveren.ghostradar.ghostfinder.ui.ghostly_sticker.GhostlyStickerActivity
import com.draveren.ghostradar.ghostfinder.ui.how_to_use.HowToUseActivity
import com.draveren.ghostradar.ghostfinder.ui.language.LanguageActivity
import com.draveren.ghostradar.ghostfinder.ui.language_start.LanguageStartAdapter
import com.draveren.ghostradar.ghostfinder.ui.main.MainActivity
import com.draveren.ghostradar.ghostfinder.ui.policy.PolicyActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.ScanActivity
import com.draveren.ghostradar.ghostfinder.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GhostScreensTest {
    @Before
    fun setUp() {
        Host.freshDatabase()
        start(MainActivity::class.java) // seeds ghosts and stickers as the app does
    }

    /**
     * Reset after every test so that a locale change made during one test does not carry into the
     * string checks of the next.
     */
    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    private val db get() = AppDatabase.getInstance(app)
    private fun ghost(id: Int) = db.ghostDao.getGhostById(id)

    /**
     * Builds the intent that GhostDetailActivity reads: the ghost, where it was opened from, and
     * its type. The back test shows that 1 counts as opened from scan and 2 does not.
     */
    private fun detail(ghost: Ghost, locate: Int) = start(GhostDetailActivity::class.java,
        Intent(app, GhostDetailActivity::class.java).putExtra("detail_ghost", ghost)
            .putExtra("locate_to_detail", locate).putExtra("ghost_type", ghost.type))

    private fun stickers() = start(GhostlyStickerActivity::class.java,
        Intent(app, GhostlyStickerActivity::class.java).putExtra("name_ghost", "Cute Ghost"))

    private fun collection() = start(CollectionActivity::class.java,
        Intent(app, CollectionActivity::class.java).putExtra("ghost_type", 0))

    /**
     * Settles pending layout first. The !! then fails if position i has no bound view holder, for
     * example when it is off screen, which is why the language test scrolls before calling it.
     */
    private fun row(rv: RecyclerView, i: Int): View { idle(); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
    private fun name(rv: RecyclerView, i: Int) = ItemGhostBinding.bind(row(rv, i)).tvGhostName.text.toString()
    /**
     * Compares the resource id the drawable was created from, not its pixels.
     */
    private fun icon(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId

    private fun waitForToast(): String? {
        // Polls up to 100 times, 20 ms apart (about 2 s), since the toast can arrive after work
        // that a single idle does not wait for. Returns the first toast text seen, or null.
        repeat(100) { idle(); ShadowToast.getTextOfLatestToast()?.let { return it }; Thread.sleep(20) }
        return null
    }

    /** Captures what the app writes to the first MediaStore row it inserts (the host's real stream needs java.io opened). */
    private fun mediaStoreFile() = java.io.ByteArrayOutputStream().also {
        // Registered before the screen starts, so the stream is already in place when the app
        // opens that uri for writing.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), it)
    }

    /**
     * Raw asset bytes, used to check that a saved sticker is a byte-for-byte copy of its asset.
     */
    private fun asset(path: String) = app.assets.open(path).use { it.readBytes() }

    private fun downloadDialog(activity: GhostlyStickerActivity, row: Int): DialogDownloadSticker {
        // Tapping a sticker row opens its download dialog; the !! fails the test if no dialog
        // appears.
        row(activity.binding.rvSticker, row).performClick()
        return shown<DialogDownloadSticker>(activity)!!
    }

    @Test
    fun ghostDetailShowsTheGhostItsStickerStripAndOpensItsStickers() {
        val screen = detail(ghost(1), 2)
        with(screen.binding) {
            assertEquals("Cute Ghost", tvGhostName.text)
            assertEquals("Age: 2 years", tvGhostAge.text)
            assertEquals("Danger: 1/10", tvGhostDanger.text)
            assertEquals(screen.getString(R.string.cute_ghost_story), tvGhostStory.text)
            idle()
            // Ghost 1 has two stickers in the seeded data, the same count the sticker grid test
            // expects.
            assertEquals(2, rvSticker.adapter!!.itemCount)
            llSticker.performClick()
        }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(GhostlyStickerActivity::class.java.name, opened.component!!.className)
        assertEquals("Cute Ghost", opened.getStringExtra("name_ghost"))
    }

    @Test
    fun playPauseSwitchesBetweenPauseAndPlayIcons() {
        val play = detail(ghost(1), 2).binding.ivPlayPause
        // Each click toggles the icon, so a second click brings back play.
        play.performClick()
        assertEquals(R.drawable.ic_pause, icon(play))
        play.performClick()
        assertEquals(R.drawable.ic_play, icon(play))
    }

    @Test
    fun backFromDetailReopensScanWithTheTypeWhenComingFromScanAndOnlyClosesOtherwise() {
        // Ghost 9 opened from scan: back must start ScanActivity with that ghost's type, here 1,
        // and also finish. Ghost 1, opened with 2, only finishes.
        val fromScan = detail(ghost(9), 1)
        fromScan.binding.icBack.performClick()
        val scan = shadowOf(fromScan).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        assertEquals(1, scan.getIntExtra("ghost_type", -1))
        assertTrue(fromScan.isFinishing)

        val fromCollection = detail(ghost(1), 2)
        fromCollection.binding.icBack.performClick()
        assertNull(shadowOf(fromCollection).nextStartedActivity)
        assertTrue(fromCollection.isFinishing)
    }

    @Test
    fun stickerGridListsTheGhostsStickersAndDownloadSavesThroughMediaStore() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val saved = mediaStoreFile()
        val screen = stickers()
        idle()
        assertEquals(2, screen.binding.rvSticker.adapter!!.itemCount)
        // Row 0 is a free sticker, so its dialog offers ll_download directly.
        downloadDialog(screen, 0).requireView().findViewById<View>(R.id.ll_download).performClick()
        assertEquals(screen.getString(R.string.download_sticker_successfully), waitForToast())
        val insert = shadowOf(screen.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The saved bytes must match the asset of the first stored Cute Ghost sticker, so the
        // image is written unchanged.
        assertTrue(asset(db.ghostlyStickerDao().getListStickerByName("Cute Ghost")[0].image).contentEquals(saved.toByteArray()))
        // A successful save closes the dialog.
        assertNull(shown<DialogDownloadSticker>(screen))

        // A media store that refuses the row: no success toast, the dialog stays, nothing escapes the save.
        val thrown = mutableListOf<Throwable>()
        // Collects uncaught exceptions from any thread so that a crash during the refused save
        // fails the last assertion instead of going unseen; the old handler is put back after the
        // wait.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        // Replaces the media authority with a provider whose insert returns null, so the app gets
        // no row uri to write to.
        ShadowContentResolver.registerProviderInternal("media", RefusingMediaStore())
        // Toast count before the tap; the refused save must add none.
        val toasts = ShadowToast.shownToastCount()
        downloadDialog(screen, 0).requireView().findViewById<View>(R.id.ll_download).performClick()
        // A fixed wait of about one second, since no toast marks the end of this attempt.
        repeat(50) { idle(); Thread.sleep(20) }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNotNull(shown<DialogDownloadSticker>(screen))
        assertEquals(emptyList<Throwable>(), thrown)
    }

    /**
     * Every call does nothing and insert answers null, which is all the refusal path needs.
     */
    class RefusingMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun watchingTheRewardVideoUnlocksALockedStickerInRoomAndSavesIt() {
        remoteFlag("reward_sticker")
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val saved = mediaStoreFile()
        val screen = stickers()
        // Row 1 is a reward sticker, so its dialog hides download and offers the video instead.
        val locked = db.ghostlyStickerDao().getListStickerByName("Cute Ghost")[1]
        assertTrue(locked.isReward)
        val view = downloadDialog(screen, 1).requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_download).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_watch_video).visibility)
        view.findViewById<View>(R.id.ll_watch_video).performClick()
        assertEquals(screen.getString(R.string.download_sticker_successfully), waitForToast())
        // Watching clears isReward for that row in Room, so the sticker stays unlocked when the
        // list is read again.
        assertFalse(db.ghostlyStickerDao().getListStickerByName("Cute Ghost").single { it.id == locked.id }.isReward)
        assertTrue(asset(locked.image).contentEquals(saved.toByteArray()))
    }

    @Test
    fun offlineTheRewardVideoIsRefusedAndTheStickerStaysLocked() {
        remoteFlag("reward_sticker")
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the device looks offline. The video is then refused with a toast,
        // nothing is inserted and the row stays locked.
        shadowOf(cm).setActiveNetworkInfo(null)
        val screen = stickers()
        downloadDialog(screen, 1).requireView().findViewById<View>(R.id.ll_watch_video).performClick()
        assertEquals(screen.getString(R.string.please_connect_to_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(db.ghostlyStickerDao().getListStickerByName("Cute Ghost")[1].isReward)
        assertTrue(shadowOf(screen.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun withoutReadMediaImagesDownloadAsksForItInsteadOfSaving() {
        // Only the old write permission is granted, so the screen must request READ_MEDIA_IMAGES
        // instead of saving.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = stickers()
        downloadDialog(screen, 0).requireView().findViewById<View>(R.id.ll_download).performClick()
        idle()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        assertTrue(shadowOf(screen.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun collectionNamesDetectedGhostsHidesUndetectedOnesAndSwitchesTabs() {
        val screen = collection()
        val rv = screen.binding.rcvGhost
        // Tab 0 lists 8 ghosts. Detected ghosts show their name and undetected ones show ???.
        assertEquals(8, rv.adapter!!.itemCount)
        assertEquals("Cute Ghost", name(rv, 0))
        assertEquals("???", name(rv, 1))
        // Switching to the horror tab and back reloads the list for each type.
        screen.binding.tvHorrorGhost.performClick()
        assertEquals("Flat Ghost", name(rv, 0))
        assertEquals("???", name(rv, 1))
        screen.binding.tvNoHarmGhost.performClick()
        assertEquals("Cute Ghost", name(rv, 0))
    }

    @Test
    fun tappingADetectedGhostInTheCollectionOpensItsDetail() {
        val screen = collection()
        row(screen.binding.rcvGhost, 0).performClick()
        val detail = next(screen) as GhostDetailActivity
        // A detected ghost opens its detail with 2, the value the back test treats as not coming
        // from scan.
        assertEquals(2, detail.intent.getIntExtra("locate_to_detail", 0))
        assertEquals("Cute Ghost", detail.binding.tvGhostName.text)
    }

    @Test
    fun tappingAnUndetectedGhostOffersAScanOfTheSameType() {
        val screen = collection()
        // Row 1 is undetected, so the tap shows NoCaptureDialog. Its next button starts a scan of
        // type 0 and closes the collection.
        row(screen.binding.rcvGhost, 1).performClick()
        shown<NoCaptureDialog>(screen)!!.requireView().findViewById<View>(R.id.tv_next).performClick()
        val scan = shadowOf(screen).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        assertEquals(0, scan.getIntExtra("ghost_type", -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun collectionAdPlacementAddsOneAdRowAtIndexOne() {
        remoteFlag("native_custom_collection")
        val rv = collection().binding.rcvGhost
        // With the ad placement on, one extra row of view type 1 sits at index 1, so the total
        // goes from 8 to 9 and the undetected ghost moves from 1 to 2.
        assertEquals(9, rv.adapter!!.itemCount)
        assertEquals(1, rv.adapter!!.getItemViewType(1))
        assertEquals("Cute Ghost", name(rv, 0))
        assertEquals("???", name(rv, 2))
    }

    @Test
    fun howToUseWalksThreeStepsToTheDisclaimerSaysGotItThenCloses() {
        val screen = start(HowToUseActivity::class.java)
        // Three taps reach page 3, the last one, where the button reads Got it and the screen
        // stays open; the fourth tap closes it.
        repeat(3) { screen.binding.tvNext.performClick(); idle() }
        assertEquals(3, screen.binding.vpgHowToUse.currentItem)
        assertEquals(screen.getString(R.string.got_it), screen.binding.tvNext.text)
        assertFalse(screen.isFinishing)
        screen.binding.tvNext.performClick()
        assertTrue(screen.isFinishing)

        val skipped = start(HowToUseActivity::class.java)
        // Skip closes the screen at once from the first page.
        skipped.binding.tvSkip.performClick()
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun settingsRowsOpenLanguagePrivacyAndAShareChooser() {
        val screen = start(SettingActivity::class.java)
        screen.binding.llLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.binding.llPrivacy.performClick()
        assertEquals(PolicyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.binding.llShare.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with this app's package id in a details?id= query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.draveren.ghostradar.ghostfinder"))
    }

    @Test
    fun ratingFromSettingsHidesTheRateRowNowAndOnLaterVisits() {
        val screen = start(SettingActivity::class.java)
        assertEquals(View.VISIBLE, screen.binding.llRate.visibility)
        screen.binding.llRate.performClick()
        val view = shown<RatingDialog>(screen)!!.requireView()
        // A 3-star rating and then Rate store the rated flag. The open screen hides the row
        // through the dialog callback, and a new screen hides it during setup.
        view.findViewById<RatingBar>(R.id.rtb).rating = 3f
        view.findViewById<View>(R.id.btnRate).performClick()
        idle()
        assertEquals(View.GONE, screen.binding.llRate.visibility)
        assertEquals(View.GONE, start(SettingActivity::class.java).binding.llRate.visibility)
    }

    @Test
    fun choosingFrenchSavesItAndRestartsHomeInFrench() {
        val screen = start(LanguageActivity::class.java)
        val rv = screen.binding.recyclerView
        // Looks up the French row's index in the adapter's list and scrolls to it so its view
        // holder exists before row reads it.
        val french = (rv.adapter as LanguageStartAdapter).getListData().indexOfFirst { it.name == "French" }
        rv.scrollToPosition(french)
        row(rv, french).performClick()
        screen.binding.ivCheck.performClick()
        assertEquals("fr", prefs().getString("KEY_LANGUAGE", null))
        val intent = shadowOf(screen).peekNextStartedActivity()
        // Home restarts as the root of a new task with the old screens cleared, the same flags
        // launchActivityCustom sets.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        val home = next(screen) as MainActivity
        // The scan tile's second child shows the French label, so the restarted home screen picked
        // up the new language.
        assertEquals("Scannez votre pièce", (home.binding.layoutScan.getChildAt(1) as TextView).text)
    }

    @Test
    fun privacyPolicyLoadsTheBundledPolicyPage() {
        val screen = start(PolicyActivity::class.java)
        // The WebView shadow records the last loaded url, and the bundled asset must also exist
        // and be non-empty.
        assertEquals("file:///android_asset/policy.html", shadowOf(screen.binding.viewPolicy).lastLoadedUrl)
        assertTrue(app.assets.open("policy.html").use { it.readBytes() }.isNotEmpty())
    }
}
