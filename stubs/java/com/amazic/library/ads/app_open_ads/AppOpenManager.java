/* Stand-in for the app's ad, analytics and remote-config library (not served by any registry): no ad, analytics or config server is called. */
package com.amazic.library.ads.app_open_ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Watches the app come back from the background. The stand-in shows no app-open ad; it opens the
 * welcome-back screen instead, unless the activity in front is of a class switched off here.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final AppOpenManager INSTANCE = new AppOpenManager();
    private final Set<Class<?>> disabledClasses = new HashSet<>();
    private Application application;
    private Class<? extends Activity> welcomeBackClass;
    private int startedCount = 0;
    private boolean wasInBackground = false;

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledClasses.add(activityClass);
    }

    public void initWelcomeBack(Application app, Class<? extends Activity> activityClass) {
        welcomeBackClass = activityClass;
        if (application != app) {
            if (application != null) application.unregisterActivityLifecycleCallbacks(this);
            application = app;
            startedCount = 0;
            wasInBackground = false;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (!wasInBackground) return;
        wasInBackground = false;
        Class<?> front = activity.getClass();
        if (welcomeBackClass != null && front != welcomeBackClass && !disabledClasses.contains(front)) {
            activity.startActivity(new Intent(activity, welcomeBackClass));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) wasInBackground = true;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
