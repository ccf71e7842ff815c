/*
 * Sets PayAdjustmentDateFragment's injected dependencies. The only one is the BoxStoreUtil field
 * declared on BaseFragment, filled through that class's injector with one provider get() per
 * injectMembers call.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAdjustmentDateFragment_MembersInjector
        implements MembersInjector<PayAdjustmentDateFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  /**
   * The provider is stored here but not called; it is queried only at injection time.
   */
  public PayAdjustmentDateFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<PayAdjustmentDateFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new PayAdjustmentDateFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(PayAdjustmentDateFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(
        instance, this.mBoxStoreUtilProvider.get());
  }
}
