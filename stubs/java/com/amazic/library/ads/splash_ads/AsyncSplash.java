/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.splash_ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.amazic.library.ads.app_open_ads.AppOpenManager;
import com.amazic.library.ads.callback.AppOpenCallback;
import com.amazic.library.ads.callback.InterCallback;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The splash's ad set-up. With no remote config to fetch and no splash ad to show, handleAsync
 * goes straight to its first callback.
 */
public final class AsyncSplash {
    private static final AsyncSplash INSTANCE = new AsyncSplash();
    private Activity activity;
    private List<String> listTurnOffRemoteKeys = new ArrayList<>();
    private long timeOutSplash = 0L;

    public static AsyncSplash getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AppOpenCallback appOpenCallback, InterCallback interCallback,
                     String adjustKey, String linkServer, String appId, String jsonIdAdsDefault) {
        this.activity = activity;
    }

    public void setDebug(boolean debug) {}

    public List<String> getListTurnOffRemoteKeys() {
        return listTurnOffRemoteKeys;
    }

    public void setListTurnOffRemoteKeys(List<String> keys) {
        listTurnOffRemoteKeys = keys;
    }

    public long getTimeOutSplash() {
        return timeOutSplash;
    }

    public void setTimeOutSplash(long timeOut) {
        timeOutSplash = timeOut;
    }

    public void setInitWelcomeBackBelowResumeAds(Class<? extends Activity> welcomeBackClass) {
        AppOpenManager.getInstance().initWelcomeBack(activity.getApplication(), welcomeBackClass);
    }

    public void handleAsync(Activity activity, LifecycleOwner owner, CoroutineScope scope,
                            Runnable onAsyncSplashDone, Runnable onNoInternet) {
        onAsyncSplashDone.run();
    }

    public void setShowBannerSplash(boolean show, FrameLayout container, List<String> ids, String key) {}

    public void checkShowSplashWhenFail() {}
}
