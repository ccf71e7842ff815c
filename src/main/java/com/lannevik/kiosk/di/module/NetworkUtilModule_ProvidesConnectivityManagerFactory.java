/*
 * Supplies the system ConnectivityManager by resolving a Context and calling
 * NetworkUtilModule.providesConnectivityManager. The chain runs get(), then provideInstance(),
 * then proxyProvidesConnectivityManager(). The lookup repeats on every get(), and a null from the
 * system service lookup reaches the Preconditions.checkNotNull null-return check.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtilModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final NetworkUtilModule module;

  public final Provider<Context> contextProvider;

  public NetworkUtilModule_ProvidesConnectivityManagerFactory(NetworkUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkUtilModule_ProvidesConnectivityManagerFactory create(
      NetworkUtilModule module, Provider<Context> contextProvider) {
    return new NetworkUtilModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideInstance(NetworkUtilModule module,
      Provider<Context> contextProvider) {
    // The context is pulled on each get(), so the service is always looked up from whatever
    // context the provider currently supplies.
    return proxyProvidesConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManager proxyProvidesConnectivityManager(NetworkUtilModule instance,
      Context context) {
    ConnectivityManager manager = instance.providesConnectivityManager(context);
    // This is the point where a null from getSystemService meets Preconditions.checkNotNull and its null-return
    // message.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
