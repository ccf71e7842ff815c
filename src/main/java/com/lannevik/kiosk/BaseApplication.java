/*
 * The app's Application: builds the Dagger component that every activity and fragment injects
 * from, installs it in DaggerUtil, builds the singletons that must run from the start, applies the
 * language saved by the login screen's switch, and keeps isAppInForeground true while any activity
 * is started (GPSUtil asks for a location only then).
 */
package com.lannevik.kiosk;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lannevik.kiosk.di.ApplicationComponent;
import com.lannevik.kiosk.di.DaggerApplicationComponent;
import com.lannevik.kiosk.di.module.ApplicationModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import java.util.Locale;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static boolean isAppInForeground = false;

    public int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application module registers the network receiver on this context; the builder
        // creates the other modules.
        ApplicationComponent component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        DaggerUtil.getInstance().setApplicationComponent(component);
        component.inject(new SingletonEagerInitializer());
        registerActivityLifecycleCallbacks(this);
        Configuration config = getResources().getConfiguration();
        config.setLocale(new Locale(new PreferenceUtil(new PreferenceUtilModule().providesSharedPreferences(this)).getCurrentLanguage()));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        isAppInForeground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        isAppInForeground = startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
