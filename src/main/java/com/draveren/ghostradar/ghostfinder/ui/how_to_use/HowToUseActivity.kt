/*
 * Shows a four-page how-to guide in a ViewPager2, with a row of dots, a native ad slot and a
 * button that steps through the pages. Each page change goes through the pager callback, which
 * logs an event, relabels the button and redraws the dots. The button only moves the pager or
 * closes the screen. counterPager, the literal 3 and the four-entry list must stay in step.
 */
package com.draveren.ghostradar.ghostfinder.ui.how_to_use

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.amazic.library.Utils.EventTrackingHelper
import com.amazic.library.ads.admob.AdmobApi
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityHowToUseBinding

class HowToUseActivity : BaseActivity<ActivityHowToUseBinding>() {
    private val counterPager = 4
    /**
     * Makes the callback ignore its first onPageSelected call, so the dots drawn by
     * addBottomDots(0) and the button's starting text are left as they are.
     */
    private var isFirst = true
    override fun initView() {
        binding.tvTitle.isSelected = true
        binding.tvSkip.isSelected = true
        loadNativeHowToUse()
        binding.vpgHowToUse.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The event name uses the 1-based page number, so position 2 logs "step3_click".
                EventTrackingHelper.logEventWithMultipleParams(
                    this@HowToUseActivity,
                    "step${position+1}_click", Bundle()
                )
                if (isFirst){
                    isFirst = false
                }else{
                    // With counterPager 4, only position 3, the disclaimer page, shows got_it;
                    // moving back from it restores next.
                    if (position == counterPager-1){
                        binding.tvNext.setText(R.string.got_it)
                    }else{
                        binding.tvNext.setText(R.string.next)
                    }
                    addBottomDots(position)
                }
            }
        })
        addBottomDots(0)
        binding.tvNext.setOnClickListener {
            EventTrackingHelper.logEventWithMultipleParams(
                this@HowToUseActivity,
                "step${binding.vpgHowToUse.currentItem+1}_click", Bundle()
            )
            if (binding.vpgHowToUse.currentItem < 3){
                binding.vpgHowToUse.currentItem += 1
            }else if (binding.vpgHowToUse.currentItem == 3){
                finish()
            }
        }
        binding.icBack.setOnClickListener { finish() }
        binding.tvSkip.setOnClickListener { finish() }
        // The adapter gets the four entries from getListHowToUse, which match counterPager.
        binding.vpgHowToUse.adapter = HowToUsePagerAdapter(getListHowToUse())
        // Advances one page while currentItem is below 3 (for example 2 becomes 3, and the
        // callback then shows got_it) and closes the screen on the last page.
        binding.tvNext.setOnClickListener {
            if (binding.vpgHowToUse.currentItem < 3){
                binding.vpgHowToUse.currentItem += 1
            }else{
                finish()
            }
        }
    }

    /**
     * Requests the native ad for the "native_how_to_use" key into frAds, using the ID list that
     * AdmobApi holds under that name.
     */
    private fun loadNativeHowToUse(){
        loadNative(this,this, binding.frAds,"native_how_to_use",
            AdmobApi.getInstance().getListIDByName("native_how_to_use"),
            R.layout.ads_native_large_cta_top,R.layout.ads_shimmer_large_cta_top,R.layout.ads_native_large_cta_top
        )
    }

    private fun getListHowToUse(): List<HowToUseModel>{
        val list = mutableListOf<HowToUseModel>()
        list.add(
            HowToUseModel(
                R.drawable.img_how_to_use_1,
                getString(R.string.step_1),
                getString(R.string.how_to_use_1),
            )
        )
        list.add(
            HowToUseModel(
                R.drawable.img_how_to_use_2,
                getString(R.string.step_2),
                getString(R.string.how_to_use_2),
            )
        )
        list.add(
            HowToUseModel(
                R.drawable.img_how_to_use_3,
                getString(R.string.step_3),
                getString(R.string.how_to_use_3),
            )
        )
        // Empty entry for the disclaimer page
        list.add(
            HowToUseModel(
                0,
                "",
                "",
            )
        )
        return list
    }

    /**
     * Rebuilds the indicator from nothing on each call, so the dots never pile up; currentPage 1
     * gives the second of four dots the selected drawable.
     */
    private fun addBottomDots(currentPage: Int) {
        binding.linearDots.removeAllViews()
        val dots = arrayOfNulls<ImageView>(counterPager)
        for (i in 0 until counterPager) {
            dots[i] = ImageView(this)
            if (i != currentPage) {
                dots[i]!!.setImageResource(R.drawable.ic_intro_not_select)
            } else {
                dots[i]!!.setImageResource(R.drawable.ic_how_to_use_selected)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the gap between dots does not scale with screen
            // density.
            layoutParams.setMargins(8, 0, 8, 0)
            binding.linearDots.addView(dots[i], layoutParams)
        }
    }

    override fun setViewBinding(): ActivityHowToUseBinding {
        return ActivityHowToUseBinding.inflate(layoutInflater)
    }
}
