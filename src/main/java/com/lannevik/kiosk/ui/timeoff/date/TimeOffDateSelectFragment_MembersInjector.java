package com.lannevik.kiosk.ui.timeoff.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;

import f.b_2;

import i.a.a;

public final class TimeOffDateSelectFragment_MembersInjector implements b_2<TimeOffDateSelectFragment> {
    public final a<BoxStoreUtil> mBoxStoreUtilProvider;
    public final a<AnalyticsUtil> analyticsUtilProvider;

    public TimeOffDateSelectFragment_MembersInjector(a<BoxStoreUtil> mBoxStoreUtilProvider, a<AnalyticsUtil> analyticsUtilProvider) {
        this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static b_2<TimeOffDateSelectFragment> create(a<BoxStoreUtil> mBoxStoreUtilProvider, a<AnalyticsUtil> analyticsUtilProvider) {
        return new TimeOffDateSelectFragment_MembersInjector(mBoxStoreUtilProvider, analyticsUtilProvider);
    }

    @Override
    public void injectMembers(TimeOffDateSelectFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
        instance.analyticsUtil = analyticsUtilProvider.get();
    }

    public static void injectAnalyticsUtil(TimeOffDateSelectFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
