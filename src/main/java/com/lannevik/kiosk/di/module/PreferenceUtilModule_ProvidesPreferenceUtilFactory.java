/*
 * Supplies a PreferenceUtil by resolving a SharedPreferences provider and passing its value to
 * PreferenceUtilModule.providesPreferenceUtil. The chain runs get(), then provideInstance(), then
 * proxyProvidesPreferenceUtil(). Each get() creates a new PreferenceUtil, but when the provider
 * opens the "prefs" file, every instance works on the same stored data.
 */
package com.lannevik.kiosk.di.module;

import android.content.SharedPreferences;

import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceUtilModule_ProvidesPreferenceUtilFactory implements Factory<PreferenceUtil> {
  public final PreferenceUtilModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceUtilModule_ProvidesPreferenceUtilFactory(PreferenceUtilModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceUtil get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static PreferenceUtilModule_ProvidesPreferenceUtilFactory create(
      PreferenceUtilModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceUtilModule_ProvidesPreferenceUtilFactory(module, sharedPreferencesProvider);
  }

  public static PreferenceUtil provideInstance(PreferenceUtilModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The SharedPreferences are fetched per get(), so the result depends on whatever the provider
    // returns at that moment.
    return proxyProvidesPreferenceUtil(module, sharedPreferencesProvider.get());
  }

  public static PreferenceUtil proxyProvidesPreferenceUtil(PreferenceUtilModule instance,
      SharedPreferences sharedPreferences) {
    PreferenceUtil util = instance.providesPreferenceUtil(sharedPreferences);
    // The new PreferenceUtil goes to Preconditions.checkNotNull with the null-return message on every path.
    Preconditions.checkNotNull(util, "Cannot return null from a non-@Nullable @Provides method");
    return util;
  }
}
