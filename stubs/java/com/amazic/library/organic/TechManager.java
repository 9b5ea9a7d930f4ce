/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.organic;

import android.content.Context;

/** Tells whether the user is a tester ("tech"); the stand-in knows none. */
public final class TechManager {
    private static final TechManager INSTANCE = new TechManager();

    public static TechManager getInstance() {
        return INSTANCE;
    }

    public boolean isTech(Context context) {
        return false;
    }
}
