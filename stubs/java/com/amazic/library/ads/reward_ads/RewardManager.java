/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.reward_ads;

import android.app.Activity;
import android.content.Context;

import com.amazic.library.ads.callback.RewardedCallback;

/** Reward ads show nothing and grant the reward at once. */
public final class RewardManager {
    private RewardManager() {}

    public static void loadRewardAds(Context context, String idName, String key) {}

    public static void showRewardAds(Activity activity, String idName, String key,
                                     RewardedCallback callback, boolean reload) {
        callback.onNextAction();
    }
}
