/*
 * Fills TimeOffFragment's service fields from four providers. injectMembers sets the BaseFragment
 * field through that class's own injector first, then this class's four fields; the BoxStoreUtil
 * provider serves both levels, with get() called once for each. The static inject methods each
 * write a single field and need no instance of this class.
 */
package com.lannevik.kiosk.ui.timeoff;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffFragment_MembersInjector implements MembersInjector<TimeOffFragment> {
  /**
   * The only provider used twice, for BaseFragment's mBoxStoreUtil and for TimeOffFragment's
   * boxStoreUtil.
   */
  public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public final Provider<BaseService> baseServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public TimeOffFragment_MembersInjector(Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider,
      Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<TimeOffFragment> create(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider, Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new TimeOffFragment_MembersInjector(boxStoreUtilAndMBoxStoreUtilProvider, baseServiceProvider, preferenceUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(TimeOffFragment instance) {
    // The superclass field is set before the subclass fields.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    // A second get() on the same provider; whether it returns the same object as the earlier call
    // depends on that provider's scope.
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
