/*
 * Produces an analytics Tracker on each get by taking a GoogleAnalytics instance from its provider
 * and asking the module to create a tracker with the brand's tracking ID.
 */
package com.lannevik.kiosk.di.module;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAnalyticsTrackerFactory implements Factory<Tracker> {
  public final ApplicationModule module;

  public final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public ApplicationModule_ProvidesAnalyticsTrackerFactory(ApplicationModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    return provideInstance(module, googleAnalyticsProvider);
  }

  public static ApplicationModule_ProvidesAnalyticsTrackerFactory create(ApplicationModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new ApplicationModule_ProvidesAnalyticsTrackerFactory(module, googleAnalyticsProvider);
  }

  public static Tracker provideInstance(ApplicationModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    // The GoogleAnalytics provider is queried on every call, before the module method runs.
    return proxyProvidesAnalyticsTracker(module, googleAnalyticsProvider.get());
  }

  public static Tracker proxyProvidesAnalyticsTracker(ApplicationModule instance,
      GoogleAnalytics googleAnalytics) {
    // Each call goes through newTracker again; nothing in this class keeps the previous tracker.
    Tracker tracker = instance.providesAnalyticsTracker(googleAnalytics);
    // A null tracker becomes a NullPointerException here rather than reaching the object being
    // injected.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
