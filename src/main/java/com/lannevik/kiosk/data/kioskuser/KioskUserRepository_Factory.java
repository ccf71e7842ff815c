/*
 * Builds KioskUserRepository from four providers. get hands the providers to provideInstance,
 * which takes one value from each and calls the constructor. Each get call therefore constructs a
 * new repository, and that constructor subscribes again to connection changes.
 */
package com.lannevik.kiosk.data.kioskuser;

import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskUserRepository_Factory implements Factory<KioskUserRepository> {
  public final Provider<BaseService> apiServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<BoxStoreUtil> boxStoreUtilProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public KioskUserRepository_Factory(Provider<BaseService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  @Override
  public KioskUserRepository get() {
    return provideInstance(apiServiceProvider, preferenceUtilProvider, boxStoreUtilProvider, networkChangeReceiverProvider);
  }

  /**
   * Only stores the providers; no repository is built and no provider is asked until get is
   * called.
   */
  public static KioskUserRepository_Factory create(Provider<BaseService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new KioskUserRepository_Factory(apiServiceProvider, preferenceUtilProvider, boxStoreUtilProvider, networkChangeReceiverProvider);
  }

  /**
   * Static, so a repository can be built from providers without a factory object. Each provider's
   * get is called once, in the order of the constructor's parameters.
   */
  public static KioskUserRepository provideInstance(Provider<BaseService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new KioskUserRepository(apiServiceProvider.get(), preferenceUtilProvider.get(), boxStoreUtilProvider.get(), networkChangeReceiverProvider.get());
  }
}
