/*
 * Fills in a BaseDateSelectFragment's injected state through Dagger's MembersInjector interface.
 * It keeps one BoxStoreUtil provider and, on each injection, passes that provider's value to the
 * BaseFragment injector.
 */
package com.lannevik.kiosk.ui.base.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDateSelectFragment_MembersInjector implements MembersInjector<BaseDateSelectFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public BaseDateSelectFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<BaseDateSelectFragment> create(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new BaseDateSelectFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(BaseDateSelectFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // one BoxStoreUtil.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }
}
