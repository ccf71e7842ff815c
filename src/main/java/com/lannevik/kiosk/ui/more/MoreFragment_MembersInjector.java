/*
 * Sets a MoreFragment's injected fields from three held sources. The BoxStoreUtil source is read
 * twice: once for the field set through BaseFragment_MembersInjector and once for MoreFragment's
 * own mBoxStoreUtil. NetworkUtil and AnalyticsUtil are then set on the fragment. create is a
 * static factory that does the same as the constructor.
 */
package com.lannevik.kiosk.ui.more;

import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  public final Provider<BoxStoreUtil> mBoxStoreUtilProvider;

  public final Provider<NetworkUtil> mNetworkUtilProvider;

  public final Provider<AnalyticsUtil> mAnalyticsUtilProvider;

  public MoreFragment_MembersInjector(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<AnalyticsUtil> mAnalyticsUtilProvider) {
    this.mBoxStoreUtilProvider = mBoxStoreUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mAnalyticsUtilProvider = mAnalyticsUtilProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<BoxStoreUtil> mBoxStoreUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<AnalyticsUtil> mAnalyticsUtilProvider) {
    return new MoreFragment_MembersInjector(mBoxStoreUtilProvider, mNetworkUtilProvider, mAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Separate get() calls here and on the next line; the two fields hold one object only if the
    // source returns the same instance each time.
    BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMBoxStoreUtil(instance, mBoxStoreUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectMAnalyticsUtil(instance, mAnalyticsUtilProvider.get());
  }

  /**
   * These static setters write the public fields directly and can be used one at a time.
   */
  public static void injectMBoxStoreUtil(MoreFragment instance,
      BoxStoreUtil mBoxStoreUtil) {
    instance.mBoxStoreUtil = mBoxStoreUtil;
  }

  public static void injectMNetworkUtil(MoreFragment instance, NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectMAnalyticsUtil(MoreFragment instance,
      AnalyticsUtil mAnalyticsUtil) {
    instance.mAnalyticsUtil = mAnalyticsUtil;
  }
}
