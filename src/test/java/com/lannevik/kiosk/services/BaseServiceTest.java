package com.lannevik.kiosk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.di.module.RestModule;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URI;

/** The token refresh renews the kiosk's auth token, through the Retrofit client RestModule builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseServiceTest {
    private BackendStandIn backend;
    private BaseService service;
    private Context context;
    private String token;

    @Before
    public void startBackend() throws IOException {
        // where the app's Brand points, as the tests' settings give it
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
        service = new RestModule().providesNetworkService();
        context = RuntimeEnvironment.getApplication();
        token = service.registerKiosk(new KioskTokenParameters(BackendStandIn.ALIAS)).blockingFirst();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void tokenRefreshRenewsAStaleToken() throws InterruptedException {
        PreferenceUtilModule module = new PreferenceUtilModule();
        PreferenceUtil prefs = module.providesPreferenceUtil(module.providesSharedPreferences(context));
        prefs.setCustomerAlias(BackendStandIn.ALIAS);
        prefs.setAuthToken(token);
        prefs.setAuthTokenTime(System.currentTimeMillis() - TokenRefreshService.REFRESH_INTERVAL_MILLIS);
        backend.expireTokens();
        // A registered kiosk: the one BoxStoreUtil holds
        TokenRefreshService refresh = new TokenRefreshService(service, prefs, new BoxStoreUtil(null, prefs) {
            @Override
            public Kiosk getCurrentKiosk() {
                return new Kiosk();
            }
        });

        refresh.scheduleTokenRefresh();
        for (int i = 0; i < 100 && token.equals(prefs.getAuthToken()); i++) {
            Thread.sleep(50);
        }
        refresh.cancelTokenRefresh();
        assertNotEquals(token, prefs.getAuthToken());
        assertEquals(101, service.getKioskTerminals(new KioskTerminalParams(prefs.getAuthToken())).blockingFirst().getResults().get(0).getID());
    }
}
