/*
 * Sets a BaseFragment's mBoxStoreUtil from its provider. Subclass injectors call the static method
 * directly to fill this inherited field.
 */
package com.lannevik.kiosk.ui.base;

import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public BaseFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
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
