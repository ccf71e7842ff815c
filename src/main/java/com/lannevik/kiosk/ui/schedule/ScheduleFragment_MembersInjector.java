/*
 * Fills ScheduleFragment's injected fields from four providers when DaggerUtil's component injects
 * the fragment. injectMembers first sets the BaseFragment field through
 * BaseFragment_MembersInjector, then the fragment's own fields through the static inject methods,
 * which assign the public fields directly. The box store provider supplies both the base-class
 * field and boxStoreUtil.
 */
package com.lannevik.kiosk.ui.schedule;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector
        implements MembersInjector<ScheduleFragment> {

    /**
     * One provider feeds two fields: mBoxStoreUtil in BaseFragment and boxStoreUtil in
     * ScheduleFragment.
     */
    public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

    public final Provider<BaseService> baseServiceProvider;

    public final Provider<PreferenceUtil> prefsProvider;

    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public ScheduleFragment_MembersInjector(Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
                                            Provider<BaseService> baseServiceProvider,
                                            Provider<PreferenceUtil> prefsProvider,
                                            Provider<AnalyticsUtil> analyticsUtilProvider) {

        this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
        this.baseServiceProvider = baseServiceProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * Factory with the same effect as the constructor; the box store provider passed here is used
     * for both box store fields.
     */
    public static MembersInjector<ScheduleFragment> create(Provider<BoxStoreUtil> boxStoreUtilProvider,
                                                           Provider<BaseService> baseServiceProvider,
                                                           Provider<PreferenceUtil> prefsProvider,
                                                           Provider<AnalyticsUtil> analyticsUtilProvider) {
        return new ScheduleFragment_MembersInjector(
                boxStoreUtilProvider,
                baseServiceProvider,
                prefsProvider,
                analyticsUtilProvider);
    }

    @Override
    public void injectMembers(ScheduleFragment instance) {
        // get() is called separately for each box store field, so whether the two share an
        // instance depends on the provider's scope.
        BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
        injectBaseService(instance, baseServiceProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
        injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    }

    /**
     * Static so each field can be set on its own; assigning directly requires the fragment's
     * fields to be non-private.
     */
    public static void injectBaseService(
            ScheduleFragment instance, BaseService baseService) {
        instance.baseService = baseService;
    }

    public static void injectPrefs(
            ScheduleFragment instance, PreferenceUtil prefs) {
        instance.prefs = prefs;
    }

    public static void injectBoxStoreUtil(
            ScheduleFragment instance, BoxStoreUtil boxStoreUtil) {
        instance.boxStoreUtil = boxStoreUtil;
    }

    public static void injectAnalyticsUtil(
            ScheduleFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
