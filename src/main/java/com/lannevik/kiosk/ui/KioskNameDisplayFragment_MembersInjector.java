/*
 * Fills a KioskNameDisplayFragment's BoxStoreUtil fields. A single provider serves both the
 * inherited mBoxStoreUtil and the subclass's own boxStoreUtil, and get() is called once for each
 * field.
 */
package com.lannevik.kiosk.ui;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskNameDisplayFragment_MembersInjector implements MembersInjector<KioskNameDisplayFragment> {
  /**
   * One provider serves both fields, which the field name reflects.
   */
  public final Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public KioskNameDisplayFragment_MembersInjector(Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
  }

  public static MembersInjector<KioskNameDisplayFragment> create(
      Provider<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider) {
    return new KioskNameDisplayFragment_MembersInjector(boxStoreUtilAndMBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(KioskNameDisplayFragment instance) {
    // Fills the inherited field through the base injector's static method.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
    // Makes a separate get() call, so the two fields share an instance only if the provider hands
    // back the same one.
    injectBoxStoreUtil(instance, boxStoreUtilAndMBoxStoreUtilProvider.get());
  }

  public static void injectBoxStoreUtil(KioskNameDisplayFragment instance,
      BoxStoreUtil boxStoreUtil) {
    instance.boxStoreUtil = boxStoreUtil;
  }
}
