/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.callback;

public abstract class BannerCallback {
    public void onAdFailedToLoad() {}
}
