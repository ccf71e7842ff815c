/*
 * Dagger factory that hands out a BaseService by calling RestModule.providesNetworkService and
 * rejecting a null result.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.services.BaseService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RestModule_ProvidesNetworkServiceFactory implements Factory<BaseService> {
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
        // If the module returns null, this throws a NullPointerException with the given message.
        Preconditions.checkNotNull(baseService, "Cannot return null from a non-@Nullable @Provides method");
        return baseService;
    }

    @Override
    public BaseService get() {
        // Nothing is cached, so each get builds a new client and service.
        return provideInstance(module);
    }
}
