/*
 * Supplies an ImageSaver through the module, with a null check on each get.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.image.ImageSaver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesImageSaverFactory implements Factory<ImageSaver> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesImageSaverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ImageSaver get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidesImageSaverFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesImageSaverFactory(module);
  }

  public static ImageSaver provideInstance(ApplicationModule module) {
    return proxyProvidesImageSaver(module);
  }

  public static ImageSaver proxyProvidesImageSaver(ApplicationModule instance) {
    // providesImageSaver calls new, so every get returns a distinct saver unless the caller keeps
    // one.
    ImageSaver saver = instance.providesImageSaver();
    // Throws NullPointerException with this message if the module returns null, which the shown
    // module never does.
    Preconditions.checkNotNull(saver, "Cannot return null from a non-@Nullable @Provides method");
    return saver;
  }
}
