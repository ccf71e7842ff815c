/*
 * Dagger factory for TokenRefreshService that keeps the module and one Provider for each
 * dependency. On each get it asks every provider for a value, passes the three values to
 * RestModule.providesTokenRefreshService, and rejects a null result. The static create,
 * provideInstance and proxy methods let callers use the same path with or without a factory
 * instance.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestModule_ProvidesTokenRefreshServiceFactory implements Factory<TokenRefreshService> {
    public final Provider<BaseService> baseServiceProvider;
    public final Provider<BoxStoreUtil> boxStoreUtilProvider;
    public final RestModule module;
    public final Provider<PreferenceUtil> preferenceUtilProvider;

    /**
     * The argument order (module, base service, preferences, box store) must match create and
     * provideInstance, because the values are passed on by position.
     */
    public RestModule_ProvidesTokenRefreshServiceFactory(RestModule module, Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider) {
        this.module = module;
        this.baseServiceProvider = baseServiceProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.boxStoreUtilProvider = boxStoreUtilProvider;
    }

    public static RestModule_ProvidesTokenRefreshServiceFactory create(RestModule module, Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider) {
        return new RestModule_ProvidesTokenRefreshServiceFactory(module, baseServiceProvider, preferenceUtilProvider, boxStoreUtilProvider);
    }

    public static TokenRefreshService provideInstance(RestModule module, Provider<BaseService> baseServiceProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<BoxStoreUtil> boxStoreUtilProvider) {
        // Providers are resolved on every call, in the order base service, preferences, box store.
        // Unscoped dependencies are therefore created again for each TokenRefreshService.
        return proxyProvidesTokenRefreshService(module, baseServiceProvider.get(), preferenceUtilProvider.get(), boxStoreUtilProvider.get());
    }

    /**
     * This takes values that are already resolved, so a caller that holds instances rather than
     * Providers can build the service directly.
     */
    public static TokenRefreshService proxyProvidesTokenRefreshService(RestModule module, BaseService baseService, PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil) {
        TokenRefreshService providesTokenRefreshService = module.providesTokenRefreshService(baseService, preferenceUtil, boxStoreUtil);
        // A null from the module method becomes a NullPointerException here, not a null that is
        // injected later.
        Preconditions.checkNotNull(providesTokenRefreshService, "Cannot return null from a non-@Nullable @Provides method");
        return providesTokenRefreshService;
    }

    @Override
    public TokenRefreshService get() {
        // No result is kept, so every get returns a new TokenRefreshService.
        return provideInstance(module, baseServiceProvider, preferenceUtilProvider, boxStoreUtilProvider);
    }
}
