/*
 * Drives KioskUserUpdater against the test backend through three syncs. The first sync has no
 * last-update time, so it fetches and stores every user, records the time and calls goToLogin. The
 * second runs after the local users are wiped and asks only for changes since that time, so it
 * restores nobody. lookForLostUsers then fetches all users again and brings the user back. Each
 * sync's end is seen through a counter bumped from a callback. await polls that counter while
 * idling the main looper, so callbacks posted there can run.
 */
package com.lannevik.kiosk.data.kioskuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.lannevik.kiosk.di.module.BoxStoreUtilModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.di.module.RestModule;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.objectbox.BoxStore;
import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The kiosk-user sync: all users first, then only the ones updated since the last sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the store alone, without the app opening its own
public class KioskUserUpdaterTest {

    private BackendStandIn backend;
    private BoxStore store;
    /**
     * Kept as a field so stop() can halt its update timer once the test ends.
     */
    private KioskUserUpdater updater;

    @Before
    public void startBackend() throws IOException {
        // where the app's Brand points, as the tests' settings give it
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
    }

    /**
     * Stops the timer first, so no sync runs against the server or the store while they are
     * shutting down.
     */
    @After
    public void stop() {
        updater.stopUserUpdateTimer();
        backend.stop();
        store.close();
        store.deleteAllFiles();
    }

    @Test
    public void syncAsksForAllThenOnlyForUpdates() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        BaseService service = new RestModule().providesNetworkService();
        PreferenceUtilModule prefsModule = new PreferenceUtilModule();
        PreferenceUtil prefs = prefsModule.providesPreferenceUtil(prefsModule.providesSharedPreferences(context));
        // The token is saved before the updater is built, so every user request is made as a
        // registered kiosk.
        prefs.setAuthToken(service.registerKiosk(new KioskTokenParameters(BackendStandIn.ALIAS)).blockingFirst());
        BoxStoreUtilModule boxModule = new BoxStoreUtilModule();
        store = boxModule.providesBoxStore(context);
        BoxStoreUtil boxStoreUtil = boxModule.providesBoxStoreUtil(store, prefs);
        // no stand-in user has face templates, so the face SDK is never asked for
        updater = new KioskUserUpdater(service, prefs, boxStoreUtil,
                Single.error(new IllegalStateException("no face SDK in this test")), FaceTemplateFactory_Factory.create().get());
        AtomicInteger loggedIn = new AtomicInteger();
        // goToLogin marks the end of each successful sync; kioskTerminalLoadFailure throws, so a
        // failed sync is not taken for a quiet one.
        TerminalSelectionFragment.TerminalSelectionCallback callback = new TerminalSelectionFragment.TerminalSelectionCallback() {
            @Override
            public void goBackToRegistration() {
            }

            @Override
            public void goToLogin() {
                loggedIn.incrementAndGet();
            }

            @Override
            public void kioskTerminalLoadFailure() {
                throw new AssertionError("user sync failed");
            }
        };

        // First sync: no last-update time is stored yet, so the updater asks for all users.
        updater.startUserUpdateTimer(callback);
        await(() -> loggedIn.get() == 1);
        User ada = boxStoreUtil.findUserByUserId("1001");
        assertEquals("Ada", ada.getFirstName());
        assertEquals("E1001", ada.getEmpIdentifier());
        assertFalse(ada.getHasAcceptedTerms());
        // A count of 4 shows the whole list was stored, not only the user checked above.
        assertEquals(4, boxStoreUtil.getUserBox().count());
        // A positive last-update time is what makes the next sync ask only for changes.
        assertTrue(prefs.getLastUserUpdateTime() > 0);

        // nobody changed since, so the next sync brings back no user the device lost
        boxStoreUtil.deleteAllUsers();
        updater.startUserUpdateTimer(callback);
        await(() -> loggedIn.get() == 2);
        // Still missing, because the update request returns nobody changed since the first sync.
        assertNull(boxStoreUtil.findUserByUserId("1001"));

        // looking for a lost user asks for all of them again
        AtomicInteger looked = new AtomicInteger();
        // The callback has to return a value, so the lambda returns null after counting that the
        // full fetch ended.
        updater.lookForLostUsers(() -> {
            looked.incrementAndGet();
            return null;
        });
        await(() -> looked.get() == 1);
        assertNotNull(boxStoreUtil.findUserByUserId("1001"));
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 s, idling the main looper after each sleep
     * so work posted there from other threads runs. The final assertion makes a timeout fail
     * instead of passing silently.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
