/*
 * Supplies a PermissionsUtil by calling ApplicationModule.providesPermissionsUtil through get(),
 * provideInstance() and proxyProvidesPermissionsUtil(). There are no inputs, so each get() is just
 * one module call whose result goes through c_2.b, and nothing is cached here.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.util.PermissionsUtil;

import e.f.a.a.e.h.c_2;

import f.c.Factory;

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
    // Handed to c_2.b with the null-return message on every call, including calls that bypass
    // get().
    c_2.b(util, "Cannot return null from a non-@Nullable @Provides method");
    return util;
  }
}
