/*
 * Dagger members injector that fills a TimeOffDateSelectFragment's injected fields from two
 * providers: the base fragment's BoxStoreUtil through BaseFragment_MembersInjector, then this
 * class's analyticsUtil.
 */
package com.lannevik.kiosk.ui.timeoff.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffDateSelectFragment_MembersInjector implements MembersInjector<TimeOffDateSelectFragment> {
    public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;
    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public TimeOffDateSelectFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
        this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static MembersInjector<TimeOffDateSelectFragment> create(Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
        return new TimeOffDateSelectFragment_MembersInjector(mBoxStoreUtilProvider, analyticsUtilProvider);
    }

    @Override
    public void injectMembers(TimeOffDateSelectFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
        // get() is called on each injection, so whether instances are shared depends on how the
        // providers are bound.
        instance.analyticsUtil = analyticsUtilProvider.get();
    }

    /**
     * Sets only analyticsUtil, leaving the base-class field alone.
     */
    public static void injectAnalyticsUtil(TimeOffDateSelectFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
