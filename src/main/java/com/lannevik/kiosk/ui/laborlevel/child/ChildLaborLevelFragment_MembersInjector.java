/*
 * Dagger members injector that gives a ChildLaborLevelFragment its BoxStoreUtil. injectMembers
 * first sets the base class field through BaseFragment_MembersInjector and then the fragment's own
 * mBoxStoreUtil. Each assignment calls the provider separately, so both fields hold one instance
 * only if the provider returns the same object each time.
 */
package com.lannevik.kiosk.ui.laborlevel.child;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildLaborLevelFragment_MembersInjector
    implements MembersInjector<ChildLaborLevelFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public ChildLaborLevelFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider) {

    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static MembersInjector<ChildLaborLevelFragment> create(
      Provider<BoxStoreUtil> mBoxStoreUtilProvider) {
    return new ChildLaborLevelFragment_MembersInjector(mBoxStoreUtilProvider);
  }

  @Override
  public void injectMembers(ChildLaborLevelFragment instance) {

    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
  }

  public static void injectMBoxStoreUtil(ChildLaborLevelFragment instance, BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }
}
