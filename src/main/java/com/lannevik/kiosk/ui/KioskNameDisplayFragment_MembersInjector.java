/*
 * Fills a KioskNameDisplayFragment's BoxStoreUtil fields. A single provider serves both the
 * inherited mBoxStoreUtil and the subclass's own boxStoreUtil, and get() is called once for each
 * field.
 */
package com.lannevik.kiosk.ui;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import f.b_2;

import i.a.a;

public final class KioskNameDisplayFragment_MembersInjector implements b_2<KioskNameDisplayFragment> {
  /**
   * One provider serves both fields, which the field name reflects.
   */
  public final a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider;

  public KioskNameDisplayFragment_MembersInjector(a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider) {
    this.boxStoreUtilAndMBoxStoreUtilProvider = boxStoreUtilAndMBoxStoreUtilProvider;
  }

  public static b_2<KioskNameDisplayFragment> create(
      a<BoxStoreUtil> boxStoreUtilAndMBoxStoreUtilProvider) {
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
