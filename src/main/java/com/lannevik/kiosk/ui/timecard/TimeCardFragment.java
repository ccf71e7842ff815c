/*
 * Shows one employee's time card punches for a pay-period range, moves that range forward or back,
 * hands off to custom date selection, and submits punch approvals. The range comes either from the
 * shared time card held by the callback or, when that has no dates, from a pay period request.
 * Every request starts with startLoading, which disables the navigation and approval buttons, and
 * ends in stopLoading or an error sent to callback.onError. The range and its length are written
 * back to the callback's time card on each refresh and before leaving for custom dates, so a
 * recreated view resumes the same range.
 */
package com.lannevik.kiosk.ui.timecard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.timecard.TimeCardPunch;
import com.lannevik.kiosk.model.timecard.payperiod.CustomPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.GeneralPayPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriodReport;
import com.lannevik.kiosk.remote.params.PayPeriodParams;
import com.lannevik.kiosk.remote.params.TimeCardApproval;
import com.lannevik.kiosk.remote.params.TimeCardApprovalParams;
import com.lannevik.kiosk.remote.params.TimeCardParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.remote.response.TimeCardApprovalReport;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.timecard.base.TimeCardBaseCallback;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.TimeUtil;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.HttpException;

/**
 * Passes itself to each TimeCardAdapter as the ApprovalCallback, so the adapter can switch the
 * Approve button through setApprovalStatus.
 */
@Layout(R.layout.fragment_time_card)
public class TimeCardFragment extends BaseFragment implements TimeCardAdapter.ApprovalCallback {

    /**
     * Supplies the shared time card range, the custom period and navigation; onViewCreated reads
     * it at once, so it must be set before then.
     */
    @Callback
    public TimeCardCallback callback;

    public static final String TAG = TimeCardFragment.class.getSimpleName();

    // Consumes every group click so the groups stay expanded
    private static boolean allowGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    public TextView startDateLabel;
    public TextView endDateLabel;
    public ExpandableListView timeCardList;
    public ProgressBar progressBar;
    public LinearLayout nextPayPeriodButton;
    public LinearLayout previousPayPeriodButton;
    public Button approveAllButton;
    public Button approveButton;

    /**
     * Filled by TimeCardFragment_MembersInjector during the inject call in onViewCreated; null
     * until then.
     */
    public BoxStoreUtil boxStoreUtil;
    public BaseService baseService;
    public PreferenceUtil prefs;

    public Date currentStartDate;
    public Date currentEndDate;
    /**
     * Shared custom date state from the callback; the real pay period bounds are saved in it
     * before custom dates are picked.
     */
    public CustomPeriod customPeriod;

    public List<TimeCardPunch> timeCardPunches;

    public String authToken;
    public String empID;
    public int payRollId;
    /**
     * Length of the step used by next and previous; taken from the pay period report or from the
     * stored time card.
     */
    public int payPeriodDays;

    public Kiosk currentKiosk;

    public static TimeCardFragment newInstance() {
        return new TimeCardFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // inject dependencies before reading them
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        // Needs the injected prefs and boxStoreUtil, so it must follow the inject call.
        initNeededParams();

        // A time card without both dates means no range is stored yet, so the current pay period
        // is requested from the server; otherwise the stored range and step are restored and
        // fetched directly.
        if (callback.getTimeCard().getStartDate() == null || callback.getTimeCard().getEndDate() == null) {
            getCurrentPayPeriod();
        } else {
            currentStartDate = callback.getTimeCard().getStartDate();
            currentEndDate = callback.getTimeCard().getEndDate();
            payPeriodDays = callback.getTimeCard().getPayPeriodDays();

            refreshTimeCards();
        }

        // Assigned after the fetch starts; determineStartDate and determineEndDate tolerate it
        // being null.
        customPeriod = callback.getCustomPeriod();
    }

    public void onNextPayPeriodPressed() {
        // Steps from the real period bounds, not custom ones: a range of day 1 to day 14 with
        // payPeriodDays 14 becomes day 15 to day 28. Custom dates are cleared afterward so the
        // shifted range is used as is.
        currentStartDate = TimeUtil.addDaysToTime(determineStartDate(), payPeriodDays);
        currentEndDate = TimeUtil.addDaysToTime(determineEndDate(), payPeriodDays);
        customPeriod.removeCustomDates();
        refreshTimeCards();
    }

    public void onPreviousPayPeriodPressed() {
        // Mirror of the forward step: day 15 to day 28 with 14 days moves back to day 1 to day 14.
        currentStartDate = TimeUtil.addDaysToTime(determineStartDate(), -payPeriodDays);
        currentEndDate = TimeUtil.addDaysToTime(determineEndDate(), -payPeriodDays);
        customPeriod.removeCustomDates();
        refreshTimeCards();
    }

    public void onApproveAllPressed() {
        // Approve all sends every in and out slice as approved, ignoring checkboxes; Approve sends
        // each slice with its punch's own checked state.
        sendTimeCardApprovals(true);
    }

    public void onApprovePressed() {
        sendTimeCardApprovals(false);
    }

    public void onBackPressed() {
        // Clears custom dates before leaving so a later visit starts from the stored real range.
        customPeriod.removeCustomDates();
        getActivity().onBackPressed();
    }

    public void onStartDateButtonPressed() {
        goToCustomDate(true);
    }

    public void onEndDateButtonPressed() {
        goToCustomDate(false);
    }

    @Override
    public void setApprovalStatus(boolean status) {
        // The only path that enables the Approve button; stopLoading always leaves it disabled.
        approveButton.setEnabled(status);
    }

    private void initNeededParams() {
        // getCurrentUser() must return a user, since its payroll ID is read directly.
        authToken = prefs.getAuthToken();
        empID = prefs.getEmpId();
        payRollId = boxStoreUtil.getCurrentUser().getRawPayrollID();
        currentKiosk = boxStoreUtil.getCurrentKiosk();
    }

    private void getCurrentPayPeriod() {
        // Fetches the current pay period, then chains into the time card fetch through
        // getTimeCardForCurrentPayPeriod; bindUntilEvent ties the stream to DESTROY_VIEW so it
        // ends with the view.
        startLoading();

        baseService
            .getPayPeriod(new PayPeriodParams(authToken, payRollId))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .compose(ObservableUtil.applyWorkerSchedulers())
            .subscribe(this::getTimeCardForCurrentPayPeriod,
                    throwable -> {
                        stopLoading();
                        timber.log.Timber.e("Failed getting current pay period...", new Object[]{throwable});
                        // An HttpException error carries a body in its response, which is parsed into an
                        // ErrorResponse whose message is shown; any other error shows a fixed
                        // string.
                        if (throwable instanceof HttpException) {
                            ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(((HttpException) throwable).response());
                            callback.onError(errorResponse.getMessage());
                        } else {
                            callback.onError(getString(R.string.error_current_pay_period));
                        }
                    });
    }

    private void getTimeCardForCurrentPayPeriod(PayPeriodReport payPeriodReport) {
        // Expects at least one result, the first being a GeneralPayPeriod; only that first entry
        // is used.
        PayPeriod payPeriod = ((GeneralPayPeriod) payPeriodReport.getResults().get(0)).getGeneral();
        currentStartDate = TimeUtil.getDateInGMT(payPeriod.getPayPeriodStartDate());
        currentEndDate = TimeUtil.getDateInGMT(payPeriod.getPayPeriodEndDate());

        payPeriodDays = payPeriod.getPayPeriodDays();

        // Labels are updated here rather than through refreshTimeCards, so this path does not
        // write the range into the callback's time card.
        updateTimeLabels();

        getTimeCards();
    }

    private void getTimeCards() {
        // A disabled previous button means startLoading already ran for the pay period request, so
        // it is not run a second time.
        if (previousPayPeriodButton.isEnabled()) {
            startLoading();
        }

        TimeCardParams timeCardParams = new TimeCardParams(authToken, empID, currentStartDate, currentEndDate, currentKiosk);

        baseService
            .getTimeCardForPayPeriod(timeCardParams)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .compose(ObservableUtil.applyWorkerSchedulers())
            .subscribe(this::populateTimeCardsForPayPeriod,
                    throwable -> {
                        stopLoading();
                        timber.log.Timber.e("Failed fetching time card items...", new Object[]{throwable});
                        if (throwable instanceof HttpException) {
                            ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(((HttpException) throwable).response());
                            callback.onError(errorResponse.getMessage());
                        } else {
                            callback.onError(getString(R.string.error_getting_time_card));
                        }
                    });
    }

    private void populateTimeCardsForPayPeriod(List<TimeCardPunch> timeCardPunches) {
        // Stored on the fragment and handed to a new adapter built with the step length, range
        // start and current language.
        this.timeCardPunches = timeCardPunches;

        // Re-enables navigation and Approve all; Approve stays off until the adapter calls
        // setApprovalStatus.
        stopLoading();
        TimeCardAdapter adapter = new TimeCardAdapter(getContext(), this.timeCardPunches, payPeriodDays, currentStartDate, boxStoreUtil, this, prefs.getCurrentLanguage());
        timeCardList.setAdapter(adapter);
        timeCardList.setOnGroupClickListener(TimeCardFragment::allowGroupClick);

        // Expands every group once after the adapter is set; with the group click listener
        // consuming clicks, they stay expanded.
        int count = timeCardList.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < count; i++) {
            timeCardList.expandGroup(i);
        }
    }

    private void refreshTimeCards() {
        // Starts the fetch and then saves the range and step into the callback's time card, which
        // onViewCreated reads to restore this range.
        updateTimeLabels();
        getTimeCards();
        callback.getTimeCard().setStartDate(currentStartDate);
        callback.getTimeCard().setEndDate(currentEndDate);
        callback.getTimeCard().setPayPeriodDays(payPeriodDays);
    }

    private void setDefaultDates() {
        // Records the real bounds before custom selection; determineStartDate and determineEndDate
        // return them once custom dates exist.
        customPeriod.setActualPayPeriodStartDate(currentStartDate);
        customPeriod.setActualPayPeriodEndDate(currentEndDate);
    }

    private void goToCustomDate(boolean startDateSelected) {
        setDefaultDates();
        // Saves the range before navigating so that onViewCreated takes its restore branch on
        // return.
        callback.getTimeCard().setStartDate(currentStartDate);
        callback.getTimeCard().setEndDate(currentEndDate);
        callback.getTimeCard().setPayPeriodDays(payPeriodDays);
        callback.goToCustomDate(startDateSelected);
    }

    private Date determineStartDate() {
        // When a custom start is set, returns the actual start saved by setDefaultDates;
        // otherwise, or when customPeriod is null, returns the shown start.
        if (customPeriod != null) {
            if (customPeriod.getCustomStartDate() != null) {
                return customPeriod.getActualPayPeriodStartDate();
            }
        }
        return currentStartDate;
    }

    private Date determineEndDate() {
        if (customPeriod != null) {
            if (customPeriod.getCustomEndDate() != null) {
                return customPeriod.getActualPayPeriodEndDate();
            }
        }
        return currentEndDate;
    }

    private void updateTimeLabels() {
        startDateLabel.setText(TimeUtil.getMonthDayYearFormat(currentStartDate));
        endDateLabel.setText(TimeUtil.getMonthDayYearFormat(currentEndDate));
    }

    private void sendTimeCardApprovals(boolean isApproveAllAction) {
        startLoading();

        TimeCardAdapter timeCardAdapter = (TimeCardAdapter) timeCardList.getExpandableListAdapter();
        List<TimeCardPunch> combinedTimeCardPunches = timeCardAdapter == null ? new ArrayList<TimeCardPunch>() : timeCardAdapter.getCombinedTimeCardPunches();

        // No punches means nothing to approve, so loading is undone and an error shown without
        // sending a request.
        if (combinedTimeCardPunches.isEmpty()) {
            stopLoading();
            callback.onError(getString(R.string.approval_error));
        } else {
            baseService
                    .submitApproval(createApprovalParams(combinedTimeCardPunches, isApproveAllAction))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .compose(ObservableUtil.applyWorkerSchedulers())
                    .subscribe(callback::timeCardApproved,
                            throwable -> {
                                stopLoading();
                                timber.log.Timber.e("Failed approving time card items...", new Object[]{throwable});
                                if (throwable instanceof HttpException) {
                                    ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(((HttpException) throwable).response());
                                    callback.onError(errorResponse.getMessage());
                                } else {
                                    callback.onError(getString(R.string.error_approving_time_card));
                                }
                            });
        }
    }

    private void startLoading() {
        // Besides blocking input, the disabled previous button serves as the in-progress flag that
        // getTimeCards checks.
        previousPayPeriodButton.setEnabled(false);
        nextPayPeriodButton.setEnabled(false);
        approveAllButton.setEnabled(false);
        approveButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void stopLoading() {
        previousPayPeriodButton.setEnabled(true);
        nextPayPeriodButton.setEnabled(true);
        approveAllButton.setEnabled(true);
        approveButton.setEnabled(false);
        progressBar.setVisibility(View.GONE);
    }

    private TimeCardApprovalParams createApprovalParams(List<TimeCardPunch> timeCardPunches, boolean isApproveAllAction) {
        List<TimeCardApproval> timeCardApprovals = new ArrayList<>();

        // Each punch adds up to two approvals, one per nonzero slice ID. Example: in ID 5, out ID
        // 0, unchecked, with Approve pressed, gives one approval (false, 5, its employee); with
        // Approve all it is (true, 5, its employee).
        for (TimeCardPunch timeCardPunch : timeCardPunches) {
            if (timeCardPunch.getInTimeSlicePreID() != 0) {
                boolean ibApproved = isApproveAllAction ? true : timeCardPunch.isCheckedForApproval();
                timeCardApprovals.add(new TimeCardApproval(ibApproved, timeCardPunch.getInTimeSlicePreID(), timeCardPunch.getEmpIdentifier()));
            }

            if (timeCardPunch.getOutTimeSlicePreID() != 0) {
                boolean obApproved = isApproveAllAction ? true : timeCardPunch.isCheckedForApproval();
                timeCardApprovals.add(new TimeCardApproval(obApproved, timeCardPunch.getOutTimeSlicePreID(), timeCardPunch.getEmpIdentifier()));
            }
        }

        return new TimeCardApprovalParams(authToken, timeCardApprovals);
    }

    /**
     * Host contract: receives approval results and error text, opens custom date selection, and
     * supplies the shared custom period.
     */
    public interface TimeCardCallback extends TimeCardBaseCallback {
        void timeCardApproved(TimeCardApprovalReport timeCardApprovalReport);
        void onError(String errorMessage);
        void goToCustomDate(boolean startDateSelected);
        CustomPeriod getCustomPeriod();
    }
}
