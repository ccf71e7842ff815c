/*
 * Decides whether a kiosk login is accepted and returns the outcome as a Single of
 * AuthenticationResult. With a network connection it asks the server for access, and if the first
 * access result is a valid login it fetches the user's details, saves the user locally, and checks
 * that kiosk punching is allowed and the profile is active. Without a connection it checks the
 * credentials against locally stored users. Errors on the online path are mapped into failure
 * results by onErrorReturn. Along the way it writes to preferences: it clears credentials on
 * refused access and stores the employee id, the current user id, and the login id and password on
 * an auth-token failure.
 */
package com.lannevik.kiosk.ui.login;

import android.content.Context;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.apierror.ErrorChecker;
import com.lannevik.kiosk.model.apierror.LannevikApiException;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.useraccess.UserAccessReport;
import com.lannevik.kiosk.model.useraccess.UserAccessResult;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.model.userdetail.response.UserDetailReport;
import com.lannevik.kiosk.model.userdetail.response.UserResponse;
import com.lannevik.kiosk.remote.params.UserAccessParams;
import com.lannevik.kiosk.remote.params.UserDetailParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.FieldValidationUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

public class Authenticator {
    /**
     * Profile status storeUserDetails requires, compared case-sensitively with equals.
     */
    public static final String ACTIVE_STATUS = "Active";
    public final BaseService mBaseService;
    public final PreferenceUtil mPrefs;
    public final BoxStoreUtil mBoxStoreUtil;
    public final NetworkUtil mNetworkUtil;
    public final LoginAnalyticsReporter loginAnalyticsReporter;
    /**
     * Read once when the Authenticator is built, so a later kiosk change is not seen by this
     * instance.
     */
    public final Kiosk currentKiosk;
    public final Context context;

    public Authenticator(BaseService baseService,
                         PreferenceUtil preferenceUtil,
                         BoxStoreUtil boxStoreUtil,
                         NetworkUtil networkUtil,
                         LoginAnalyticsReporter loginAnalyticsReporter,
                         Context context) {
        mBaseService = baseService;
        mPrefs = preferenceUtil;
        mBoxStoreUtil = boxStoreUtil;
        mNetworkUtil = networkUtil;
        this.loginAnalyticsReporter = loginAnalyticsReporter;
        this.context = context;
        currentKiosk = mBoxStoreUtil.getCurrentKiosk();
    }

    public Single<AuthenticationResult> authenticate(final String loginId, final String password) {
        // An id that fails validation returns the fill-in-fields error without touching the
        // network or the database.
        if (FieldValidationUtil.validateId(loginId)) {
            // If phone has an active connection, make the api call
            if (mNetworkUtil.isNetworkConnected()) {
                // Whether the employee password is required comes from the kiosk captured at
                // construction.
                UserAccessParams accessRequest = new UserAccessParams(
                        mPrefs.getAuthToken(),
                        loginId,
                        password,
                        currentKiosk.getEmpPasswordRequiredEnabled());

                // singleOrError fails if getUserAccess completes without an item or emits more
                // than one; that error, anything ErrorChecker throws, and errors from the details
                // fetch all reach onErrorReturn.
                return mBaseService
                        .getUserAccess(accessRequest)
                        .singleOrError()
                        .map(new ErrorChecker<>())
                        .flatMap((UserAccessReport accessReport) -> checkValidAuthentication(accessReport, loginId, password))
                        .onErrorReturn((Throwable errorMsg) -> convertErrorToFailureResult(errorMsg, loginId, password));
            } else { // Just check against the local database user list
                // Offline success builds the user response from the local database; both offline
                // outcomes carry an empty error code.
                if (FieldValidationUtil.validateOffLineUser(loginId, password, mBoxStoreUtil, mPrefs)) {
                    return Single.just(AuthenticationResult.makeSuccessfulResult(FieldValidationUtil.getUserResponseForCurrent(loginId, mBoxStoreUtil)));
                }
                return Single.just(AuthenticationResult.makeErrorResult(
                        getString(R.string.login_invalid_credentials), ""));
            }
        }
        return Single.just(AuthenticationResult.makeErrorResult(getString(R.string.fill_in_fields), ""));
    }

    // checkValidAuthentication is the first callback after getUserAccess successfully responds.
    // The login is valid if the first access result reports a valid login.
    private Single<AuthenticationResult> checkValidAuthentication(UserAccessReport accessReport, String loginId, String password) {
        UserAccessResult oneResult = null;
        // A null report or an empty result list leaves oneResult null, which is handled as refused
        // access.
        List<UserAccessResult> resultList = (accessReport == null) ? null : accessReport.getResults();

        if (resultList != null && resultList.size() > 0) {
            oneResult = resultList.get(0);
        }

        if ((oneResult != null) && (oneResult.getValidLogin())) {
            // Login analytics are sent here only for a valid login.
            loginAnalyticsReporter.sendLoginAnalytics(true, null);
            return fetchUserDetails(oneResult.getEmpIdentifier(), loginId, password);
        } else {
            //user doesn't have access; don't fetch user details
            mPrefs.clearLoginCreds();
            return Single.just(AuthenticationResult.makeAuthTokenFailureResult(getString(R.string.login_invalid_credentials), ""));
        }
    }

    // fetchUserDetails will call the getUserDetails call
    private Single<AuthenticationResult> fetchUserDetails(String empIdentifier, String loginId, String password) {
        // The employee id is saved to preferences before the request, so it stays set even if the
        // details call fails.
        UserDetailParams details = new UserDetailParams(mPrefs.getAuthToken(), empIdentifier);
        mPrefs.setEmpId(empIdentifier);

        // map runs before singleOrError, so storeUserDetails and its database write run for each
        // report the call emits.
        return mBaseService.getUserDetails(details)
                .map(userDetailReport -> storeUserDetails(userDetailReport, loginId, password))
                .singleOrError()
                .onErrorReturn((Throwable errorMsg) -> convertErrorToFailureResult(errorMsg, loginId, password));
    }

    // storeUserDetails will parse and persist the user and return a result reporting success or failure
    private AuthenticationResult storeUserDetails(UserDetailReport userDetailReport, String loginId, String password) {
        UserResponse response = null;
        List<UserResponse> userList = (userDetailReport == null) ? null : userDetailReport.getResults();

        // Only the first user entry is used, and the user is saved to the database before the
        // access and status checks below, so a user refused there is still persisted.
        if (userList != null && userList.size() > 0) {
            response = userList.get(0);
            mPrefs.setCurrentUserId(loginId);

            User myself = new User();
            myself.setFirstName(response.getProfile().getFirstName());
            myself.setLastName(response.getProfile().getLastName());
            myself.setEmpIdentifier(response.getProfile().getEmpIdentifier());
            myself.setRawPayrollID(response.getPolicies().getPayrollID());
            myself.setUserFat(response.getPolicies().getFAT());
            myself.setUserId(loginId);
            myself.setPassword(password);
            myself.setStatus(response.getProfile().getStatus());

            // Persist the personal information to the local database
            mBoxStoreUtil.persistUser(myself);
        }

        if (response != null) {
            // Checks run in order, punching first and status second; for example, an inactive user
            // whose access forbids punching gets the punch-not-allowed message.
            if (response.getAccess() != null && response.getAccess().isKioskPunchingAllowed()) {
                if (response.getProfile().getStatus().equals(ACTIVE_STATUS)) {
                    return AuthenticationResult.makeSuccessfulResult(response);
                } else {
                    return AuthenticationResult.makeErrorResult(
                            getString(R.string.login_failure_inactive_user), "");
                }
            } else {
                return AuthenticationResult.makeErrorResult(
                    getString(R.string.punch_not_allowed), "");
            }
        } else {
            // No user details gives an auth-token failure with the invalid-credentials message,
            // the same outcome as refused access.
            return AuthenticationResult.makeAuthTokenFailureResult(
                    getString(R.string.login_invalid_credentials), "");
        }
    }

    private AuthenticationResult convertErrorToFailureResult(Throwable errorMsg, String loginId, String password) {
        // Every error is logged before it is classified.
        Timber.e(errorMsg, "Failed getting user access...");

        // Only a LannevikApiException whose message equals the auth_token_failed string is
        // special; it saves the login id and password to preferences and yields an auth-token
        // failure, while other LannevikApiExceptions fall through to the generic error.
        if (errorMsg instanceof LannevikApiException) {
            if (errorMsg.getMessage().equals(getString(R.string.auth_token_failed))) {
                mPrefs.setLoginId(loginId);
                mPrefs.setLoginPassword(password);
                return AuthenticationResult.makeAuthTokenFailureResult(
                        getString(R.string.login_invalid_credentials), "");
            }
        } else if (errorMsg instanceof HttpException) {
            try {
                // Parses the HTTP error body; an error code matching invalid_auth_token, ignoring
                // case, becomes an auth-token failure, and any other code a general failure
                // carrying the server's message and code.
                ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(((HttpException) errorMsg).response());

                if (errorResponse.getErrorCode().equalsIgnoreCase(getString(R.string.invalid_auth_token))) {
                    return AuthenticationResult.makeAuthTokenFailureResult(
                            errorResponse.getMessage(), errorResponse.getErrorCode());
                }
                return AuthenticationResult.makeErrorResult(errorResponse.getMessage(), errorResponse.getErrorCode());
            } catch (IOException ioe) {
                // If the body cannot be read, the generic message is used with the exception text
                // as the error code.
                return AuthenticationResult.makeErrorResult(
                        getString(R.string.generic_error), errorMsg.toString());
            }

        }
        // Every other throwable gets the generic message, with its toString as the error code.
        return AuthenticationResult.makeErrorResult(
                getString(R.string.generic_error), errorMsg.toString());
    }

    /**
     * Resolves string resources through the injected Context.
     */
    private String getString(int id) {
        return context.getString(id);
    }

}
