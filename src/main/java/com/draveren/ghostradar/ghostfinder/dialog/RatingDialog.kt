package com.draveren.ghostradar.ghostfinder.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.amazic.library.Utils.EventTrackingHelper
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseFragmentDialog
import com.draveren.ghostradar.ghostfinder.databinding.DialogRatingBinding
import com.draveren.ghostradar.ghostfinder.databinding.DialogThanksBinding
import com.draveren.ghostradar.ghostfinder.utils.system.SharePrefUtils
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * Asks for a 1 to 5 star rating. 4 or 5 stars open the store page, 1 to 3 stars show a thanks
 * dialog; both paths mark the app as rated. onDone runs at most once, after rate or later, and not
 * when the dialog is cancelled with back or an outside tap. A dialog the system recreates has lost
 * onDone and closes itself.
 */
class RatingDialog(cancelable: Boolean = true, private val onDone: () -> Unit = {}) :
    BaseFragmentDialog<DialogRatingBinding>(cancelable) {

    /**
     * Guards onDone, so a second tap before the dismissal completes does not run it again.
     */
    private var isDone = false

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRatingBinding {
        return DialogRatingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.apply {
            // The icon starts from the rating the bar already holds, which gives ic_star_0 when
            // that rating is 0.
            imgIcon.setImageResource(getStarIcon(rtb.rating.toInt()))
            rtb.setOnRatingBarChangeListener { _, rating, _ ->
                imgIcon.setImageResource(getStarIcon(rating.toInt()))
            }
            btnRate.tap {
                // toInt truncates, so a rating of 3.5, if the bar allows halves, counts as 3 and
                // shows the thanks dialog.
                val star = rtb.rating.toInt()
                // Nothing is chosen yet, so the tap is ignored and the dialog stays open.
                if (star <= 0) return@tap
                val context = requireContext()
                // 4 and 5 stars open the store; 1 to 3 stars show the thanks dialog.
                if (star >= 4) {
                    openStore(context)
                } else {
                    // Shown on the activity so it stays after this fragment is dismissed.
                    showThanksDialog(requireActivity())
                }
                // Runs after either branch. It also runs when openStore found no activity, as that
                // failure is only logged.
                SharePrefUtils.forceRated(context)
                EventTrackingHelper.logEventWithMultipleParams(
                    context, "rate_submit",
                    Bundle().apply { putInt("rate_star", star) }
                )
                finish()
            }
            btnLater.tap {
                EventTrackingHelper.logEventWithMultipleParams(
                    requireContext(), "rate_not_now",
                    Bundle()
                )
                finish()
            }
        }
    }

    // isDone is set before dismiss and onDone, so a tap queued during the dismissal returns here
    // and onDone runs once.
    private fun finish() {
        if (isDone) return
        isDone = true
        dismiss()
        onDone()
    }

    // Any value outside 1 to 5, including 0, maps to ic_star_0.
    private fun getStarIcon(star: Int): Int {
        return when (star) {
            1 -> R.drawable.ic_star_1
            2 -> R.drawable.ic_star_2
            3 -> R.drawable.ic_star_3
            4 -> R.drawable.ic_star_4
            5 -> R.drawable.ic_star_5
            else -> R.drawable.ic_star_0
        }
    }

    /**
     * Opens the Play Store app on this app's page, or the web page when no store app is installed.
     */
    private fun openStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // With neither a store app nor a browser, the tap still marks the app rated and
                // closes the dialog.
                e.printStackTrace()
            }
        }
    }

    // This is a plain Dialog on the activity, not a fragment dialog. tvNext is its only button,
    // and back also closes it, since a Dialog is cancelable by default.
    private fun showThanksDialog(context: Context) {
        val dialog = Dialog(context)
        val thanksBinding = DialogThanksBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(thanksBinding.root)
        dialog.window?.apply {
            // The window background is transparent and the width is full, so only the layout's own
            // background is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        thanksBinding.tvNext.tap {
            dialog.dismiss()
        }
        dialog.show()
    }

}
