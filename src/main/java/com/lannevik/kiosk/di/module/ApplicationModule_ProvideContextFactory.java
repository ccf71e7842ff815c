/*
 * Supplies the module's stored context, passing it through a null check on every get.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(ApplicationModule instance) {
    Context context = instance.provideContext();
    // Throws NullPointerException with this message on null; a null context never gets this far,
    // because the module constructor already calls a method on it.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
