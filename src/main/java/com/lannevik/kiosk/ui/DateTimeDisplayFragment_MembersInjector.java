/*
 * Fills the BoxStoreUtil fields of a DateTimeDisplayFragment from one provider. The base class
 * field and the subclass field of the same name are both set.
 */
package com.lannevik.kiosk.ui;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeDisplayFragment_MembersInjector implements MembersInjector<DateTimeDisplayFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public DateTimeDisplayFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<DateTimeDisplayFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new DateTimeDisplayFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(DateTimeDisplayFragment instance) {
    // Sets the BaseFragment field. The subclass declares its own mBoxStoreUtil that hides this
    // one, so both must be filled.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    // Calls get() a second time, so the two fields hold the same instance only if the provider
    // returns the same one each time.
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }

  public static void injectMBoxStoreUtil(DateTimeDisplayFragment instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }
}
