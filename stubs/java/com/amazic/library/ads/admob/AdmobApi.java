/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.admob;

import java.util.ArrayList;
import java.util.List;

/** Ad unit ids by placement; with no ad server every list is empty. */
public final class AdmobApi {
    private static final AdmobApi INSTANCE = new AdmobApi();

    public static AdmobApi getInstance() {
        return INSTANCE;
    }

    public List<String> getListIDByName(String name) {
        return new ArrayList<>();
    }

    public List<String> getListIDNativeIntro() {
        return getListIDByName("native_intro");
    }

    public List<String> getListIDNativeLanguage() {
        return getListIDByName("native_lang");
    }

    public List<String> getListIDNativePermission() {
        return getListIDByName("native_permission");
    }
}
