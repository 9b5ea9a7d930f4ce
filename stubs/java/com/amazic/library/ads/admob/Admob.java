/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amazic.library.Utils.RemoteConfigHelper;
import com.amazic.library.ads.callback.BannerCallback;
import com.amazic.library.ads.callback.InterCallback;
import com.amazic.library.ads.callback.NativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * Every placement is on only while its remote flag is. Interstitials show nothing and go on at
 * once; a native load gives a stand-in ad when the flag is on; banners stay empty.
 */
public final class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() {
        return INSTANCE;
    }

    public boolean checkCondition(Context context, String key) {
        return RemoteConfigHelper.getInstance().get_config(context, key);
    }

    public void loadInterAds(Context context, List<String> ids, String key) {}

    public void showInterAds(Activity activity, String key, InterCallback callback) {
        callback.onNextAction();
    }

    public void loadNativeAds(Context context, List<String> ids, NativeCallback callback, String key) {
        if (checkCondition(context, key)) {
            callback.onNativeAdLoaded(new NativeAd(key));
        } else {
            callback.onAdFailedToLoad();
        }
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        Context context = adView.getContext();
        int id = context.getResources().getIdentifier("ad_headline", "id", context.getPackageName());
        TextView headline = id == 0 ? null : adView.findViewById(id);
        if (headline != null && nativeAd != null) {
            headline.setText(nativeAd.getHeadline());
        }
    }

    public void loadBannerAds(Activity activity, List<String> ids, FrameLayout container,
                              BannerCallback callback, Runnable onLoaded, String key) {
        container.removeAllViews();
        callback.onAdFailedToLoad();
    }
}
