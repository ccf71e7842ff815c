/*
 * Supplies FaceTemplateFactory objects through one shared factory instance. Each get call builds a
 * new FaceTemplateFactory, whose constructor takes no arguments.
 */
package com.lannevik.kiosk.data.kioskuser;

import dagger.internal.Factory;

public final class FaceTemplateFactory_Factory implements Factory<FaceTemplateFactory> {
  public static final FaceTemplateFactory_Factory INSTANCE = new FaceTemplateFactory_Factory();

  @Override
  public FaceTemplateFactory get() {
    return provideInstance();
  }

  public static FaceTemplateFactory provideInstance() {
    return new FaceTemplateFactory();
  }

  public static FaceTemplateFactory_Factory create() {
    return INSTANCE;
  }
}
