/*
 * Dagger module that builds the app's REST client and the token refresh service that depends on
 * it. Neither method carries a scope annotation, so every request for a BaseService runs the whole
 * Retrofit setup again and returns a new proxy with its own OkHttpClient.
 */
package com.lannevik.kiosk.di.module;

import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GsonUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RestModule {

    @Provides
    public BaseService providesNetworkService() {
        // All three timeouts are 30 seconds, so a stalled connect, read or write fails the call
        // instead of hanging.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // The RxJava2 adapter lets BaseService methods return Rx types, and the Gson converter
        // uses the shared GsonUtil instance, so JSON mapping matches the rest of the app.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Brand.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .client(client)
                .build();

        return retrofit.create(BaseService.class);
    }

    @Provides
    public TokenRefreshService providesTokenRefreshService(BaseService service,
                                                           PreferenceUtil preferenceUtil,
                                                           BoxStoreUtil boxStoreUtil) {
        // The BaseService argument is the instance Dagger resolves, so the refresh service sends
        // its requests through the same Retrofit setup.
        return new TokenRefreshService(service, preferenceUtil, boxStoreUtil);
    }
}
