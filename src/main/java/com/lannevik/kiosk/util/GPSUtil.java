/*
 * Gets a one-shot device location from the providers' last known positions. Listener registrations
 * are opened and closed within a single call, so the listener callbacks do nothing. getLocation
 * returns null when the app is in the background, when no provider is enabled, when no fix is
 * known, or when the location permission is refused.
 */
package com.lannevik.kiosk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import com.lannevik.kiosk.BaseApplication;

import timber.log.Timber;

public class GPSUtil extends Service implements LocationListener {

    /**
     * These limits are passed to the short-lived update registrations in getLocation.
     */
    public static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    public static final long MIN_TIME_BETWEEN_UPDATES = 3000 * 20; // 1 minute
    public LocationManager locationManager;
    public final Context mContext;

    public GPSUtil(Context context) {
        this.mContext = context;
    }

    public Location getLocation() {
        Location location = null;
        try {
            // The location is only read while the app is in the foreground. Otherwise the method
            // returns null without touching the location manager.
            if (BaseApplication.isAppInForeground){
                locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);

                if (locationManager != null) {
                    boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // Try the network provider first, then fall back to GPS
                    if (isGpsEnabled || isNetworkEnabled) {
                        if (isNetworkEnabled) {
                            // The listener is removed right after the last known fix is read, so
                            // this registration does not stay active after the call.
                            locationManager.requestLocationUpdates(
                                    LocationManager.NETWORK_PROVIDER,
                                    MIN_TIME_BETWEEN_UPDATES,
                                    MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            locationManager.removeUpdates(this);
                        }
                        if (isGpsEnabled) {
                            // GPS is asked only when the network provider was off or had no last
                            // known fix.
                            if (location == null) {
                                locationManager.requestLocationUpdates(
                                        LocationManager.GPS_PROVIDER,
                                        MIN_TIME_BETWEEN_UPDATES,
                                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                locationManager.removeUpdates(this);
                            }
                        }
                    }
                }
            }
        }
        catch (SecurityException e) {
            Timber.e(e, "User rejected permissions...");
        }
        return location;
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. A missing location
     * manager, or any exception, gives false.
     */
    public boolean isLocationFetchable() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            return locationManager == null ? false : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            Timber.e(e, "Error determining if location fetchable. Assume false.");
            return false;
        }
    }

    /**
     * Offers to open the system location settings. "Yes" starts that settings screen, and "No"
     * cancels the dialog.
     */
    public void showSettingsAlert(Activity activity) {
        // A dialog needs the window of the screen it shows on, which the application context lacks
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        // Setting Dialog Title
        alertDialog.setTitle("Location");

        // Setting Dialog Message
        alertDialog
                .setMessage("GPS and WiFi are not enabled. Do you want to turn them on to view repair facilities near your location?");

        // On pressing Yes, open the location settings
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // mContext is the application's, which starts a screen only in a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });

        // On pressing No, close the dialog
        alertDialog.setNegativeButton("No", (dialog, which) -> {
            dialog.cancel();
        });

        // Showing Alert Message
        alertDialog.show();

    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Binding is not supported. The class is created directly with a context rather than started
     * as a bound service.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

}
