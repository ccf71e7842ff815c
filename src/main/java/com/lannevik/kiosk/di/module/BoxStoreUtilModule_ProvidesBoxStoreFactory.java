/*
 * Provides a BoxStore by resolving the Context provider and calling
 * BoxStoreUtilModule.providesBoxStore with it. The chain runs get(), then provideInstance(), then
 * proxyProvidesBoxStore(). Because providesBoxStore builds a new store each time, each get() here
 * yields a new BoxStore.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.objectbox.BoxStore;

public final class BoxStoreUtilModule_ProvidesBoxStoreFactory implements Factory<BoxStore> {
  public final BoxStoreUtilModule module;

  public final Provider<Context> contextProvider;

  public BoxStoreUtilModule_ProvidesBoxStoreFactory(BoxStoreUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    return provideInstance(module, contextProvider);
  }

  public static BoxStoreUtilModule_ProvidesBoxStoreFactory create(BoxStoreUtilModule module,
      Provider<Context> contextProvider) {
    return new BoxStoreUtilModule_ProvidesBoxStoreFactory(module, contextProvider);
  }

  public static BoxStore provideInstance(BoxStoreUtilModule module,
      Provider<Context> contextProvider) {
    // The context is fetched at this point rather than at construction, so the factory can be
    // built before any context is available.
    return proxyProvidesBoxStore(module, contextProvider.get());
  }

  public static BoxStore proxyProvidesBoxStore(BoxStoreUtilModule instance, Context context) {
    BoxStore store = instance.providesBoxStore(context);
    // Preconditions.checkNotNull receives the store with the null-return message. The check applies to direct calls of
    // this static helper as well.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
