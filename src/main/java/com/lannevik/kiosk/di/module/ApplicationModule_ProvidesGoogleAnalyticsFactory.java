/*
 * Supplies GoogleAnalytics by calling the module, which looks up the library instance for its
 * stored context, and fails fast on null.
 */
package com.lannevik.kiosk.di.module;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesGoogleAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoogleAnalytics get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidesGoogleAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGoogleAnalyticsFactory(module);
  }

  public static GoogleAnalytics provideInstance(ApplicationModule module) {
    return proxyProvidesGoogleAnalytics(module);
  }

  public static GoogleAnalytics proxyProvidesGoogleAnalytics(ApplicationModule instance) {
    // The context comes from the module itself, so this method takes no provider argument.
    GoogleAnalytics googleAnalytics = instance.providesGoogleAnalytics();
    // Any null from the module surfaces here as a NullPointerException with this message.
    Preconditions.checkNotNull(googleAnalytics, "Cannot return null from a non-@Nullable @Provides method");
    return googleAnalytics;
  }
}
