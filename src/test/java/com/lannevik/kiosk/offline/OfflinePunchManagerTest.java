/*
 * Checks OfflinePunchManager with the app's modules wired by hand against the test backend. With
 * no active network, a clock-in is stored in the offline punch table and not sent. Restoring the
 * network and broadcasting it makes the manager send the punch once and empty the table. A
 * clock-out queued while the backend expires every token stays queued after reconnecting. It goes
 * out only when the token refresh service renews the token. Connectivity is switched through the
 * shadow ConnectivityManager and reported by broadcast, with the main looper idled so the receiver
 * sees each change.
 */
package com.lannevik.kiosk.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lannevik.kiosk.di.module.ApplicationModule;
import com.lannevik.kiosk.di.module.BoxStoreUtilModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.di.module.RestModule;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;

import io.objectbox.BoxStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** A punch made offline is kept on the device and sent once when the connection comes back, or once the token that expired meanwhile is renewed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the store alone, without the app opening its own
public class OfflinePunchManagerTest {

    private BackendStandIn backend;
    private BoxStore store;

    @Before
    public void startBackend() throws IOException {
        // where the app's Brand points, as the tests' settings give it
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
    }

    /**
     * Closes the store before deleting its files, so the next test starts from an empty database.
     */
    @After
    public void stop() {
        backend.stop();
        store.close();
        store.deleteAllFiles();
    }

    @Test
    public void offlinePunchIsQueuedAndSentOnceOnline() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        BaseService service = new RestModule().providesNetworkService();
        PreferenceUtilModule prefsModule = new PreferenceUtilModule();
        PreferenceUtil prefs = prefsModule.providesPreferenceUtil(prefsModule.providesSharedPreferences(context));
        // The token is saved in preferences and also used directly to fetch the terminal list.
        String token = service.registerKiosk(new KioskTokenParameters(BackendStandIn.ALIAS)).blockingFirst();
        prefs.setAuthToken(token);
        prefs.setCustomerAlias(BackendStandIn.ALIAS);
        // The backend's punches are looked up later under this employee id.
        prefs.setEmpId("E1001");
        BoxStoreUtilModule boxModule = new BoxStoreUtilModule();
        store = boxModule.providesBoxStore(context);
        BoxStoreUtil boxStoreUtil = boxModule.providesBoxStoreUtil(store, prefs);
        // Stores the first listed terminal as the current kiosk before the manager is built.
        boxStoreUtil.updateCurrentKiosk(service.getKioskTerminals(new KioskTerminalParams(token)).blockingFirst().getResults().get(0));

        // as the app wires it: the module registers the receiver the manager listens to
        ApplicationModule module = new ApplicationModule(context);
        OfflinePunchManager manager = module.providesOfflinePunchManager(context, module.providesNetworkChangeReceiver(),
                service, prefs, boxStoreUtil, null);

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept for restoring later; setting the active network to null is how the test goes
        // offline.
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        reportConnectivity(context);

        // With no active network, the punch goes into the table instead of to the backend.
        manager.submitPunch(PunchTypeUtil.CLOCK_IN_ID_INT, Collections.emptyList(), null);
        assertEquals(1, boxStoreUtil.getOfflinePunchTypes().size());
        assertTrue(backend.punchesOf("E1001").isEmpty());

        shadowOf(connectivityManager).setActiveNetworkInfo(network);
        reportConnectivity(context);
        // Sending finishes off the test thread, so this polls up to 500 times at 20 ms each, about
        // 10 s.
        for (int i = 0; i < 500 && !boxStoreUtil.getOfflinePunchTypes().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertTrue(boxStoreUtil.getOfflinePunchTypes().isEmpty());
        List<BackendStandIn.Punch> punches = backend.punchesOf("E1001");
        // Exactly one punch shows it was sent once, not once per broadcast.
        assertEquals(1, punches.size());
        assertEquals(PunchTypeUtil.CLOCK_IN_ID_INT, punches.get(0).type);

        // a long outage: the kiosk's token expires, so the send on reconnecting fails and the punch stays
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        reportConnectivity(context);
        manager.submitPunch(PunchTypeUtil.CLOCK_OUT_ID_INT, Collections.emptyList(), null);
        // Tokens expire after the punch is queued and before reconnecting, so the send on
        // reconnecting is the call that fails.
        backend.expireTokens();
        shadowOf(connectivityManager).setActiveNetworkInfo(network);
        reportConnectivity(context);
        // A fixed 300 ms lets the failed send finish; afterwards the punch must still be in the
        // table.
        Thread.sleep(300);
        assertEquals(1, boxStoreUtil.getOfflinePunchTypes().size());
        // the token is renewed as the app renews it, and the queue goes out then
        new RestModule().providesTokenRefreshService(service, prefs, boxStoreUtil).scheduleTokenRefresh();
        // Unlike the earlier wait, this loop also idles the main looper, so work the refresh posts
        // there can run.
        for (int i = 0; i < 500 && !boxStoreUtil.getOfflinePunchTypes().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(boxStoreUtil.getOfflinePunchTypes().isEmpty());
        // The clock-out is the backend's second punch for E1001, after the clock-in, so the first
        // punch was not sent again.
        assertEquals(PunchTypeUtil.CLOCK_OUT_ID_INT, backend.punchesOf("E1001").get(1).type);
    }

    /**
     * Broadcasts the change and idles the main looper, so the manager's receiver sees it before
     * the test goes on.
     */
    private static void reportConnectivity(Context context) {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
