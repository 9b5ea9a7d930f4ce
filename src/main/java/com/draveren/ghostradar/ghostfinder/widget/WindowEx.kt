/*
 * Window extensions that hide the navigation bar and system gestures and let the layout extend
 * past screen limits. hideNavigation applies setFullScreen once and, only when that call returns
 * true, re-applies it on every global layout of the decor view. setFullScreen returns true only
 * when API R or above yields no insets controller, and in that case it changes nothing.
 */
package com.draveren.ghostradar.ghostfinder.widget

import android.graphics.Rect
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Extend activity full screen navigation bar
 */
fun Window.hideNavigation(){
    if (!setFullScreen()) {
        return
    }
    decorView.viewTreeObserver.addOnGlobalLayoutListener {
        val navigationBarHeightRect = Rect()
        decorView.getWindowVisibleDisplayFrame(navigationBarHeightRect)
        setFullScreen()
    }
}

private fun Window.setFullScreen(): Boolean {
    lateinit var controller: WindowInsetsControllerCompat
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsetsController = ViewCompat.getWindowInsetsController(decorView)?: return true
        controller = windowInsetsController
    } else {
        controller = WindowInsetsControllerCompat(this, decorView)
    }
    setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
    // Bars hidden this way reappear briefly when the user swipes from the screen edge.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
    controller.hide(WindowInsetsCompat.Type.systemGestures())

    return false
}
