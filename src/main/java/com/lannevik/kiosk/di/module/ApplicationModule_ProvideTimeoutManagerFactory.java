/*
 * Produces a TimeoutManager on each get call by fetching a context from its provider, passing it
 * to the module's provideTimeoutManager, and rejecting a null result.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.timeout.TimeoutManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeoutManagerFactory implements Factory<TimeoutManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTimeoutManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeoutManager get() {
    // Nothing is cached here, and the module method uses new, so two get calls give two separate
    // managers.
    return provideInstance(module, contextProvider);
  }

  public static ApplicationModule_ProvideTimeoutManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTimeoutManagerFactory(module, contextProvider);
  }

  public static TimeoutManager provideInstance(ApplicationModule module,
      Provider<Context> contextProvider) {
    return proxyProvideTimeoutManager(module, contextProvider.get());
  }

  public static TimeoutManager proxyProvideTimeoutManager(ApplicationModule instance,
      Context context) {
    TimeoutManager manager = instance.provideTimeoutManager(context);
    // The module method returns a freshly constructed object, so this check passes unless
    // provideTimeoutManager is changed to return null.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
