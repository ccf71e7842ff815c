/*
 * Dagger members injector for the date fragment. It holds one provider, and on each injectMembers
 * call it fetches a BoxStoreUtil and hands it to the base fragment's injector, so this fragment
 * declares no injected fields of its own.
 */
package com.lannevik.kiosk.ui.timecard.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeCardFragment_MembersInjector implements MembersInjector<DateTimeCardFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public DateTimeCardFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<DateTimeCardFragment> create(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new DateTimeCardFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(DateTimeCardFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }
}
