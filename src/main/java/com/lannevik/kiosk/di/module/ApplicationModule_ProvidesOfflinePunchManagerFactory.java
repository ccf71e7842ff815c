/*
 * Builds an OfflinePunchManager by resolving six providers (context, network receiver, service,
 * preferences, box store helper, GPS helper) and passing their values to
 * ApplicationModule.providesOfflinePunchManager. Control always runs get(), then
 * provideInstance(), then proxyProvidesOfflinePunchManager(), so every get() asks each provider
 * again and asks the module again. This class keeps no copy of any result. The static create() and
 * the static helpers let a caller build the factory, or the value itself, without holding an
 * instance.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOfflinePunchManagerFactory implements Factory<OfflinePunchManager> {
  /**
   * Module whose providesOfflinePunchManager produces the value. It is held for the factory's
   * lifetime and shared by every get().
   */
  public final ApplicationModule module;

  /**
   * None of the provider fields are read at construction. Each is resolved only inside
   * provideInstance, once per get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public final Provider<BaseService> baseServiceProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<BoxStoreUtil> boxStoreUtilProvider;

  public final Provider<GPSUtil> gpsUtilProvider;

  public ApplicationModule_ProvidesOfflinePunchManagerFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<GPSUtil> gpsUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.boxStoreUtilProvider = boxStoreUtilProvider;
    this.gpsUtilProvider = gpsUtilProvider;
  }

  @Override
  public OfflinePunchManager get() {
    // Hands over the providers themselves, not their values. A provider that yields a new object
    // per call therefore yields one per get() here too.
    return provideInstance(
        module,
        contextProvider,
        networkChangeReceiverProvider,
        baseServiceProvider,
        preferenceUtilProvider,
        boxStoreUtilProvider,
        gpsUtilProvider);
  }

  /**
   * Same as the constructor. It gives callers a static entry point that needs no reference to the
   * constructor.
   */
  public static ApplicationModule_ProvidesOfflinePunchManagerFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<GPSUtil> gpsUtilProvider) {
    return new ApplicationModule_ProvidesOfflinePunchManagerFactory(module, contextProvider, networkChangeReceiverProvider, baseServiceProvider, preferenceUtilProvider, boxStoreUtilProvider, gpsUtilProvider);
  }

  public static OfflinePunchManager provideInstance(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<BaseService> baseServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<BoxStoreUtil> boxStoreUtilProvider,
      Provider<GPSUtil> gpsUtilProvider) {
    // Java evaluates the get() calls left to right, from context through GPS. An exception from
    // any one propagates before the module is called, and the providers after it are never asked.
    return proxyProvidesOfflinePunchManager(module, contextProvider.get(), networkChangeReceiverProvider.get(), baseServiceProvider.get(), preferenceUtilProvider.get(), boxStoreUtilProvider.get(), gpsUtilProvider.get());
  }

  public static OfflinePunchManager proxyProvidesOfflinePunchManager(
      ApplicationModule instance,
      Context context,
      NetworkChangeReceiver networkChangeReceiver,
      BaseService baseService,
      PreferenceUtil preferenceUtil,
      BoxStoreUtil boxStoreUtil,
      GPSUtil gpsUtil) {
    OfflinePunchManager manager = instance.providesOfflinePunchManager(context, networkChangeReceiver, baseService, preferenceUtil, boxStoreUtil, gpsUtil);
    // The module's result is passed to Preconditions.checkNotNull with the null-return message before it is returned.
    // The check therefore sits between the module and every caller of this factory.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
