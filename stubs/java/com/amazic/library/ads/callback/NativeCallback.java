/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {}

    public void onAdFailedToLoad() {}
}
