package com.draveren.ghostradar.ghostfinder

import com.draveren.ghostradar.ghostfinder.Host.idle
import com.draveren.ghostradar.ghostfinder.Host.next
import com.draveren.ghostradar.ghostfinder.Host.remoteFlag
import com.draveren.ghostradar.ghostfinder.Host.start
import com.draveren.ghostradar.ghostfinder.ui.language_start.LanguageStartActivity
import com.draveren.ghostradar.ghostfinder.ui.language_start_ab_test.LanguageStartABTestActivity
import com.draveren.ghostradar.ghostfinder.ui.splash.SplashActivity
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Before
    fun setUp() = Host.freshDatabase()

    @Test
    fun splashCountsTheOpenAndHandsOverToTheLanguageScreenTheRemoteFlagPicks() {
        val splash = start(SplashActivity::class.java)
        assertEquals(1, SharePrefUtils.getOpenSplash(splash))
        idle(1000)
        assertTrue(next(splash) is LanguageStartABTestActivity)
        assertTrue(splash.isFinishing)

        remoteFlag("test_ui_language")
        val second = start(SplashActivity::class.java)
        idle(1000)
        assertTrue(next(second) is LanguageStartActivity)
    }
}
