/*
 * Dagger member injector for DateScheduleFragment: it holds one provider and, in injectMembers,
 * passes the BoxStoreUtil it supplies to the base fragment's injector, so only the field the base
 * class declares is set.
 */
package com.lannevik.kiosk.ui.schedule.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateScheduleFragment_MembersInjector implements MembersInjector<DateScheduleFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public DateScheduleFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<DateScheduleFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new DateScheduleFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(DateScheduleFragment instance) {
    // A fresh get() runs on each injection.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }
}
