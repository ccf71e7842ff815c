/*
 * Checks how KioskUserRepository handles face templates while offline. With no server listening,
 * an update is stored in the device's offline table and still completes. Once the backend runs and
 * the kiosk is registered, a server refusal is passed on as an HttpException and is not stored. A
 * connectivity broadcast then makes the repository upload the stored entry, which appears in the
 * server's full kiosk user list. The repository is wired by hand from the app's modules, sharing
 * one PreferenceUtil and one BoxStore with the assertions.
 */
package com.lannevik.kiosk.data.kioskuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lannevik.kiosk.di.module.ApplicationModule;
import com.lannevik.kiosk.di.module.BoxStoreUtilModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.di.module.RestModule;
import com.lannevik.kiosk.model.kioskuser.GetKioskUserParams;
import com.lannevik.kiosk.model.kioskuser.response.KioskUserResult;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.remote.params.DataAction;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.objectbox.BoxStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;

import retrofit2.HttpException;

/** Face templates that can't reach the server are kept on the device and uploaded when it is back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the store alone, without the app opening its own
public class KioskUserRepositoryTest {

    /**
     * Started only partway through the test, so the first update finds nothing listening on the
     * Brand URL's port.
     */
    private BackendStandIn backend;
    private BoxStore store;

    /**
     * Closes the store before deleting its files, so the next test opens an empty database.
     */
    @After
    public void stop() {
        backend.stop();
        store.close();
        store.deleteAllFiles();
    }

    @Test
    public void templatesKeptOfflineAreUploadedWhenOnline() throws IOException, InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        BaseService service = new RestModule().providesNetworkService();
        PreferenceUtilModule prefsModule = new PreferenceUtilModule();
        PreferenceUtil prefs = prefsModule.providesPreferenceUtil(prefsModule.providesSharedPreferences(context));
        BoxStoreUtilModule boxModule = new BoxStoreUtilModule();
        store = boxModule.providesBoxStore(context);
        BoxStoreUtil boxStoreUtil = boxModule.providesBoxStoreUtil(store, prefs);
        User ada = new User();
        ada.setUserId("1001");
        ada.setEmpIdentifier("E1001");
        // Stores the local user behind the kiosk user's id 1001, with employee identifier E1001.
        boxStoreUtil.persistUser(ada);
        ApplicationModule module = new ApplicationModule(context);
        KioskUserRepository repository = new KioskUserRepository(service, prefs, boxStoreUtil, module.providesNetworkChangeReceiver());
        // The template is a JSON string with data and version fields; the true flag is expected
        // back as the acknowledgement checked at the end.
        KioskUser kioskUser = new KioskUser("1001", Collections.singletonList("{\"data\":\"AQI=\",\"version\":1}"), true);

        // the server can't be reached: kept, and the registration counts as done
        repository.updateKioskUser(kioskUser).blockingAwait();
        // A single entry in the offline table shows the failed send was kept and not dropped.
        assertEquals(1, boxStoreUtil.getOfflineKioskUsers().blockingGet().size());

        // Uses the port from Brand's base URL, so the service built earlier reaches this server
        // without being rebuilt.
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
        // Saves the kiosk's token in preferences, so the calls that follow are made as a
        // registered kiosk.
        prefs.setAuthToken(service.registerKiosk(new KioskTokenParameters(BackendStandIn.ALIAS)).blockingFirst());
        // a server's refusal is not kept but passed on
        repository.updateKioskUser(new KioskUser("9999", Collections.emptyList(), true)).test().assertError(HttpException.class);

        // The connectivity broadcast is what starts the upload; idling the main looper delivers it
        // to the receiver that ApplicationModule built.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The upload finishes off the test thread, so this polls up to 500 times at 20 ms each,
        // about 10 s, until the table is empty.
        for (int i = 0; i < 500 && !boxStoreUtil.getOfflineKioskUsers().blockingGet().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertTrue(boxStoreUtil.getOfflineKioskUsers().blockingGet().isEmpty());
        // GET_ALL asks for every kiosk user, so the uploaded entry is found no matter when the
        // server last saw it change.
        DataAction all = new DataAction();
        all.setName(GetKioskUserParams.UpdateType.GET_ALL.toString());
        KioskUserResult uploaded = service.getKioskUsers(new GetKioskUserParams(prefs.getAuthToken(), all, null))
                .blockingFirst().getResults().get(0);
        // The badge comes back as user id 1001, and the stored template string comes back
        // unchanged.
        assertEquals("1001", uploaded.getBadge());
        assertTrue(uploaded.isFaceMinutiaeUserAcknowledgement());
        assertEquals(kioskUser.getFaceTemplateData().get(0), uploaded.getFaceMinutiae().get(0).getTemplate());
    }
}
