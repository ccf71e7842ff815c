/*
 * Shows a confirmation after a punch is saved, then returns the kiosk to the login screen.
 * onCreate reads the punch id and child labor level from the intent, picks a close delay from the
 * kiosk settings, and writes the thank-you and success texts. It then either starts that delay at
 * once or first waits for a captured image name from the camera relay and shows the photo. Each
 * path, whether image success, image error or no image, ends in startActivityTimer, whose
 * timerStarted flag lets the delay start only once; when it fires, onCloseClicked sends analytics
 * and opens LoginActivity in a fresh task.
 */
package com.lannevik.kiosk.ui.punch.success;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.data.user.UserOperations;
import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;
import com.lannevik.kiosk.util.RxTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.metova.slim.annotation.Layout;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;

@Layout(R.layout.activity_punch_success)
public class PunchSuccessActivity extends BaseActivity {
    /**
     * Intent key for the punch id, read as a long; a missing extra reads as 0.
     */
    public static final String ACTION_EXTRA = "ACTION_EXTRA";
    public static final String CHILD_LABOR_LEVEL_EXTRA = "CHILD_LABOR_LEVEL_EXTRA";
    public static final int TIMEOUT_SEC = 3;
    /**
     * Swipe-and-go kiosks with face recognition keep the screen open five seconds instead of
     * three.
     */
    public static final int SWIPEANDGO_AND_FACERECOGNITION_TIMEOUT_SEC = 5;
    /**
     * Used both as the relay timeout and as the delay of imageLoadTimer, so an image name can take
     * up to one second to arrive and then one more second before it is loaded.
     */
    public static final int IMAGE_TIMEOUT_SEC = 1;

    public TextView mSuccessText;

    public TextView mThanksText;

    public BoxStoreUtil mBoxStoreUtil;

    public NetworkUtil mNetworkUtil;

    public AnalyticsUtil mAnalyticsUtil;

    public CameraListenerProvider cameraListenerProvider;

    public PreferenceUtil preferenceUtil;

    public PermissionsUtil permissionsUtil;

    public LinearLayout close_button;
    public ImageView roundImageView;

    /**
     * activityTimer closes the screen; imageLoadTimer delays the photo load after the name
     * arrives. Both are built in onCreate and are null before it.
     */
    public RxTimer activityTimer;
    public RxTimer imageLoadTimer;

    public long mPunchId;
    /**
     * Read and set only by startActivityTimer.
     */
    public boolean timerStarted = false;
    /**
     * Written by the first relay subscription and read when imageLoadTimer fires.
     */
    public String imageName = "";


    /**
     * Also the target of the activity timer, so it runs whether the user closes the screen or the
     * delay expires; the flags clear the task so Back cannot return to this screen.
     */
    public void onCloseClicked() {
        sendCloseConfirmationAnalytics();
        activityTimer.stop();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        // The long id is cast to int for PunchTypeUtil; when getPastTenseRes returns 0 no string
        // is looked up and the verb stays empty.
        mPunchId = getIntent().getLongExtra(ACTION_EXTRA, 0);
        int punchTense = PunchTypeUtil.getPastTenseRes((int) mPunchId);
        String punchTypeVerb = "";
        if (punchTense != 0) {
            punchTypeVerb = getString(punchTense);
        }

        String childLaborLevel = getIntent().getStringExtra(CHILD_LABOR_LEVEL_EXTRA);
        Kiosk kiosk = mBoxStoreUtil.getCurrentKiosk();
        boolean swipeAndGoPunchScreenType = KioskOperations.isSwipeAndGoPunchScreenType(kiosk);

        // Example: a swipe-and-go kiosk that allows face recognition gets a 5 second timer; any
        // other combination gets 3.
        if (swipeAndGoPunchScreenType && KioskOperations.allowsFaceRecognition(kiosk)) {
            activityTimer = new RxTimer(SWIPEANDGO_AND_FACERECOGNITION_TIMEOUT_SEC);
        } else {
            activityTimer = new RxTimer(TIMEOUT_SEC);
        }

        imageLoadTimer = new RxTimer(IMAGE_TIMEOUT_SEC);

        // Only show the picture if saving to the camera roll is enabled,
        // facial recognition isn't in use,
        // and camera permission is granted.
        if (preferenceUtil.getSaveCameraRoll() && !KioskOperations.allowsFaceRecognition(mBoxStoreUtil.getCurrentKiosk())
                && permissionsUtil.hasCameraPermissions(this)) {
            // The activity timer is not started on this branch; the image callbacks start it.
            loadUserImage();
        } else {
            startActivityTimer();
        }

        String userName = UserOperations.getUserFullName(mBoxStoreUtil.getCurrentUser());
        mThanksText.setText(String.format(getString(R.string.thanks_name), userName));
        if (swipeAndGoPunchScreenType) {
            // INVISIBLE hides the close button but keeps its space in the layout.
            close_button.setVisibility(View.INVISIBLE);
            mSuccessText.setText(getString(R.string.punch_saved));
        } else {
            // success_text receives the past-tense verb first and the child labor level second.
            mSuccessText.setText(String.format(getString(R.string.success_text), punchTypeVerb, childLaborLevel));
        }
        sendPunchSuccessAnalytics();
    }

    private void loadUserImage() {
        // This first subscription waits at most IMAGE_TIMEOUT_SEC for the first image name. On
        // arrival it stores the name and starts imageLoadTimer; if none comes in time, the timeout
        // error shows the failure dialog and starts the close timer.
        cameraListenerProvider.getImageRelay()
                .take(1)
                .timeout(IMAGE_TIMEOUT_SEC, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(imageName1 -> {
                    imageName = imageName1;
                    startImageLoadTimer();
                }, getImageErrorConsumer());

        // This second subscription has no timeout: it loads the first name as soon as it arrives,
        // then starts the close timer. Whichever path reaches startActivityTimer first starts it,
        // and later calls are ignored.
        cameraListenerProvider.getImageRelay()
                .take(1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(getImageSuccessConsumer(), getImageErrorConsumer());
    }

    /***
     * Gets the images URI from MediaStore's content resolver (specific for API 29 and above)
     * @param fileName - name of the image file on disk
     * @return - URI of image
     */
    public Uri getUriFromContentResolver(String fileName) {
        // Finds the first row whose display name equals fileName exactly and builds a content URI
        // from its _ID. It returns null when the cursor is null or has no rows, and the cursor is
        // closed on both paths. RELATIVE_PATH exists only from API 29, which matches the caller
        // using this on Q and above.
        Uri imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media._ID
        };
        String selection =
                MediaStore.Images.Media.DISPLAY_NAME + " = ?";
        String[] selectionArgs = new String[]{
                fileName
        };

        Cursor query = getBaseContext().getApplicationContext().getContentResolver().query(
                imageCollection,
                projection, selection,
                selectionArgs, null);
        if (query != null && query.moveToFirst()) {
            long id =
                    query.getLong
                            (query.getColumnIndex
                                    (MediaStore.Images.Media._ID));
            query.close();
            // Example: a row with _ID 57 yields EXTERNAL_CONTENT_URI with /57 appended.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
        if (query != null) {
            query.close();
        }
        return null;
    }

    private void loadImageIntoView(String imageName) {
        // Stopping the image timer here keeps a pending delayed load from running after this
        // direct one.
        imageLoadTimer.stop();
        RequestBuilder imageRequest;
        // From Android 10 the photo is found through MediaStore by name plus ".jpg"; earlier
        // versions read the file under DCIM/Camera on external storage directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uriFromContentResolver = getUriFromContentResolver(imageName + ".jpg");
            imageRequest = Glide.with(getApplicationContext()).load(uriFromContentResolver);
        } else {
            File file = new File(Environment.getExternalStorageDirectory()
                    , "/DCIM/Camera/" + imageName + ".jpg");
            imageRequest = Glide.with(getApplicationContext()).load(Uri.fromFile(file));
        }
        // Glide loads asynchronously, so the log marks the request being started, not the image
        // being shown.
        imageRequest.into(roundImageView);
        Timber.i("Loaded image into view");
    }

    private Consumer<Throwable> getImageErrorConsumer() {
        // The close timer starts even on failure, so the screen still closes after its delay.
        return throwable -> {
            Timber.e(throwable.getMessage());
            onError(getString(R.string.failed_capture_image));
            startActivityTimer();
        };
    }

    private Consumer<String> getImageSuccessConsumer() {
        return imageName -> {
            loadImageIntoView(imageName);
            startActivityTimer();
        };
    }

    private void onError(String localizedReason) {
        String failedTitle = getString(R.string.error);
        // The dialog gets the analytics helper and a null final argument.
        ErrorDialogUtil.showErrorDialog(this, mAnalyticsUtil, failedTitle, localizedReason, null);
    }

    private void sendCloseConfirmationAnalytics() {
        SparseArray<String> analyticsArgs = new SparseArray<>();
        // A punch id of 0 gives an empty label, so the location string becomes " Confirmation"
        // with a leading space.
        String punchTypeLabel = (mPunchId == 0 ? "" : getString(PunchTypeUtil.getSuccessAnalyticsLabel((int) mPunchId)));
        analyticsArgs.put(INDEX_APP_LOCATION, punchTypeLabel + " Confirmation");
        mAnalyticsUtil.sendEvent("Time Tracking", "Close Confirmation", punchTypeLabel, analyticsArgs);
    }

    private void sendPunchSuccessAnalytics() {
        SparseArray<String> analyticsArgs = new SparseArray<>();
        String punchTypeLabel = (mPunchId == 0 ? "" : getString(PunchTypeUtil.getSuccessAnalyticsLabel((int) mPunchId)));
        analyticsArgs.put(INDEX_APP_LOCATION, punchTypeLabel + " Confirmation");
        // Same arguments as the close event but with the "Confirmation Displayed" action; it is
        // sent once from onCreate.
        mAnalyticsUtil.sendEvent("Time Tracking", "Confirmation Displayed", punchTypeLabel, analyticsArgs);
    }

    private void startActivityTimer() {
        // Make sure the timer is only started once
        if (!timerStarted) {
            timerStarted = true;
            activityTimer.start().subscribe(activityLong -> onCloseClicked());
        }
    }

    private void startImageLoadTimer() {
        // Results are moved to the main thread because loadImageIntoView writes to an ImageView.
        imageLoadTimer.start().observeOn(AndroidSchedulers.mainThread()).subscribe(imageLong -> {
            loadImageIntoView(imageName);
            startActivityTimer();
        });
    }
}
