/*
 * Hosts the punch screen and carries a chosen punch type through to a recorded punch.
 * onPunchTypeSelected routes each choice in one of three ways. It opens the labor-level screen
 * when the kiosk calls for it, punches straight away through addPunch when the kiosk is
 * swipe-and-go or offline, and otherwise goes through getPunchPrompt. addPunch either submits
 * online through submitPunch or queues the punch with OfflinePunchManager, and both paths end in
 * punchSuccess. A network listener started in onCreate keeps connectedToInternet current, and that
 * flag picks online or offline routing.
 */
package com.lannevik.kiosk.ui.punch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.punch.PunchType;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.model.punchprompt.UsersPunchPrompt;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.params.PunchPromptParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.remote.response.PunchSuccessResponse;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.more.MoreActivity;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptActivity;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.LaborLevelUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;

import io.reactivex.disposables.Disposable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ERROR_AND_WARNING_MESSAGE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_SUCCESS_OR_FAIL;

@com.metova.slim.annotation.Layout(R.layout.activity_punch)
public class PunchActivity extends BaseActivity implements PunchFragment.PunchCallback
{

	public static final String TAG = PunchActivity.class.getSimpleName();

	@Inject
	public BoxStoreUtil mBoxStoreUtil;

	@Inject
	public BaseService mBaseService;

	@Inject
	public PreferenceUtil mPrefs;

	@Inject
	public GPSUtil mGPSUtil;

	@Inject
	public AnalyticsUtil mAnalyticsUtil;

	public PunchFragment punchFragment;

	@Inject
	public PermissionsUtil permissionsUtil;

	/**
	 * Set in addPunch and read by punchSuccess to fill the success screen's extras.
	 */
	public long mPunchId;
	public String mChildLaborLevelsForSuccess = "";
	public String mPunchName;
	public boolean isSwipeAndGoPunchScreenType = false;

	@Inject
	public NetworkChangeReceiver networkChangeReceiver;

	@Inject
	public OfflinePunchManager offlinePunchManager;

	/**
	 * Starts false, so every punch takes the offline path until the network listener reports
	 * status 1.
	 */
	public boolean connectedToInternet = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		DaggerUtil.getInstance().getApplicationComponent().inject(this);

		isSwipeAndGoPunchScreenType = KioskOperations.isSwipeAndGoPunchScreenType(mBoxStoreUtil.getCurrentKiosk());

		// A fresh start adds a new fragment. After recreation the fragment manager has already
		// restored it, so it is looked up by tag instead of being added twice.
		if(savedInstanceState == null)
		{
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

			punchFragment = PunchFragment.newInstance();

			transaction.add(R.id.fragment, punchFragment, PunchFragment.TAG);

			transaction.commit();
		}
		else
		{
				punchFragment = (PunchFragment) getSupportFragmentManager().findFragmentByTag(PunchFragment.TAG);
		}
		listenForNetworkStatus();
	}

	@Override
	public void setupLocation()
	{
		// The settings alert appears only when location cannot be fetched. Exceptions from showing
		// it are caught so the screen keeps running.
		if(!mGPSUtil.isLocationFetchable())
		{
			try
			{
				mGPSUtil.showSettingsAlert(this);
			}
			catch(Exception e)
			{
				timber.log.Timber.e(e, "Unable to show GPS alert, device may not be GPS-enabled");
			}
		}
	}

	private void addPunch(PunchType punchType, ProgressBar progressBar)
	{
		// Each parent labor level gets the current user's home labor level as its selected child.
		// The resulting names are kept for the success screen.
		List<ParentLaborLevel> parentLaborLevels = LaborLevelUtil.setSelectedChildForParentLaborLevels(mBoxStoreUtil.getParentLaborLevels(),
				mBoxStoreUtil.getHomeLaborLevelForCurrentUser());

		mChildLaborLevelsForSuccess = PunchTypeUtil.getChildLaborLevelNames(parentLaborLevels, mBoxStoreUtil, getApplicationContext());
		mPunchName = punchType.getName();
		mPunchId = Long.valueOf(punchType.getPunchId());

		// The flag is read at call time. The offline branch queues the punch and opens the success
		// screen straight away, with no server reply.
		if (connectedToInternet)
		{
			progressBar.setVisibility(View.VISIBLE);
			PunchParams params = PunchTypeUtil.generatePunchParams(Long.valueOf(punchType.getPunchId()), mPrefs, parentLaborLevels, mBoxStoreUtil.getCurrentKiosk(), mGPSUtil.getLocation());
			submitPunch(progressBar, punchType, params);
		}
		else
		{
			offlinePunchManager.submitPunch(Long.valueOf(punchType.getPunchId()), parentLaborLevels, mGPSUtil.getLocation());
			punchSuccess();
		}

	}

	/**
	 * Makes the same home-labor-level selection as addPunch for the prompt screen, and also
	 * refreshes mChildLaborLevelsForSuccess.
	 */
	private List<ParentLaborLevel> getParentLaborLevelWithHomeLaborLevel()
	{
		List<ParentLaborLevel> parentLaborLevels = LaborLevelUtil.setSelectedChildForParentLaborLevels(mBoxStoreUtil.getParentLaborLevels(),
				mBoxStoreUtil.getHomeLaborLevelForCurrentUser());

		mChildLaborLevelsForSuccess = PunchTypeUtil.getChildLaborLevelNames(parentLaborLevels, mBoxStoreUtil, getApplicationContext());

		return parentLaborLevels;
	}

	/**
	 * Asks the server for punch prompts for this employee and punch id, and checks only the first
	 * result entry. A non-empty prompt list opens PunchPromptActivity, which then takes over the
	 * punch. Any other outcome, including a request error, falls back to addPunch.
	 */
	private Disposable getPunchPrompt(PunchType punchType, ProgressBar progressBar)
	{
		return mBaseService
				.getPunchPrompts(
						new PunchPromptParams(mPrefs.getAuthToken(), mPrefs.getEmpId(), Long.valueOf(punchType.getPunchId())))
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.compose(ObservableUtil.applyWorkerSchedulers())
				.subscribe(punchPromptReport ->
				{
					boolean punchPromptScreenDisplayed = false;

					if(punchPromptReport.getResults() != null)
					{
						UsersPunchPrompt userPrompt = punchPromptReport.getResults().get(0);
						if(userPrompt != null)
						{
							List<PunchPrompt> prompts = userPrompt.getPunchPrompts();

							if(prompts != null && prompts.size() > 0)
							{
								punchPromptScreenDisplayed = true;
								List<ParentLaborLevel> parentLaborLevels = getParentLaborLevelWithHomeLaborLevel();

								Intent intent = new Intent(PunchActivity.this, PunchPromptActivity.class);
								intent.putExtra("PUNCH_ID", Long.valueOf(punchType.getPunchId()));
								intent.putExtra("CHILD_LABOR_LEVEL_EXTRA", mChildLaborLevelsForSuccess);
								// The raw casts need the lists to be ArrayLists of Parcelable
								// items.
								intent.putParcelableArrayListExtra("PARENT_LL", (ArrayList) parentLaborLevels);
								intent.putParcelableArrayListExtra("PUNCH_PROMPT", (ArrayList) prompts);
								startActivity(intent);
							}
						}
					}

					if (!punchPromptScreenDisplayed)
					{
						addPunch(punchType, progressBar);
					}
				}, error ->
				{
					timber.log.Timber.e(error, "Failed to get punch prompt...");
					addPunch(punchType, progressBar); // If we hit an error, pass along the punch with the defaults
				});
	}

	/**
	 * Status 1 means connected and any other value means disconnected. Errors are ignored, so the
	 * flag keeps its last value. bindUntilEvent ties the subscription to the activity lifecycle.
	 */
	private Disposable listenForNetworkStatus()
	{
			return networkChangeReceiver
					.getConnectionStatus()
					.compose(bindUntilEvent(ActivityEvent.DESTROY))
					.compose(ObservableUtil.applyWorkerSchedulers())
					.subscribe(status ->
					{
						if(status == 1)
						{
							connectedToInternet=true;
							Log.v(TAG, "Internet Connected");
						}
						else
						{
							connectedToInternet=false;
							Log.v(TAG, "No Internet Connection");
						}
					}, throwable ->
					{
						// Connection status errors are ignored
					});
	}

	/**
	 * Swipe-and-go kiosks log the user out and carry the message to the login screen. Other kiosks
	 * show an error dialog and stay on this screen.
	 */
	private void punchFailure(PunchSuccessResponse response)
	{
		if (isSwipeAndGoPunchScreenType)
		{
			logoutAndDisplayError(response.getMessage());
		}
		else
		{
			ErrorDialogUtil.showErrorDialog(PunchActivity.this, mAnalyticsUtil, getString(R.string.error), response.getMessage(), null);
		}
	}

	private void punchSuccess()
	{
		// The extras come from the values addPunch set earlier. finish closes this screen, so Back
		// does not return to it.
		Intent intent = new Intent(this, PunchSuccessActivity.class);
		intent.putExtra("ACTION_EXTRA", mPunchId);
		intent.putExtra("CHILD_LABOR_LEVEL_EXTRA", mChildLaborLevelsForSuccess);
		startActivity(intent);
		finish();

	}

	/**
	 * Example: a success with no message stores 12 "Success" and 7 "Clock In". A failure with
	 * message m stores 12 "Fail", 18 m and 7 "Login Error Pop-up".
	 */
	private void sendPunchAnalytics(PunchType punchType, boolean success, String response)
	{
		SparseArray<String> data = new SparseArray<>();
		data.put(INDEX_SUCCESS_OR_FAIL, success ? "Success" : "Fail");

		String messageTitle = "Clock In";

		if (!TextUtils.isEmpty(response))
		{
			data.put(INDEX_ERROR_AND_WARNING_MESSAGE, response);
			messageTitle = "Login Error Pop-up";
		}

		data.put(INDEX_APP_LOCATION, messageTitle);
		mAnalyticsUtil.sendEvent("Time Tracking", "Sub-Navigation", punchType.getName(), data);
	}

	/**
	 * wasPunchSuccess decides the outcome. Success opens the success screen, sends analytics and
	 * saves the last punch type. A failed reply hides the bar and reports its message. A thrown
	 * HttpException has its response parsed into an ErrorResponse for the message, and any other error uses
	 * the failed_submitting_punch string.
	 */
	private Disposable submitPunch(ProgressBar progressBar, PunchType punchType, PunchParams params)
	{
		return mBaseService
				.submitPunch(params)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.compose(ObservableUtil.applyWorkerSchedulers())
				.subscribe(response ->
				{
					if (PunchTypeUtil.wasPunchSuccess(getApplicationContext(), response))
					{
						punchSuccess();
						sendPunchAnalytics(punchType, true, null);
						// Online, the last punch type is saved only after success. Offline,
						// onPunchTypeSelected saves it before the punch is sent.
						mBoxStoreUtil.setLastPunchType(punchType.getPunchId());
					}
					else
					{
						progressBar.setVisibility(View.GONE);
						sendPunchAnalytics(punchType, false, response.getMessage());
						punchFailure(response);
					}
				}, throwable ->
				{
					timber.log.Timber.e(throwable, "Failed submitting punch...");
					progressBar.setVisibility(View.GONE);

					String errorMessage = "";

					if (throwable instanceof HttpException)
					{
						ErrorResponse errorResponse =
								ErrorResponse.parseErrorResponse(((HttpException) throwable).response());
						errorMessage = errorResponse.getMessage();

						onError(errorMessage);

						sendPunchAnalytics(punchType, false, errorMessage);
					}
					else
					{
						errorMessage = getString(R.string.failed_submitting_punch);

						sendPunchAnalytics(punchType, false, errorMessage);

						onError(errorMessage);
					}

				});
	}

	public PunchFragment getPunchFragment()
	{
		return punchFragment;
	}

	@Override
	public boolean hasCameraPermissions()
	{
		return permissionsUtil.hasCameraPermissions(this);
	}

	@Override
	public boolean hasGPSPermissions()
	{
		return permissionsUtil.hasGPSPermissions(this);
	}

	@Override
	public boolean hasStoragePermissions()
	{
		return permissionsUtil.hasStoragePermissions(this);
	}

	@Override
	public void logout()
	{
		startActivity(new Intent(PunchActivity.this, LoginActivity.class));
		mPrefs.clearLoginCreds();
		PunchActivity.this.finish();
	}

	@Override
	public void logoutAndDisplayError(String errorMessage)
	{
		Intent intent = new Intent(PunchActivity.this, LoginActivity.class);
		// The message travels in the LOGOUT_ERROR_MESSAGE extra so the login screen can show it.
		intent.putExtra("LOGOUT_ERROR_MESSAGE", errorMessage);
		startActivity(intent);
		mPrefs.clearLoginCreds();
		PunchActivity.this.finish();
	}

	@Override
	public void onError(String errorMessage)
	{
		if (isSwipeAndGoPunchScreenType)
		{
			logoutAndDisplayError(errorMessage);
		}
		else
		{
			ErrorDialogUtil.showErrorDialog(PunchActivity.this, mAnalyticsUtil, getString(R.string.error), errorMessage, null);
		}
	}

	@Override
	public void onPunchTypeSelected(ProgressBar progressBar, PunchType punchType, PunchType defaultPunchType)
	{
		// A null selection is ignored.
		if (punchType == null)
		{
			return;
		}

		if (!connectedToInternet)
		{
			mBoxStoreUtil.setLastPunchType(punchType.getPunchId());
		}


		// The image is captured before any routing, so every branch gets it, including the
		// labor-level screen.
		punchFragment.captureImage();

		// The labor-level prompt comes first. Swipe-and-go or offline kiosks punch directly next,
		// and only an online standard kiosk fetches punch prompts.
		if(PunchTypeUtil.shouldPromptForPunchType(mBoxStoreUtil.getCurrentKiosk(), punchType))
		{
			Intent intent = new Intent(this, LaborLevelActivity.class);
			intent.putExtra("PUNCH_NAME", punchType.getName());
			intent.putExtra("PUNCH_ID", Long.valueOf(punchType.getPunchId()));
			startActivity(intent);
		}
		else if (isSwipeAndGoPunchScreenType || !connectedToInternet)
		{
			addPunch(punchType, progressBar);
		}
		else
		{
			getPunchPrompt(punchType, progressBar);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// 11 is the GPS permission request code
		if(requestCode == 11 && hasGPSPermissions())
		{
			// Other request codes, and a GPS request that was denied, get no action.
			setupLocation();
		}
	}

	@Override
	public void onSwipeAndGoPunch(ProgressBar progressBar, PunchType punchType, PunchType defaultPunchType)
	{
		// Uses the same routing as a tap, because onPunchTypeSelected checks the kiosk type
		// itself.
		onPunchTypeSelected(progressBar, punchType, defaultPunchType);
	}

	@Override
	public void openMore()
	{
		startActivity(new Intent(PunchActivity.this, MoreActivity.class));
	}

	@Override
	public void requestGPSPermissions()
	{
		permissionsUtil.requestGPSPermissions(this, getApplication(), mAnalyticsUtil, null);
	}

	@Override
	public void requestStoragePermission()
	{
		permissionsUtil.requestStoragePermissions(this, getApplication(), mAnalyticsUtil, null);
	}

	public void setPunchFragment(PunchFragment punchFragment)
	{
		this.punchFragment = punchFragment;
	}
}
