/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Remote flags kept in the app's SharedPreferences: an unset flag is false, an unset number 0. */
public final class RemoteConfigHelper {
    private static final RemoteConfigHelper INSTANCE = new RemoteConfigHelper();

    public static RemoteConfigHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public boolean get_config(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public long get_config_long(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public void set_config(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
