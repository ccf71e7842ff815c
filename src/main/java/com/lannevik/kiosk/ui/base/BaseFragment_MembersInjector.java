/*
 * Sets a BaseFragment's mBoxStoreUtil from its provider. Subclass injectors call the static method
 * directly to fill this inherited field.
 */
package com.lannevik.kiosk.ui.base;

import com.lannevik.kiosk.util.BoxStoreUtil;

import f.b_2;

import i.a.a;

public final class BaseFragment_MembersInjector implements b_2<BaseFragment> {
  public final a<BoxStoreUtil> mBoxStoreUtilProvider;

  public BaseFragment_MembersInjector(a<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static b_2<BaseFragment> create(a<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new BaseFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fetches a value from the provider on every injection.
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }

  /**
   * Static so that subclass injectors, such as those of the display fragments, can fill the base
   * field.
   */
  public static void injectMBoxStoreUtil(BaseFragment instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }
}
