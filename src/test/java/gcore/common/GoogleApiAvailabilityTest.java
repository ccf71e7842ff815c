package gcore.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiAvailabilityTest {

    @Test
    public void availabilityStatusReadsTheManifestVersionAndFindsNoPlayStore() {
        // the device has no Play Store
        assertEquals(ConnectionResult.SERVICE_INVALID, GoogleApiAvailability.INSTANCE.getAvailabilityStatus(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void resolutionIntentPerErrorCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        Intent update = GoogleApiAvailability.INSTANCE.getResolutionIntent(context, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, "tag");
        assertEquals("com.android.vending", update.getPackage());
        Uri store = update.getData();
        assertEquals("com.google.android.gms", store.getQueryParameter("id"));
        assertEquals("gcore_" + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + "-tag-" + context.getPackageName() + "-"
                + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode,
                store.getQueryParameter("pcampaignid"));

        Intent disabled = GoogleApiAvailability.INSTANCE.getResolutionIntent(context, ConnectionResult.SERVICE_DISABLED, null);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", disabled.getAction());
        assertEquals("package:com.google.android.gms", disabled.getDataString());

        assertNull(GoogleApiAvailability.INSTANCE.getResolutionIntent(context, ConnectionResult.SERVICE_INVALID, null));
    }
}
