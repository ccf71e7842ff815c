/*
 * Sets a PayAdjustmentAmountFragment's injected dependencies from two providers. injectMembers
 * first fills the BoxStoreUtil field declared on BaseFragment through that class's own injector,
 * then assigns analyticsUtil directly.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.amount;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAdjustmentAmountFragment_MembersInjector
        implements MembersInjector<PayAdjustmentAmountFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public PayAdjustmentAmountFragment_MembersInjector(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<PayAdjustmentAmountFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new PayAdjustmentAmountFragment_MembersInjector(
        mBoxStoreUtilProvider, analyticsUtilProvider);
  }

  /**
   * Each call asks both providers for an instance. Whether the fragment receives a shared object
   * or a new one depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(PayAdjustmentAmountFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(
        instance, this.mBoxStoreUtilProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  /**
   * A plain field assignment, which works because analyticsUtil is public.
   */
  public static void injectAnalyticsUtil(
      PayAdjustmentAmountFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
