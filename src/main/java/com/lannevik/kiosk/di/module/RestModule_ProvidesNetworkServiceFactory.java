package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.services.BaseService;

import e.f.a.a.e.h.c_2;

import f.c.b_2;

public final class RestModule_ProvidesNetworkServiceFactory implements b_2<BaseService> {
    public final RestModule module;

    public RestModule_ProvidesNetworkServiceFactory(RestModule module) {
        this.module = module;
    }

    public static RestModule_ProvidesNetworkServiceFactory create(RestModule module) {
        return new RestModule_ProvidesNetworkServiceFactory(module);
    }

    public static BaseService provideInstance(RestModule module) {
        return proxyProvidesNetworkService(module);
    }

    public static BaseService proxyProvidesNetworkService(RestModule module) {
        BaseService baseService = module.providesNetworkService();
        c_2.b(baseService, "Cannot return null from a non-@Nullable @Provides method");
        return baseService;
    }

    @Override
    public BaseService get() {
        return provideInstance(module);
    }
}
