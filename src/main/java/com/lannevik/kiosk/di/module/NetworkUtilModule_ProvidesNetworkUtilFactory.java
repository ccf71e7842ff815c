/*
 * Supplies a NetworkUtil by resolving the ConnectivityManager provider and passing the manager to
 * NetworkUtilModule.providesNetworkUtil. If that provider is the connectivity factory, each get()
 * here triggers a new system service lookup followed by a new NetworkUtil, and both results pass
 * their own null-return checks.
 */
package com.lannevik.kiosk.di.module;

import android.net.ConnectivityManager;

import com.lannevik.kiosk.util.NetworkUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtilModule_ProvidesNetworkUtilFactory implements Factory<NetworkUtil> {
  public final NetworkUtilModule module;

  /**
   * Resolved only inside provideInstance. Its own null check runs before the NetworkUtil is built.
   */
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtilModule_ProvidesNetworkUtilFactory(NetworkUtilModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtil get() {
    return provideInstance(module, connectivityManagerProvider);
  }

  public static NetworkUtilModule_ProvidesNetworkUtilFactory create(NetworkUtilModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtilModule_ProvidesNetworkUtilFactory(module, connectivityManagerProvider);
  }

  public static NetworkUtil provideInstance(NetworkUtilModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return proxyProvidesNetworkUtil(module, connectivityManagerProvider.get());
  }

  public static NetworkUtil proxyProvidesNetworkUtil(NetworkUtilModule instance,
      ConnectivityManager connectivityManager) {
    NetworkUtil util = instance.providesNetworkUtil(connectivityManager);
    Preconditions.checkNotNull(util, "Cannot return null from a non-@Nullable @Provides method");
    // After construction, the NetworkUtil is passed to Preconditions.checkNotNull with the null-return message.
    return util;
  }
}
