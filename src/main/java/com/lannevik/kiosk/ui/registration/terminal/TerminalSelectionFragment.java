/*
 * Lets the user pick a kiosk terminal. Once the view exists it injects dependencies, shows the
 * spinner and requests the terminal list with the stored auth token, then fills the ListView with
 * the kiosks not marked deleted. Tapping a row stores the save-images choice, persists the kiosk
 * and logs an analytics event. It then either hands control to the user update timer for
 * face-recognition kiosks or asks the host to open login. All navigation and the failure alert go
 * through mCallback. The request is bound to DESTROY_VIEW, so a reply arriving after the view is
 * gone is not delivered.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.kiosk.KioskReport;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;

/**
 * The Screen where the user selects their terminal.
 */
@Layout(R.layout.fragment_terminal_selection)
public class TerminalSelectionFragment extends BaseFragment {

    public static final String TAG = TerminalSelectionFragment.class.getSimpleName();

    public PreferenceUtil prefs;
    public BoxStoreUtil boxStoreUtil;
    public NetworkUtil networkUtil;
    public BaseService baseService;
    public AnalyticsUtil analyticsUtil;
    public KioskUserUpdater kioskUserUpdater;
    public ListView terminalList;
    public ProgressBar loadingSpinner;
    public TextView loadingText;
    public SwitchCompat saveImagesSwitch;

    /**
     * Holds the filtered list once loading succeeds and stays null until then; row clicks index
     * into it.
     */
    public List<Kiosk> kiosks;
    @Callback
    public TerminalSelectionCallback mCallback;

    public static TerminalSelectionFragment newInstance() {
        return new TerminalSelectionFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the next lines because baseService and prefs are used right
        // after; moving it later would leave them null.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        loadingSpinner.setVisibility(View.VISIBLE);
        baseService.getKioskTerminals(new KioskTerminalParams(prefs.getAuthToken()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(this::loadKioskTerminals, e -> {
                    // On failure the spinner is hidden and the list stays empty; the host only
                    // shows an alert, so nothing here retries.
                    loadingSpinner.setVisibility(View.GONE);
                    timber.log.Timber.e(e, "Failed loading kiosk terminals...");
                    mCallback.kioskTerminalLoadFailure();
                });

        // Reset to checked on every view creation, so saving images is the default regardless of
        // the stored preference.
        saveImagesSwitch.setChecked(true);
    }

    /**
     * Wired to the back button by the view binding. Analytics are sent before navigating away
     * because the host finishes the activity.
     */
    public void onBackPressed() {
        sendBackAnalytics();
        mCallback.goBackToRegistration();
    }

    private void loadKioskTerminals(KioskReport kioskReport) {
        loadingSpinner.setVisibility(View.GONE);
        // If the results are null, kiosks stays null and no adapter or click listener is set, so
        // the screen shows an empty list.
        kiosks = kioskReport.getResults();

        if (kioskReport.getResults() != null) {
            List<Kiosk> updatedKiosks = new ArrayList<>();
            for (Kiosk kiosk : kiosks) {
                // For results [A not deleted, B deleted, C not deleted], the filtered list is [A,
                // C], and tapping row 1 selects C.
                if (!kiosk.getIsDeleted()) {
                    updatedKiosks.add(kiosk);
                }
            }
            kiosks = updatedKiosks;

            TerminalAdapter adapter = new TerminalAdapter(getContext(), kiosks);
            terminalList.setAdapter(adapter);
            // The click position indexes the same filtered list that backs the adapter, so rows
            // and kiosks stay aligned.
            terminalList.setOnItemClickListener((parent, view, position, id) -> selectKiosk(kiosks.get(position)));
        }
    }

    private void selectKiosk(Kiosk kiosk) {
        // The preference is saved from the switch at selection time, before the branch, so both
        // paths keep it.
        prefs.setSaveCameraRoll(saveImagesSwitch.isChecked());
        boxStoreUtil.persistKiosk(kiosk);
        sendKioskAnalytics(kiosk);

        // Face-recognition kiosks show the spinner and loading text and pass mCallback to the
        // updater instead of navigating here. Other kiosks go straight to login.
        if (KioskOperations.allowsFaceRecognition(kiosk)) {
            loadingSpinner.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            kioskUserUpdater.startUserUpdateTimer(mCallback);
        } else {
            mCallback.goToLogin();
        }
    }

    private void sendKioskAnalytics(Kiosk kiosk) {
        // analytics dimension 7 holds the current screen name
        SparseArray<String> dimensions = new SparseArray<>();
        dimensions.put(INDEX_APP_LOCATION, "Terminal Selector");
        analyticsUtil.sendEvent("Registration", "Select Terminal", kiosk.getName(), dimensions);
    }

    /**
     * Logs the back navigation and also which save-pictures choice the switch held at that moment.
     */
    private void sendBackAnalytics() {
        // analytics dimension 7 holds the current screen name
        SparseArray<String> dimensions = new SparseArray<>();
        dimensions.put(INDEX_APP_LOCATION, "Terminal Selector");
        analyticsUtil.sendEvent("Registration", "Sub-Navigation", "Go Back", dimensions);

        // Exactly one of the two save-pictures events is sent, with no label, reusing the same
        // dimensions.
        if (saveImagesSwitch.isChecked()) {
            analyticsUtil.sendEvent("Registration", "Save Pictures", null, dimensions);
        } else {
            analyticsUtil.sendEvent("Registration", "Don't Save Pictures", null, dimensions);
        }
    }

    /**
     * Implemented by the host activity; the fragment never navigates or shows dialogs itself.
     */
    public interface TerminalSelectionCallback {

        /**
         * Return to the Registration Activity.
         */
        void goBackToRegistration();

        /**
         * Open the login screen.
         */
        void goToLogin();

        /**
         * Displays an alert that the kiosk terminal failed to load.
         */
        void kioskTerminalLoadFailure();
    }
}
