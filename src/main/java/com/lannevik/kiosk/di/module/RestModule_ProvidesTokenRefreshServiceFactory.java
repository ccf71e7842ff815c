package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import e.f.a.a.e.h.c_2;

import f.c.b_2;

import i.a.a;

public final class RestModule_ProvidesTokenRefreshServiceFactory implements b_2<TokenRefreshService> {
    public final a<BaseService> baseServiceProvider;
    public final a<BoxStoreUtil> boxStoreUtilProvider;
    public final RestModule module;
    public final a<PreferenceUtil> preferenceUtilProvider;

    public RestModule_ProvidesTokenRefreshServiceFactory(RestModule module, a<BaseService> baseServiceProvider, a<PreferenceUtil> preferenceUtilProvider, a<BoxStoreUtil> boxStoreUtilProvider) {
        this.module = module;
        this.baseServiceProvider = baseServiceProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.boxStoreUtilProvider = boxStoreUtilProvider;
    }

    public static RestModule_ProvidesTokenRefreshServiceFactory create(RestModule module, a<BaseService> baseServiceProvider, a<PreferenceUtil> preferenceUtilProvider, a<BoxStoreUtil> boxStoreUtilProvider) {
        return new RestModule_ProvidesTokenRefreshServiceFactory(module, baseServiceProvider, preferenceUtilProvider, boxStoreUtilProvider);
    }

    public static TokenRefreshService provideInstance(RestModule module, a<BaseService> baseServiceProvider, a<PreferenceUtil> preferenceUtilProvider, a<BoxStoreUtil> boxStoreUtilProvider) {
        return proxyProvidesTokenRefreshService(module, baseServiceProvider.get(), preferenceUtilProvider.get(), boxStoreUtilProvider.get());
    }

    public static TokenRefreshService proxyProvidesTokenRefreshService(RestModule module, BaseService baseService, PreferenceUtil preferenceUtil, BoxStoreUtil boxStoreUtil) {
        TokenRefreshService providesTokenRefreshService = module.providesTokenRefreshService(baseService, preferenceUtil, boxStoreUtil);
        c_2.b(providesTokenRefreshService, "Cannot return null from a non-@Nullable @Provides method");
        return providesTokenRefreshService;
    }

    @Override
    public TokenRefreshService get() {
        return provideInstance(module, baseServiceProvider, preferenceUtilProvider, boxStoreUtilProvider);
    }
}
