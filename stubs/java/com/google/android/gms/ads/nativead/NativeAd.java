/* Stand-in for the Google Mobile Ads SDK (not served by any registry): only the native-ad types the app names. */
package com.google.android.gms.ads.nativead;

/** A loaded native ad; the stand-in's ads carry only a headline naming their placement. */
public class NativeAd {
    private final String headline;

    /**
     * The SDK's NativeAd is abstract; this stub's is built directly.
     */
    public NativeAd(String placement) {
        headline = "Ad: " + placement;
    }

    public String getHeadline() {
        return headline;
    }
}
