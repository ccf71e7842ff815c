/*
 * Produces a CameraListenerProvider on each get: it takes a context and an ImageSaver from their
 * providers, passes both to the module, and rejects a null result. No instance is cached, and the
 * module method constructs a new object each time.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.image.ImageSaver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCameraListenerFactory implements Factory<CameraListenerProvider> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ImageSaver> imageSaverProvider;

  public ApplicationModule_ProvidesCameraListenerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ImageSaver> imageSaverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageSaverProvider = imageSaverProvider;
  }

  @Override
  public CameraListenerProvider get() {
    return provideInstance(module, contextProvider, imageSaverProvider);
  }

  public static ApplicationModule_ProvidesCameraListenerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ImageSaver> imageSaverProvider) {
    return new ApplicationModule_ProvidesCameraListenerFactory(module, contextProvider, imageSaverProvider);
  }

  public static CameraListenerProvider provideInstance(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ImageSaver> imageSaverProvider) {
    // Both providers are queried on every call, the context first and then the image saver,
    // because Java evaluates arguments left to right.
    return proxyProvidesCameraListener(module, contextProvider.get(), imageSaverProvider.get());
  }

  public static CameraListenerProvider proxyProvidesCameraListener(ApplicationModule instance,
      Context context, ImageSaver saver) {
    CameraListenerProvider provider = instance.providesCameraListener(context, saver);
    // Throws NullPointerException carrying this message if the module ever returns null; with the
    // shown module the result is a newly constructed object, so the check passes.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
