package com.lannevik.kiosk.ui.timecard.date;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import f.b_2;

import i.a.a;

public final class DateTimeCardFragment_MembersInjector implements b_2<DateTimeCardFragment> {
  public final a<BoxStoreUtil> mBoxStoreUtilProvider;

  public DateTimeCardFragment_MembersInjector(a<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static b_2<DateTimeCardFragment> create(a<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new DateTimeCardFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(DateTimeCardFragment instance) {
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }
}
