/*
 * Checks and requests Android runtime permissions for camera, location and storage. Each request
 * method first asks ActivityCompat.shouldShowRequestPermissionRationale. That call is true once
 * the user has denied a permission without blocking further prompts. When no rationale is needed,
 * the system permission dialog is requested with the matching request code. The location and
 * storage requests show ErrorDialogUtil's explanation dialog instead when a rationale is needed.
 * Storage handling switches between write and read permission at Android Q.
 */
package com.lannevik.kiosk.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.lannevik.kiosk.R;

public class PermissionsUtil {

    /**
     * Fine and coarse location are requested together, although hasGPSPermissions checks only fine
     * location.
     */
    public static final String[] LOCATION_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] STORAGE_PERM = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] CAMERA_PERM = {
            Manifest.permission.CAMERA
    };
    /**
     * These request codes come back in the activity's permission result callback, where they tell
     * the camera, location and storage replies apart.
     */
    public static final int LOCATION_REQUEST = 11;
    public static final int STORAGE_REQUEST = 12;
    public static final int CAMERA_REQUEST = 13;

    public boolean hasCameraPermissions(@NonNull Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean hasGPSPermissions(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    public boolean hasStoragePermissions(@NonNull Context context) {
        // Below Android Q the write permission is checked, and from Q onward the read permission
        // is checked. This mirrors the choice made in requestStoragePermissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * True only when the user has denied the camera permission before and Android still allows the
     * app to show a rationale.
     */
    public boolean isCameraPermissionDeniedOnly(@NonNull Activity activity) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }

    /**
     * When a rationale is due, this method does nothing at all. Use
     * requestCameraPermissionWithRationale to show the explanation dialog in that case.
     */
    public void requestCameraPermission(@NonNull Activity activity,
                                        @NonNull AnalyticsUtil analyticsUtil,
                                        @NonNull String TAG) {
        if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, CAMERA_PERM, CAMERA_REQUEST);
        }
    }

    public void requestCameraPermissionWithRationale(@NonNull Activity activity,
                                                     @NonNull AnalyticsUtil analyticsUtil,
                                                     @NonNull String TAG) {
        // After an earlier denial the explanation dialog is shown, and no new permission request
        // is made.
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            ErrorDialogUtil.showErrorDialog(activity, analyticsUtil, activity.getString(R.string.error), activity.getString(R.string.camera_perm_message), TAG);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, CAMERA_PERM, CAMERA_REQUEST);
        }
    }

    public void requestGPSPermissions(@NonNull Activity activity,
                                      @NonNull Application application,
                                      @NonNull AnalyticsUtil analyticsUtil,
                                      @NonNull String TAG) {
        // The system prompt is requested only when neither location permission needs a rationale.
        // If either one does, the explanation dialog is shown instead.
        if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, LOCATION_PERMS, LOCATION_REQUEST);
        } else {
            ErrorDialogUtil.showErrorDialog(activity, analyticsUtil, activity.getString(R.string.error), activity.getString(R.string.location_perm_message), TAG);
        }
    }

    public void requestStoragePermissions(@NonNull Activity activity,
                                          @NonNull Application application,
                                          @NonNull AnalyticsUtil analyticsUtil,
                                          @NonNull String TAG) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, STORAGE_PERM, STORAGE_REQUEST);
                // The return skips the explanation dialog below, which is reached only when a
                // rationale is needed.
                return;
            }
        } else {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // From Q onward only the read permission is requested, built inline because
                // STORAGE_PERM holds the write permission.
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST);
                return;
            }
        }

        ErrorDialogUtil.showErrorDialog(activity, analyticsUtil, activity.getString(R.string.error), activity.getString(R.string.storage_perm_message), TAG);
    }

}
