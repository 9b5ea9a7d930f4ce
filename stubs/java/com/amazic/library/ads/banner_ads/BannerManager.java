/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.banner_ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.amazic.library.ads.admob.Admob;
import com.amazic.library.ads.admob.AdmobApi;
import com.amazic.library.ads.callback.BannerCallback;

/** Keeps one banner slot and loads it again on request; the stand-in's banners stay empty. */
public final class BannerManager {
    private final Activity activity;
    private final FrameLayout container;
    private final String key;

    public BannerManager(Activity activity, FrameLayout container, String key) {
        this.activity = activity;
        this.container = container;
        this.key = key;
        reloadAdNow();
    }

    public void reloadAdNow() {
        Admob.getInstance().loadBannerAds(activity, AdmobApi.getInstance().getListIDByName(key),
                container, new BannerCallback() {}, () -> {}, key);
    }
}
