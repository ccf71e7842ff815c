package com.lannevik.kiosk.ui.timeoff;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import f.b_2;

import i.a.a;

public final class TimeOffFragment_MembersInjector implements b_2<TimeOffFragment> {
  public final a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final a<BaseService> baseServiceProvider;

  public final a<PreferenceUtil> preferenceUtilProvider;

  public final a<AnalyticsUtil> analyticsUtilProvider;

  public TimeOffFragment_MembersInjector(a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      a<BaseService> baseServiceProvider, a<PreferenceUtil> preferenceUtilProvider,
      a<AnalyticsUtil> analyticsUtilProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static b_2<TimeOffFragment> create(
      a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider, a<BaseService> baseServiceProvider,
      a<PreferenceUtil> preferenceUtilProvider, a<AnalyticsUtil> analyticsUtilProvider) {
    return new TimeOffFragment_MembersInjector(boxStoreUtilAndMBoxStoreUtilProvider, baseServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(TimeOffFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  public static void injectBaseService(TimeOffFragment instance, BaseService baseService) {
    instance.baseService = baseService;
  }

  public static void injectPreferenceUtil(TimeOffFragment instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectBoxStoreUtil(TimeOffFragment instance, BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }

  public static void injectAnalyticsUtil(TimeOffFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
