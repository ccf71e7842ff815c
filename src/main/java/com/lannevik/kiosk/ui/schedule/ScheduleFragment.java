/*
 * Shows an employee's shifts for one pay-period-sized date range and lets them step to the next or
 * previous range or hand off to a custom date picker. When the view is created it either reuses a
 * range already stored in the host ScheduleCallback or first asks BaseService for the current pay
 * period. It then fetches schedules for the range and shows them in an ExpandableListView whose
 * groups stay expanded. The range is kept both in this fragment's fields and in the callback, and
 * changes made here are written back so a rebuilt view can resume from them. Each request is
 * disposed when the view is destroyed, and startLoading and stopLoading disable and re-enable the
 * navigation buttons around requests.
 */
package com.lannevik.kiosk.ui.schedule;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.schedule.Schedule;
import com.lannevik.kiosk.model.schedule.ScheduleReport;
import com.lannevik.kiosk.model.timecard.payperiod.GeneralPayPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriodReport;
import com.lannevik.kiosk.remote.params.PayPeriodParams;
import com.lannevik.kiosk.remote.params.UserScheduleParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.schedule.base.BaseScheduleCallback;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Date;
import java.util.List;

import retrofit2.HttpException;

import static com.lannevik.kiosk.util.ObservableUtil.applyWorkerSchedulers;
import static com.lannevik.kiosk.util.ScheduleWrapperUtil.generateScheduleAdapter;
import static com.lannevik.kiosk.util.TimeUtil.addDaysToTime;
import static com.lannevik.kiosk.util.TimeUtil.getDateInGMT;
import static com.lannevik.kiosk.util.TimeUtil.getMonthDayYearFormat;
import static com.lannevik.kiosk.util.TimeUtil.goToEndOfDay;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;

@Layout(R.layout.fragment_schedule)
public class ScheduleFragment extends BaseFragment {

    public static final String TAG = ScheduleFragment.class.getSimpleName();

    /**
     * Host-supplied callback that, besides showing errors, stores the shown range, the current pay
     * period and the cycle length so they outlive this fragment's view.
     */
    @Callback
    public ScheduleCallback callback;

    public BaseService baseService;

    public PreferenceUtil prefs;

    public AnalyticsUtil analyticsUtil;

    public TextView startDateLabel;

    public TextView endDateLabel;

    public ExpandableListView scheduleList;

    public ProgressBar progressBar;

    public LinearLayout nextPayPeriodButton;

    public LinearLayout previousPayPeriodButton;

    public TextView currentPayPeriodText;

    /**
     * Range currently shown; next and previous move it, and onViewCreated may take it from the
     * callback.
     */
    public Date currentStartDate;
    public Date currentEndDate;
    /**
     * Pay period reported by the server as current; used only to decide whether
     * currentPayPeriodText is visible.
     */
    public Date currentPayPeriodStartDate;
    public Date currentPayPeriodEndDate;
    /**
     * Length of one pay cycle in days; next and previous shift by this amount, and the stepping
     * loops end only if it is positive.
     */
    public int payPeriodDays;

    public List<Schedule> schedules;

    public String empID;

    public BoxStoreUtil boxStoreUtil;

    public Kiosk currentKiosk;

    public int payRollId;
    public String authToken;

    public ScheduleFragment() {
        // Required empty public constructor
    }

    public static ScheduleFragment newInstance() {
        ScheduleFragment fragment = new ScheduleFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before initNeededParams, which reads prefs and boxStoreUtil.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        initNeededParams();

        // A range already stored in the callback is reused so only the schedule is refetched;
        // otherwise the current pay period has to be fetched first.
        if (callback.getStartDate() != null && callback.getEndDate() != null) {
            currentStartDate = callback.getStartDate();
            currentEndDate = callback.getEndDate();
            payPeriodDays = callback.getPayPeriodDays();
            currentPayPeriodStartDate = callback.getCurrentPayPeriodStartDate();
            currentPayPeriodEndDate = callback.getCurrentPayPeriodEndDate();
            refreshSchedule();
        } else {
            getCurrentPayPeriod();
        }
    }

    private void initNeededParams() {
        authToken = prefs.getAuthToken();
        empID = prefs.getEmpId();

        // Requires a current user and kiosk in the box store; the payroll id goes into the
        // pay-period request and the kiosk into the schedule request.
        payRollId = boxStoreUtil.getCurrentUser().getRawPayrollID();
        currentKiosk = boxStoreUtil.getCurrentKiosk();
    }

    private void getCurrentPayPeriod() {
        startLoading();
        // bindUntilEvent(DESTROY_VIEW) disposes the request when the view goes away, so neither
        // handler touches views that unbind has already cleared.
        baseService.getPayPeriod(new PayPeriodParams(authToken, payRollId))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(applyWorkerSchedulers())
                .subscribe(this::getScheduleForCurrentPayPeriod, throwable -> {
                    stopLoading();
                    timber.log.Timber.e(throwable, "Failed getting current pay period...");
                    // HTTP failures show the server's message parsed from the error body; any
                    // other throwable gets the generic pay-period error string.
                    if (throwable instanceof HttpException) {
                        HttpException exception = ((HttpException) throwable);
                        ErrorResponse errorResponse =
                                ErrorResponse.parseErrorResponse(exception.response());
                        callback.onError(errorResponse.getMessage());
                    } else {
                        callback.onError(getString(R.string.error_current_pay_period));
                    }
                });
    }

    private void getScheduleForCurrentPayPeriod(PayPeriodReport payPeriodReport) {
        // Only the first result is used, so the report must contain at least one pay period.
        GeneralPayPeriod payPeriod = payPeriodReport.getResults().get(0);
        PayPeriod general = payPeriod.getGeneral();
        currentStartDate = getDateInGMT(general.getPayPeriodStartDate());
        currentEndDate = getDateInGMT(general.getPayPeriodEndDate());
        // The shown range and the current pay period start out equal, which makes
        // updateScheduleLabels show currentPayPeriodText.
        currentPayPeriodStartDate = currentStartDate;
        currentPayPeriodEndDate = currentEndDate;
        payPeriodDays = general.getPayPeriodDays();

        setScheduleRange();

        updateScheduleLabels();

        // setScheduleRange above stored the range onViewCreated checks; these store the anchors
        // that next and previous step from, plus the current pay period.
        callback.setCurrentPayStartDate(currentStartDate);
        callback.setCurrentPayEndDate(currentEndDate);
        callback.setCurrentPayPeriodStartDate(currentPayPeriodStartDate);
        callback.setCurrentPayPeriodEndDate(currentPayPeriodEndDate);
        callback.setCurrentPayPeriodDays(payPeriodDays);

        getSchedule();
    }

    private void getSchedule() {
        // The enabled state doubles as a loading flag: after getCurrentPayPeriod has called
        // startLoading the buttons are disabled and a second call is skipped; the progress bar
        // stays up until populateScheduleForPayPeriod or the error handler calls stopLoading.
        if (previousPayPeriodButton.isEnabled()) {
            startLoading();
        }

        // Only the end bound goes through goToEndOfDay; the start date is sent as stored.
        baseService.getSchedule(new UserScheduleParams(authToken, empID, currentStartDate,
                                                       goToEndOfDay(currentEndDate), currentKiosk))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(applyWorkerSchedulers())
                .subscribe(this::populateScheduleForPayPeriod, throwable -> {
                    stopLoading();
                    timber.log.Timber.e(throwable, "Failed fetching schedule...");
                    if (throwable instanceof HttpException) {
                        HttpException exception = ((HttpException) throwable);
                        ErrorResponse errorResponse =
                                ErrorResponse.parseErrorResponse(exception.response());
                        callback.onError(errorResponse.getMessage());
                    } else {
                        callback.onError(getString(R.string.error_getting_schedule));
                    }
                });
    }

    private void populateScheduleForPayPeriod(ScheduleReport scheduleReport) {
        stopLoading();
        // A null result list is treated as a failure: a non-empty server message is shown,
        // otherwise the generic schedule error, and the list keeps whatever adapter it had.
        if (scheduleReport.getResults() == null) {
            if (scheduleReport.getMessage() != null && !scheduleReport.getMessage()
                    .isEmpty()) {
                callback.onError(scheduleReport.getMessage());
            } else {
                callback.onError(getString(R.string.error_getting_schedule));
            }
            return;
        }

        schedules = scheduleReport.getResults();

        // Converts the schedules into the group list and matching item lists ScheduleAdapter
        // needs, using payPeriodDays, currentStartDate and the current language.
        ScheduleWrapper scheduleWrapper =
                generateScheduleAdapter(schedules, payPeriodDays, currentStartDate, boxStoreUtil,
                                        getContext(), prefs.getCurrentLanguage());
        ScheduleAdapter scheduleAdapter =
                new ScheduleAdapter(getContext(), scheduleWrapper.getScheduleListGroupList(),
                                    scheduleWrapper.getScheduleListItemLists());
        scheduleList.setAdapter(scheduleAdapter);
        // Group clicks are swallowed, so together with the loop below each group stays expanded.
        scheduleList.setOnGroupClickListener(ScheduleFragment::consumeGroupClick);

        for (int i = 0, count = scheduleList.getExpandableListAdapter()
                .getGroupCount(); i < count; i++) {
            scheduleList.expandGroup(i);
        }
    }

    public void onBackPressed() {
        sendCancelAnalytics();
        // Analytics is sent before handing back navigation to the activity.
        getActivity().onBackPressed();
    }

    private void refreshSchedule() {
        updateScheduleLabels();
        getSchedule();
    }

    public void onStartDateButtonPressed() {
        sendDateChangeAnalytics("Change Schedule Start Date");
        goToCustomDate(true);
    }

    public void onEndDateButtonPressed() {
        sendDateChangeAnalytics("Change Schedule End Date");
        goToCustomDate(false);
    }

    private void goToCustomDate(boolean isStartDate) {
        // Stores the shown range in the callback first, so the callback holds it when the custom
        // date flow runs.
        setScheduleRange();
        callback.goToCustomDate(isStartDate);
    }

    public void onNextPayPeriodPressed() {
        sendDateChangeAnalytics("Go to Next Schedule");
        Date newStartDate;
        Date newEndDate;
        // The cycle length is reread from the callback rather than taken from the field.
        payPeriodDays = callback.getCurrentPayPeriodDays();

        // Example with 14-day cycles, stored start Jan 29 and shown start Jan 3:
        // getNextDateGreater steps Jan 29, Jan 15, Jan 1 and returns Jan 15, the first cycle start
        // on or after the shown start; the end is found the same way from the current pay-period
        // end.
        if (currentStartDate.getTime() < callback.getCurrentPayStartDate()
                .getTime()) {
            //If they used a custom range that's outside of their current pay period days
            //return to their pay period range, but increase the date cycle by one

            newStartDate = getNextDateGreater(currentStartDate, callback.getCurrentPayStartDate(),
                                              payPeriodDays);
            newEndDate = getNextDateGreater(newStartDate, callback.getCurrentPayPeriodEndDate(),
                                            payPeriodDays);
        } else {
            //Otherwise, increment the date cycle as normal
            newStartDate = addDaysToTime(callback.getCurrentPayStartDate(), payPeriodDays);
            // Normal case: a stored Jan 29 to Feb 11 range with 14 days becomes Feb 12 to Feb 25.
            newEndDate = addDaysToTime(callback.getCurrentPayEndDate(), payPeriodDays);
        }

        currentStartDate = newStartDate;
        currentEndDate = newEndDate;
        // The new range becomes the anchor for the next press, then setScheduleRange saves it and
        // refreshSchedule reloads.
        callback.setCurrentPayStartDate(currentStartDate);
        callback.setCurrentPayEndDate(currentEndDate);
        setScheduleRange();
        refreshSchedule();
    }

    public void onPreviousPayPeriodPressed() {
        sendDateChangeAnalytics("Go to Previous Schedule");
        Date newStartDate;
        Date newEndDate;
        payPeriodDays = callback.getCurrentPayPeriodDays();

        // Example with 14-day cycles, stored start Jan 29 and shown start Jan 3: getNextDateLess
        // steps to Jan 15 then Jan 1 and returns Jan 1, the last cycle start before the shown
        // start.
        if (currentStartDate.getTime() < callback.getCurrentPayStartDate()
                .getTime()) {
            //If they used a custom range that's outside of their current pay period days
            //return to their pay period range, but decrease the date cycle by one

            newStartDate = getNextDateLess(currentStartDate, callback.getCurrentPayStartDate(),
                                           payPeriodDays);
            // The end is derived from the new start instead of being stepped: Jan 1 plus 13 days
            // gives Jan 14, a full cycle inclusive.
            newEndDate = addDaysToTime(newStartDate, payPeriodDays - 1);
        } else {
            //Otherwise, decrement the date cycle as normal
            newStartDate = addDaysToTime(callback.getCurrentPayStartDate(), -payPeriodDays);
            // Normal case mirrors next: Jan 29 to Feb 11 becomes Jan 15 to Jan 28.
            newEndDate = addDaysToTime(callback.getCurrentPayEndDate(), -payPeriodDays);
        }

        currentStartDate = newStartDate;
        currentEndDate = newEndDate;
        callback.setCurrentPayStartDate(currentStartDate);
        callback.setCurrentPayEndDate(currentEndDate);
        setScheduleRange();
        refreshSchedule();
    }

    private void updateScheduleLabels() {
        startDateLabel.setText(getMonthDayYearFormat(currentStartDate));
        endDateLabel.setText(getMonthDayYearFormat(currentEndDate));
        // Date.equals compares exact milliseconds, so the text shows only when both bounds match
        // the fetched pay period exactly; INVISIBLE rather than GONE keeps its space in the
        // layout.
        if (currentStartDate.equals(currentPayPeriodStartDate) && currentEndDate.equals(
                currentPayPeriodEndDate)) {
            currentPayPeriodText.setVisibility(View.VISIBLE);
        } else {
            currentPayPeriodText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Steps dateToIncrease back by dayCount while it is on or after dateToRefer and returns the
     * last such value, the earliest step not before dateToRefer; returns null if dateToIncrease
     * already starts before dateToRefer.
     */
    private Date getNextDateGreater(Date dateToRefer, Date dateToIncrease, int dayCount) {
        Date dateOut = null;
        while (dateToIncrease.getTime() >= dateToRefer.getTime()) {
            dateOut = dateToIncrease;
            dateToIncrease = addDaysToTime(dateToIncrease, -dayCount);
        }
        return dateOut;
    }

    /**
     * Steps back the same way but returns the first step that falls before dateToRefer, e.g. from
     * Jan 29 with 14 days and reference Jan 3 it returns Jan 1; returns null if dateToIncrease
     * already starts before dateToRefer.
     */
    private Date getNextDateLess(Date dateToRefer, Date dateToIncrease, int dayCount) {
        Date dateOut = null;
        while (dateToIncrease.getTime() >= dateToRefer.getTime()) {
            dateOut = addDaysToTime(dateToIncrease, -dayCount);
            dateToIncrease = dateOut;
        }
        return dateOut;
    }

    /**
     * onViewCreated checks exactly these start and end dates when the view is rebuilt.
     */
    private void setScheduleRange() {
        callback.setStartAndEndDate(currentStartDate, currentEndDate);
        callback.setPayPeriodDays(payPeriodDays);
    }

    private void startLoading() {
        // Disabling both navigation buttons blocks a new range change while a request runs, and
        // getSchedule reads this state as its loading flag.
        previousPayPeriodButton.setEnabled(false);
        nextPayPeriodButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void stopLoading() {
        previousPayPeriodButton.setEnabled(true);
        nextPayPeriodButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Logged with location "Schedule Calendar", while date-change events use "Schedule".
     */
    public void sendCancelAnalytics() {
        SparseArray<String> custom = new SparseArray<>();
        custom.put(INDEX_APP_LOCATION, "Schedule Calendar");

        analyticsUtil.sendEvent("Scheduling", "Sub-Navigation",
                                "Go Back to More Options Menu", custom);
    }

    public void sendDateChangeAnalytics(String action) {
        SparseArray<String> custom = new SparseArray<>();
        custom.put(INDEX_APP_LOCATION, "Schedule");

        analyticsUtil.sendEvent("Scheduling", "View A Different Schedule", action,
                                custom);
    }

    // Consumes every group click
    @SuppressWarnings("UnusedParameters")
    public static boolean consumeGroupClick(
            ExpandableListView parent,
            View v,
            int groupPosition,
            long id) {
        // Returning true marks the click handled, so ExpandableListView never collapses or expands
        // the group itself.
        return true;
    }

    /**
     * The stored-range getters and setters used above come from BaseScheduleCallback; this adds
     * error display and the custom date handoff.
     */
    public interface ScheduleCallback extends BaseScheduleCallback {
        void onError(String errorMessage);

        void goToCustomDate(boolean isStartDate);
    }
}
