/*
 * Supplies a PermissionsUtil by calling ApplicationModule.providesPermissionsUtil through get(),
 * provideInstance() and proxyProvidesPermissionsUtil(). There are no inputs, so each get() is just
 * one module call whose result goes through Preconditions.checkNotNull, and nothing is cached here.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.util.PermissionsUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesPermissionsUtilFactory implements Factory<PermissionsUtil> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesPermissionsUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PermissionsUtil get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidesPermissionsUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPermissionsUtilFactory(module);
  }

  public static PermissionsUtil provideInstance(ApplicationModule module) {
    return proxyProvidesPermissionsUtil(module);
  }

  public static PermissionsUtil proxyProvidesPermissionsUtil(ApplicationModule instance) {
    PermissionsUtil util = instance.providesPermissionsUtil();
    // Handed to Preconditions.checkNotNull with the null-return message on every call, including calls that bypass
    // get().
    Preconditions.checkNotNull(util, "Cannot return null from a non-@Nullable @Provides method");
    return util;
  }
}
