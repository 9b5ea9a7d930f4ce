/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.Utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Writes each analytics event, with its parameters, to Logcat. */
public final class EventTrackingHelper {
    private static final String TAG = "EventTracking";

    private EventTrackingHelper() {}

    public static void logEvent(Context context, String event) {
        Log.d(TAG, event);
    }

    public static void logEventWithMultipleParams(Context context, String event, Bundle params) {
        Log.d(TAG, event + " " + params);
    }
}
