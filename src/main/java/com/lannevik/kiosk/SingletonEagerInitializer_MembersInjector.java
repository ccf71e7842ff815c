/*
 * Fills the two public fields of a SingletonEagerInitializer from providers. injectMembers takes
 * one value from each provider, GoogleAnalytics first and then KioskUserRepository, and hands it
 * to the matching static setter. The static setters can also be called on their own, with values
 * the caller already holds.
 */
package com.lannevik.kiosk;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingletonEagerInitializer_MembersInjector implements MembersInjector<SingletonEagerInitializer> {
  public final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public final Provider<KioskUserRepository> kioskUserRepositoryProvider;

  public SingletonEagerInitializer_MembersInjector(Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<KioskUserRepository> kioskUserRepositoryProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.kioskUserRepositoryProvider = kioskUserRepositoryProvider;
  }

  public static MembersInjector<SingletonEagerInitializer> create(
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<KioskUserRepository> kioskUserRepositoryProvider) {
    return new SingletonEagerInitializer_MembersInjector(googleAnalyticsProvider, kioskUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SingletonEagerInitializer instance) {
    // Each provider's get is called once per injectMembers call, in this order, so the analytics
    // instance is obtained before the repository.
    injectGoogleAnalytics(instance, googleAnalyticsProvider.get());
    injectKioskUserRepository(instance, kioskUserRepositoryProvider.get());
  }

  /**
   * A null value is stored as is; neither setter checks its argument.
   */
  public static void injectGoogleAnalytics(SingletonEagerInitializer instance,
      GoogleAnalytics googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  public static void injectKioskUserRepository(SingletonEagerInitializer instance,
      KioskUserRepository kioskUserRepository) {
    instance.kioskUserRepository = kioskUserRepository;
  }
}
