/*
 * Supplies the NetworkChangeReceiver that ApplicationModule created in its constructor and
 * registered there for connectivity broadcasts, after checking it for null.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.network.NetworkChangeReceiver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesNetworkChangeReceiverFactory implements Factory<NetworkChangeReceiver> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesNetworkChangeReceiverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkChangeReceiver get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidesNetworkChangeReceiverFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesNetworkChangeReceiverFactory(module);
  }

  public static NetworkChangeReceiver provideInstance(ApplicationModule module) {
    return proxyProvidesNetworkChangeReceiver(module);
  }

  public static NetworkChangeReceiver proxyProvidesNetworkChangeReceiver(
      ApplicationModule instance) {
    // The module returns its final field, so every get through the same module yields the one
    // receiver that is already registered; no receiver is created or registered here.
    NetworkChangeReceiver receiver = instance.providesNetworkChangeReceiver();
    // The field is set in the module constructor, so this check cannot fail for the shown module.
    Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable @Provides method");
    return receiver;
  }
}
