/*
 * Base screen that builds its content from a view binding and lends ad helpers to subclasses and
 * to sheets that hold the activity. onCreate applies the locale, inflates through setViewBinding,
 * sets the content, hides navigation and hooks system back before it calls initView, so binding is
 * ready there. loadNative shows a shimmer in the frame, then the ad view, or clears the frame when
 * loading fails.
 */
package com.draveren.ghostradar.ghostfinder.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.banner_ads.BannerManager
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.ads.callback.NativeCallback
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.utils.system.SystemUtil
import com.draveren.ghostradar.ghostfinder.widget.hideNavigation
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    var bannerManager: BannerManager? = null

    abstract fun setViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved language is applied before any view is inflated.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = setViewBinding()
        setContentView(binding.root)
        window.hideNavigation()
        // Registered enabled and with this activity as lifecycle owner, so every system back goes
        // to onBackPressedSystem, which finishes unless a subclass overrides it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedSystem()
            }
        })
        initView()
    }

    open fun onBackPressedSystem() {
        finish()
    }

    /**
     * The key both names the ID list and labels the placement.
     */
    fun loadInter(activity: Activity, key: String) {
        Admob.getInstance().loadInterAds(activity, AdmobApi.getInstance().getListIDByName(key), key)
    }

    fun showInter(activity: Activity, key: String, callback: InterCallback, isReload: Boolean) {
        Admob.getInstance().showInterAds(activity, key, callback)
        // The reload is requested right after the show call, with the same key.
        if (isReload) loadInter(activity, key)
    }

    /**
     * Shows the shimmer in the frame while the ad loads, then the native layout filled with the
     * ad, or nothing when the placement gives no ad.
     */
    fun loadNative(
        activity: Activity,
        owner: LifecycleOwner,
        frame: FrameLayout,
        key: String,
        ids: List<String>,
        nativeLayout: Int,
        shimmerLayout: Int,
        nativeLayout2: Int
    ) {
        val inflater = LayoutInflater.from(activity)
        frame.removeAllViews()
        frame.addView(inflater.inflate(shimmerLayout, frame, false))
        Admob.getInstance().loadNativeAds(activity, ids, object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // An ad that arrives after the owner is destroyed is dropped, and the shimmer
                // stays in place.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
                // Throws ClassCastException when the layout's root is not a NativeAdView.
                val adView = inflater.inflate(nativeLayout, frame, false) as NativeAdView
                frame.removeAllViews()
                frame.addView(adView)
                Admob.getInstance().populateNativeAdView(nativeAd, adView)
            }

            override fun onAdFailedToLoad() {
                frame.removeAllViews()
            }
        }, key)
    }

    fun loadBanner(activity: Activity, owner: LifecycleOwner, container: FrameLayout, key: String) {
        // Each call builds a new manager and replaces the previous reference.
        bannerManager = BannerManager(activity, container, key)
    }

    fun loadCollapseBanner(key: String) {
        // Does nothing on screens whose layout has no banner_container_view; this activity serves
        // as both activity and owner.
        findViewById<FrameLayout?>(R.id.banner_container_view)?.let {
            loadBanner(this, this, it, key)
        }
    }
}
