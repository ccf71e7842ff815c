package com.lannevik.kiosk.ui.laborlevel.child;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.BoxStoreUtil;

import f.b_2;

import i.a.a;

public final class ChildLaborLevelFragment_MembersInjector
    implements b_2<ChildLaborLevelFragment> {
  public final a<BoxStoreUtil> mBoxStoreUtilProvider;

  public ChildLaborLevelFragment_MembersInjector(a<BoxStoreUtil> mBoxStoreUtilProvider) {

    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
  }

  public static b_2<ChildLaborLevelFragment> create(
      a<BoxStoreUtil> mBoxStoreUtilProvider) {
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
