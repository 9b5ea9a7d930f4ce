/*
 * Runs two menu actions for the activity it holds. One shares the app name and a store link
 * through a system chooser. The other opens PolicyActivity through the launchActivity extension.
 */
package com.draveren.ghostradar.ghostfinder.utils.helper

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.ui.policy.PolicyActivity
import com.draveren.ghostradar.ghostfinder.widget.launchActivity

class MenuHelper(private val activity: AppCompatActivity) {
    fun showShareApp() {
        // The app-open manager is told about this activity's class before the share chooser takes
        // over the screen.
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        // The app name is used both as the subject and as the first line of the body, with the
        // store link on the next line.
        val body = activity.getString(R.string.app_name) +
            " \nhttps://play.google.com/store/apps/details?id=com.draveren.ghostradar.ghostfinder"
        intent.putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, "Share to"))
    }

    fun showPolicy() {
        activity.launchActivity(PolicyActivity::class.java)
    }
}
