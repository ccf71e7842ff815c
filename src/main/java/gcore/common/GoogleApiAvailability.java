/*
 * Reports whether the Play services library is usable and, for a failed status, builds an Intent
 * (and optionally a PendingIntent) meant to resolve it. getAvailabilityStatus takes the library's
 * availability code and replaces it with SERVICE_UPDATING when the library reports that an update
 * may be in progress. Both PendingIntent overloads wrap getResolutionIntent and return null
 * whenever it does. As a result, only SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED and
 * SERVICE_DISABLED ever produce an Intent.
 */
package gcore.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.common.wrappers.Wrappers;

public class GoogleApiAvailability {
    /**
     * A shared instance works because the class has no instance fields, only static constants.
     */
    public static final GoogleApiAvailability INSTANCE =
            new GoogleApiAvailability();

    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    public int getAvailabilityStatus(Context context) {
        int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context);
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, status) ? ConnectionResult.SERVICE_UPDATING : status;
    }

    public PendingIntent getResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return this.getResolutionPendingIntent(context, errorCode, requestCode, null);
    }

    public PendingIntent getResolutionPendingIntent(Context context, int errorCode, int requestCode, String tag) {
        Intent intent = this.getResolutionIntent(context, errorCode, tag);
        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent for this request code, so
        // the returned one carries this intent's current extras.
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public Intent getResolutionIntent(Context context, int errorCode, String tag) {
        switch(errorCode) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                // Wearables without a store take a separate path before any tag string is built.
                if (context != null && DeviceProperties.isWearableWithoutPlayStore(context)) {
                    return zzg.zzs();
                }
                // Builds a tag of the form gcore_<version>-<tag>-<package>-<versionCode>, where
                // each missing part leaves its segment empty; for example, a null tag and a null
                // context give "gcore_<version>---".
                StringBuilder builder = new StringBuilder();
                builder.append("gcore_");
                PackageInfo packageInfo;
                builder.append(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                builder.append("-");
                if (!TextUtils.isEmpty(tag)) {
                    builder.append(tag);
                }

                builder.append("-");
                if (context != null) {
                    builder.append(context.getPackageName());
                }
                builder.append("-");
                if (context != null) {
                    // If the app's own package cannot be found, the last segment stays empty and
                    // the Intent is still returned.
                    try {
                        packageInfo = Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0);
                        builder.append(packageInfo.versionCode);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
                return zzg.zza("com.google.android.gms", builder.toString());
            case ConnectionResult.SERVICE_DISABLED:
                return zzg.zzg("com.google.android.gms");
            // Every other code, success included, has no resolution and yields null.
            default:
                return null;
        }
    }
}
