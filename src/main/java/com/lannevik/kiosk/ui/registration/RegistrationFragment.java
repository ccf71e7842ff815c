/*
 * Drives kiosk registration from a client ID and PIN form. registerKiosk checks both fields,
 * blocks touches and requests a token for the client ID; requestPin saves that token and fetches
 * the customer config; checkPin compares the entered PIN with the config's PINs. Each stage runs
 * only after the previous one succeeds. Every end point after validation hides the spinner and
 * clears the touch block, and every end point records analytics and reports to mCallback.
 */
package com.lannevik.kiosk.ui.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.customerconfig.CustomerConfig;
import com.lannevik.kiosk.model.customerconfig.CustomerConfigReport;
import com.lannevik.kiosk.model.customerconfig.GlobalSettings;
import com.lannevik.kiosk.remote.params.AuthParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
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

import timber.log.Timber;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ERROR_AND_WARNING_MESSAGE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_SUCCESS_OR_FAIL;

@Layout(R.layout.fragment_registration)
public class RegistrationFragment extends BaseFragment {
	public static final String TAG = RegistrationFragment.class.getSimpleName();

	/**
	 * Set by RegistrationFragment_ViewBinding and set back to null when it unbinds.
	 */
	public EditText mClientIdEditText;

	public EditText mPinEditText;

    public TextView logging_in_text;

    public ProgressBar mLoadingSpinner;

	@Callback
    public RegistrationCallback mCallback;

    /**
     * Set by RegistrationFragment_MembersInjector; injection is requested in onViewCreated, so
     * code running earlier should not rely on these.
     */
    public BaseService mBaseService;

    public PreferenceUtil mPrefs;
    public NetworkUtil mNetworkUtil;
    public BoxStoreUtil mBoxStoreUtil;
    public AnalyticsUtil mAnalyticsUtil;

    /**
     * Receives at most one call per registration attempt, and none if the view is destroyed while
     * a request is still pending.
     */
    public interface RegistrationCallback {
        void failedRegistration(String message);
        void successfulRegistration();
    }

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
    }

    public void clearClientIdText() {
        mClientIdEditText.setText("");
    }

    public void clearPinText() {
        mPinEditText.setText("");
    }

    public void registerKiosk() {

        // Dismiss the software keyboard
        closeSoftKeyboard();

        // Get the client ID and the PIN from the UI
        String clientId = mClientIdEditText.getText().toString(),
               pin = mPinEditText.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so a field holding only spaces
        // still passes.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(pin)) {

            // Show the progress indicator and block touches while registering
            mLoadingSpinner.setVisibility(View.VISIBLE);
            logging_in_text.setVisibility(View.VISIBLE);
            // FLAG_NOT_TOUCHABLE stops further taps, including a second register press, until a
            // result handler clears it.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Register the Kiosk
            mBaseService.registerKiosk(new KioskTokenParameters(clientId))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .compose(ObservableUtil.applyWorkerSchedulers())
                    .subscribe(oAuthToken ->
                            requestPin(oAuthToken),
                            throwable -> {
                                // Restore the form before reporting so the user can correct the
                                // input and try again.
                                mLoadingSpinner.setVisibility(View.GONE);
                                logging_in_text.setVisibility(View.GONE);
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                Timber.e(throwable, "Failed to register kiosk.");

                                // Reads the client ID field again here instead of using the
                                // clientId captured above.
                                String errorMessage = "Unable to locate the Customer Alias '" + mClientIdEditText.getText().toString() + "'.  Validate this URL (hostname) is associated with this Customer Alias.";
                                sendAnalytics(false, errorMessage);
                                mCallback.failedRegistration(errorMessage);
                            });
        }

        // Let the user know they need to fill in the fields
        else {
            // No request was sent and the spinner was never shown, so there is nothing to restore.
            sendAnalytics(false, getString(R.string.fill_in_reg_fields));
            mCallback.failedRegistration(getString(R.string.fill_in_reg_fields));
        }
    }

    /**
     * Receives the token from registerKiosk and saves it, the current time in milliseconds and the
     * client ID field as the customer alias before the PIN is checked. These values stay stored
     * even when checkPin later rejects the PIN.
     */
    private void requestPin(String oAuthToken) {

        // Store the auth token, its time and the customer alias
        mPrefs.setAuthToken(oAuthToken);
        mPrefs.setAuthTokenTime(System.currentTimeMillis());
        mPrefs.setCustomerAlias(mClientIdEditText.getText().toString());

        // Request the customer config, which holds the kiosk PIN
        mBaseService.getCustomerConfig(new AuthParams(oAuthToken))
                // Bind the observable to this fragment
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))

                // Apply the worker schedulers for this fragment
                .compose(ObservableUtil.applyWorkerSchedulers())

                // Subscribe to the response
                .subscribe(response ->
                                checkPin(response),

                        throwable -> {
                            mLoadingSpinner.setVisibility(View.GONE);
                            logging_in_text.setVisibility(View.GONE);
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                            Timber.e(throwable, "Failed authentication...");
                            // Any failure of the config call is shown as invalid credentials,
                            // whatever the throwable was.
                            String errorMessage = getString(R.string.login_invalid_credentials);
                            sendAnalytics(false, errorMessage);
                            mCallback.failedRegistration(errorMessage);
                        });
    }

    /**
     * Accepts the PIN if any result matches. The loop does not stop at a match, but validPin never
     * returns to false. Example: results with PINs 1111 and 2222 and an entered 2222 give true on
     * the second pass, while an empty results list leaves validPin false and shows
     * registration_unrecognized.
     */
    private void checkPin(CustomerConfigReport customerConfig) {

        // Check the pin that the user entered with the pin that we obtained from the API
        String currentPin = mPinEditText.getText().toString();
        boolean validPin = false;

        // Loop through the results
        for (CustomerConfig config: customerConfig.getResults()) {
            // Only the first GlobalSettings entry of each config is compared, and equals is exact,
            // so an entered " 1234" does not match 1234.
            String retrievedPin = ((GlobalSettings) config.getGlobalSettings().get(0)).getWebKioskPin();
            if (retrievedPin.equals(currentPin)) {
                validPin = true;
            }
        }

        // Done before the branch so both outcomes leave the form usable again.
        mLoadingSpinner.setVisibility(View.GONE);
        logging_in_text.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // If the pin is valid, then continue
        if (validPin) {
            sendAnalytics(true, null);
            mCallback.successfulRegistration();
        }
        // Otherwise, tell the user to try again
        else {
            String errorMessage = getString(R.string.registration_unrecognized);
            sendAnalytics(false, errorMessage);
            mCallback.failedRegistration(errorMessage);
        }
    }

    /**
     * The result is Success or Fail. A non-empty failureMessage adds the message and sets the
     * location to Login Error Pop-up; otherwise the location is Registration. Example:
     * sendAnalytics(true, null) sends Success with the location Registration.
     */
    private void sendAnalytics(boolean successfulEvent, String failureMessage) {
        // 18 is only the initial capacity; at most three entries are put.
        SparseArray<String> extras = new SparseArray<>(18);

        String result = successfulEvent ? "Success" : "Fail";
        extras.put(INDEX_SUCCESS_OR_FAIL, result);

        if (!TextUtils.isEmpty(failureMessage)) {
            extras.put(INDEX_ERROR_AND_WARNING_MESSAGE, failureMessage);
            extras.put(INDEX_APP_LOCATION, "Login Error Pop-up");
        } else
            extras.put(INDEX_APP_LOCATION, "Registration");

        // The category and action are fixed, so every attempt, successful or not, is logged under
        // the same event, told apart by the extras.
        mAnalyticsUtil.sendEvent("Registration",
                "Submit Username & Pin",
                null,
                extras);
    }
}
