/*
 * Drives a time-off request form: it fetches pay-type balances from BaseService, keeps the chosen
 * type and its balance on the hosting TimeOffActivity, builds pickers for type, start time and
 * hours per day, submits the request, and sends analytics events. The constructor subscribes to
 * the activity's time-off relay, so each new start date triggers loadTimeOffBalance. That method
 * stores the returned list on the activity, selects a pay type and rebuilds the type dialog.
 * reloadViews copies every set field of a TimeOffType into the view and derives the ending
 * balance. Dialog and network callbacks write their results back through setters on the activity.
 */
package com.lannevik.kiosk.ui.timeoff;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.timeoff.TimeOff;
import com.lannevik.kiosk.model.timeoff.TimeOffType;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

import static com.lannevik.kiosk.util.NumberPickerUtil.createHoursDayLayout;
import static com.lannevik.kiosk.util.NumberPickerUtil.createNumberPickerForType;
import static com.lannevik.kiosk.util.NumberPickerUtil.createStartTimeLayout;
import static com.lannevik.kiosk.util.NumberPickerUtil.getMinuteList;
import static com.lannevik.kiosk.util.NumberPickerUtil.getMinuteMap;
import static com.lannevik.kiosk.util.ObservableUtil.applyWorkerSchedulers;
import static com.lannevik.kiosk.util.ParamUtil.generateTimeOffBalanceParams;
import static com.lannevik.kiosk.util.ParamUtil.generateTimeOffParams;
import static com.lannevik.kiosk.util.TimeOffUtil.getTimeOffError;
import static com.lannevik.kiosk.util.TimeUtil.formatSecondsToHourAndMinute;
import static com.lannevik.kiosk.util.TimeUtil.getDateFormattedFromLong;
import static com.lannevik.kiosk.util.TimeUtil.getHourDay;
import static com.lannevik.kiosk.util.TimeUtil.getHoursRemainingFromBalance;
import static com.lannevik.kiosk.util.TimeUtil.getStartTimeFormat;
import static com.lannevik.kiosk.util.TimeUtil.getVerboseDateFormattedFromLong;
import static com.lannevik.kiosk.util.TimeUtil.isDateAfterAnother;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_DATE_SELECTED;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_EVENT_LABEL_DETAIL;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TIME_OFF_HOURS_DAY;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TIME_OFF_INCLUDE_WEEKENDS;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TIME_OFF_NOTE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TIME_OFF_TYPE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TRANSACTION_ID;

/**
 * Holds the view, the fragment that owns the lifecycle bindings, and the fragment's activity,
 * which holds the form state.
 */
public class TimeOffPresenter implements TimeOffContract.TimeOffPresenter {
    public static final String TAG = "TimeOffPresenter";
    /**
     * Marker for a negative ending balance; reloadViews tests the formatted balance string for it
     * rather than parsing a number.
     */
    public static final String NEGATIVE = "-";

    public TimeOffContract.TimeOffView timeOffView;
    public BaseFragment baseFragment;
    public TimeOffActivity timeOffActivity;
    public BaseService baseService;
    /**
     * Type picker dialog; it stays null until a balance load succeeds or reloadViews receives a
     * non-empty list, and showTypes does nothing while it is null.
     */
    public AlertDialog typeDialog;
    public PreferenceUtil preferenceUtil;
    public BoxStoreUtil boxStoreUtil;
    public AnalyticsUtil analyticsUtil;

    public TimeOffPresenter(BaseService baseService, PreferenceUtil preferenceUtil,
                            BoxStoreUtil boxStoreUtil, AnalyticsUtil analyticsUtil,
                            TimeOffContract.TimeOffView timeOffView, BaseFragment baseFragment){
        this.baseService = baseService;
        this.preferenceUtil = preferenceUtil;
        this.boxStoreUtil = boxStoreUtil;
        this.analyticsUtil = analyticsUtil;
        this.timeOffView = timeOffView;
        this.baseFragment = baseFragment;
        // The cast requires the fragment to be attached to a TimeOffActivity at construction, or
        // getActivity returns null and every later activity call fails.
        this.timeOffActivity = (TimeOffActivity) baseFragment.getActivity();
        // Subscribing here means relay emissions after construction start balance loads with no
        // further call from the view.
        subscribeToStartDayChanges();
    }

    @Override
    public void loadTimeOffBalance() {
        timeOffView.showAvailableBalanceUpdating();
        // The start date is stored as a numeric string and must be set before loading;
        // Long.valueOf throws NumberFormatException on null or non-numeric text.
        long startDate = Long.valueOf(timeOffActivity.getTimeOffType().getStartDate());
        // The request is disposed when the fragment is destroyed, so no callback reaches a
        // destroyed view.
        baseService.getTimeOffBalance(generateTimeOffBalanceParams(preferenceUtil, boxStoreUtil, startDate))
                .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(applyWorkerSchedulers())
                .subscribe(timeOff -> {
                            TimeOff timeOffSelected = null;
                            // A pay type ID of -1 means none is chosen yet. Otherwise the loop
                            // keeps the last entry whose ID matches, so duplicate IDs resolve to
                            // the later one.
                            if (timeOffActivity.getTimeOffType().getPayTypeId() != -1) {
                                for (TimeOff off : timeOff) {
                                    if (off.getPayTypeID() == timeOffActivity.getTimeOffType().getPayTypeId()) {
                                        timeOffSelected = off;
                                    }
                                }
                            }

                            // With no match or no prior choice, the first returned type is used,
                            // which requires the service to return at least one entry.
                            if (timeOffSelected == null) {
                                timeOffSelected = timeOff.get(0);
                            }

                            timeOffActivity.setTimeOffList(timeOff);
                            timeOffView.showAvailableBalance(timeOffActivity.getTimeOffType().getAvailableBalance());

                            setViewTypeAndBalance(timeOffSelected);
                            // The dialog is rebuilt on every load, so its picker always lists the
                            // latest types and replaces any earlier typeDialog.
                            createTypesDialog(timeOff);
                        }, throwable -> {
                            // Load failures reach the view and are logged under TAG.
                            timeOffView.showTimeOffLoadFailure();
                            Timber.tag(TAG).e(throwable);
                        }
                );
    }

    /**
     * Pushes each non-null field of timeOffType to the view, for example to restore the form from
     * state the activity already holds.
     */
    @Override
    public void reloadViews(TimeOffType timeOffType, List<TimeOff> timeOffList) {
        // The dialog is built here only when none exists, so one built by loadTimeOffBalance is
        // reused.
        if (timeOffList != null && !timeOffList.isEmpty() && typeDialog == null) {
            createTypesDialog(timeOffList);
        }

        if (timeOffType != null) {
            if (timeOffType.getPayType() != null) {
                timeOffView.showTypeSelected(timeOffType.getPayType());
            }

            if (timeOffType.getAvailableBalance() != null) {
                timeOffView.showAvailableBalance(timeOffType.getAvailableBalance());
            }

            // This check runs before the null checks below, so both start and end dates must
            // already be numeric strings when reloadViews is called with a type.
            if (isStartDateAfterEndDate(timeOffType)) {
                timeOffView.errorDateRangeSpan();
            }

            if (timeOffType.getStartDate() != null) {
                String startDate = getDateFormattedFromLong(Long.valueOf(timeOffType.getStartDate()));
                timeOffView.showStartDate(startDate);
                String startDateVerbose = getVerboseDateFormattedFromLong(Long.valueOf(timeOffType.getStartDate()),
                        preferenceUtil.getCurrentLanguage());
                timeOffView.showStartDateVerbose(startDateVerbose);
            }

            if (timeOffType.getEndDate() != null) {
                String endDate = getDateFormattedFromLong(Long.valueOf(timeOffType.getEndDate()));
                timeOffView.showEndDate(endDate);
                String endDateVerbose = getVerboseDateFormattedFromLong(Long.valueOf(timeOffType.getEndDate()),
                        preferenceUtil.getCurrentLanguage());
                timeOffView.showEndDateVerbose(endDateVerbose);
            }

            if (timeOffType.getStartTime() != null) {
                timeOffView.showStartTime(timeOffType.getStartTime());
            }

            if (timeOffType.getHoursPerDay() != null) {
                timeOffView.showHoursDay(timeOffType.getHoursPerDay());
            }

            if (timeOffType.getNotes() != null) {
                timeOffView.showNotes(timeOffType.getNotes());
            }

            timeOffView.showIsWeekendIncluded(timeOffType.isIncludeWeekends());

            // The ending balance is recomputed only when all four inputs are present.
            // getHoursRemaining stores the result through the activity, and the following lines
            // read it back from timeOffType.
            if (timeOffType.getAvailableBalance() != null &&
                    timeOffType.getStartDate() != null &&
                    timeOffType.getEndDate() != null &&
                    timeOffType.getHoursPerDay() != null) {
                getHoursRemaining(timeOffType.getAvailableBalance(), timeOffType.getStartDate(),
                        timeOffType.getEndDate(), timeOffType.getHoursPerDay(), timeOffType.isIncludeWeekends());

                // Sign is decided by text: a balance formatted with "-" takes the negative style;
                // any other balance takes the positive one.
                if (timeOffType.getEndingBalance().contains(NEGATIVE)) {
                    timeOffView.showEndingBalanceNegative(timeOffType.getEndingBalance());
                } else {
                    timeOffView.showEndingBalancePositive(timeOffType.getEndingBalance());
                }
            }
        }
    }

    @Override
    public void showTypes() {
        if (typeDialog != null) {
            typeDialog.show();
        }
    }

    @Override
    public void submitTimeOff(TimeOffType timeOffType) {
        // The submit event is sent before the request, so it is recorded whether or not the
        // submission succeeds.
        sendTimeOffSubmitAnalytics();
        // The view itself is cast to TimeOffFragment for lifecycle binding, so the view passed to
        // the constructor must be that fragment.
        baseService.submitTimeOffRequest(generateTimeOffParams(timeOffType, preferenceUtil, boxStoreUtil))
                .compose(((TimeOffFragment)timeOffView).bindUntilEvent(FragmentEvent.DESTROY))
                .compose(applyWorkerSchedulers())
                .subscribe(report -> {
                            // A null report, null results or an empty result list gets the generic
                            // submit error.
                            if (report == null || report.getResults() == null || report.getResults().size() <= 0) {
                                timeOffView.showError(timeOffActivity.getString(R.string.error_submit_time_off));
                                return;
                            }

                            // Only the first result is examined; status 1 closes the form. Any
                            // other status maps its first message to a string resource, and -1
                            // means the message is unmapped, which shows the invalid pay time
                            // error instead.
                            if (report.getResults().get(0).getStatus() == 1) {
                                timeOffView.finish();
                            } else {
                                int messageError = getTimeOffError(timeOffActivity.getApplicationContext(), report.getResults().get(0).getMessages().get(0));
                                if (messageError != -1) {
                                    timeOffView.showError(timeOffActivity.getString(messageError));
                                } else {
                                    timeOffView.showInvalidPayTimeError();
                                }
                            }
                        }, throwable -> timeOffView.showError(timeOffActivity.getString(R.string.error_submit_time_off))
                );
    }

    /**
     * Sends two events sharing one SparseArray; the second put replaces the app-location value
     * used by the first.
     */
    public void sendTimeOffInitiateAnalytics() {
        SparseArray<String> analyticsData = new SparseArray<>(7);
        analyticsData.put(INDEX_APP_LOCATION, ": More Options Menu");
        analyticsUtil.sendEvent("Self Service", "Sub-Navigation", "Time Off Requests", analyticsData);

        analyticsData.put(INDEX_APP_LOCATION, "Time Off Request Form");
        analyticsUtil.sendEvent("Time Off", "Request Time Off: Initiate", null, analyticsData);
    }

    public void sendCancelAnalytics() {
        SparseArray<String> analyticsData = new SparseArray<>(7);
        analyticsData.put(INDEX_APP_LOCATION, "Time Off Request Form Cancel");
        analyticsUtil.sendEvent("Time Off", "Request Time Off: Cancel", null, analyticsData);
    }

    public void sendTimeOffSubmitAnalytics() {
        // Both flags carry a leading space, such as " Yes", matching the text the analytics labels
        // expect.
        String weekendAnalytics = timeOffActivity.getTimeOffType().isIncludeWeekends() ? " Yes" : " No";
        String notesAnalytics = (TextUtils.isEmpty(timeOffActivity.getTimeOffType().getNotes())) ? " No" : " Yes";

        SparseArray<String> analyticsData = new SparseArray<>();
        analyticsData.put(INDEX_APP_LOCATION, "Time Off Request Form");
        analyticsData.put(INDEX_TRANSACTION_ID, "");
        analyticsData.put(INDEX_EVENT_LABEL_DETAIL, timeOffActivity.getTimeOffType().getStartTime());
        analyticsData.put(INDEX_TIME_OFF_TYPE, timeOffActivity.getTimeOffType().getPayType());
        analyticsData.put(INDEX_TIME_OFF_HOURS_DAY, timeOffActivity.getTimeOffType().getHoursPerDay());
        analyticsData.put(INDEX_TIME_OFF_INCLUDE_WEEKENDS, weekendAnalytics);
        // Sends the raw stored start and end values joined by " - ", not formatted dates.
        analyticsData.put(INDEX_DATE_SELECTED, timeOffActivity.getTimeOffType().getStartDate() + " - " + timeOffActivity.getTimeOffType().getEndDate());
        analyticsData.put(INDEX_TIME_OFF_NOTE, notesAnalytics);
        analyticsUtil.sendEvent("Time Off", "Request Time Off: Submit", null, analyticsData);
    }

    public void sendTimeOffTypeAnalytics() {
        SparseArray<String> analyticsData = new SparseArray<>(7);
        analyticsData.put(INDEX_APP_LOCATION, ": More Options Menu");
        analyticsData.put(INDEX_TIME_OFF_TYPE, timeOffActivity.getTimeOffType().getPayType());
        analyticsUtil.sendEvent("Time Off", "Request Time Off: Selections", "Select Time Off Type", analyticsData);
    }

    @Override
    public void showHoursDayDialog(String currentHoursPerDay) {
        Map<String, Integer> minuteMap = getMinuteMap();
        List<String> minuteList = getMinuteList();

        LinearLayout layout = createHoursDayLayout(currentHoursPerDay, minuteMap, minuteList, baseFragment.getContext());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseFragment.getContext());
        // dialog title
        alertDialogBuilder.setTitle(baseFragment.getString(R.string.hours_day));
        alertDialogBuilder
                .setView(layout)
                .setPositiveButton(baseFragment.getString(R.string.done), getHoursDayClickListener(layout, minuteList))
                .create().show();
    }

    @Override
    public void showStartTimeDialog(String startDate, String currentStartTime) {
        Map<String, Integer> minuteMap = getMinuteMap();
        List<String> minuteList = getMinuteList();

        LinearLayout layout = createStartTimeLayout(currentStartTime, minuteMap, minuteList, baseFragment.getContext());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseFragment.getContext());
        // dialog title
        alertDialogBuilder.setTitle(baseFragment.getString(R.string.start_time));
        alertDialogBuilder
                .setView(layout)
                .setPositiveButton(baseFragment.getString(R.string.done), getStartTimeClickListener(layout, startDate, minuteList))
                .create().show();
    }

    private DialogInterface.OnClickListener getStartTimeClickListener(LinearLayout layout, String startDate, List<String> minuteList) {
        return (dialog, which) -> {
            // The listener reads children by position, so it depends on createStartTimeLayout
            // adding hour, minute and AM/PM pickers in that order.
            NumberPicker hour = (NumberPicker)layout.getChildAt(0);
            NumberPicker minutes = (NumberPicker)layout.getChildAt(1);
            NumberPicker amPmPicker = (NumberPicker)layout.getChildAt(2);

            // Minute and AM/PM picker values are 1-based indexes. For example, minute value 1
            // reads minuteList.get(0), and AM/PM value 2 reads displayed value [1].
            long startTime = getStartTimeFormat(Long.valueOf(startDate),
                    hour.getValue(),
                    Integer.valueOf(minuteList.get(minutes.getValue() - 1)),
                    amPmPicker.getDisplayedValues()[amPmPicker.getValue() - 1]);
            // The combined time is stored as a decimal string of the long; analytics runs
            // afterwards so it reports the new value.
            timeOffActivity.setStartTime(String.valueOf(startTime));
            sendStartTimeAnalytics();
        };
    }

    private DialogInterface.OnClickListener getHoursDayClickListener(LinearLayout layout, List<String> minuteList) {
        return (dialog, which) -> {
            NumberPicker hour = (NumberPicker)layout.getChildAt(0);
            // In the hours layout the minute picker sits at child index 2, not 1 as in the
            // start-time layout.
            NumberPicker minutes = (NumberPicker)layout.getChildAt(2);

            int hours = hour.getValue();
            int minute = Integer.valueOf(minuteList.get(minutes.getValue() - 1));

            // a zero duration falls back to 5 minutes
            String hoursDayFormattedString = getHourDay(hours, hours == 0 & minute == 0 ? 5 : minute);
            timeOffActivity.setHoursDay(hoursDayFormattedString);
            // This runs after setHoursDay so the event carries the value just chosen.
            sendHoursAnalytics();
        };
    }

    /**
     * Computes the balance left after the requested days from the string inputs, honoring
     * includeWeekends, and stores it on the activity as the ending balance.
     */
    private void getHoursRemaining(String availableBalance, String startDate, String endDate,
                                   String hoursPerDay, boolean includeWeekends) {
        String hoursRemainingBalance = getHoursRemainingFromBalance(availableBalance, startDate,
                                                endDate, hoursPerDay, includeWeekends);
        timeOffActivity.setEndingBalance(hoursRemainingBalance);
    }

    /**
     * Both dates are parsed with Long.valueOf, so either one being null or non-numeric throws
     * NumberFormatException.
     */
    private boolean isStartDateAfterEndDate(TimeOffType timeOffType) {
        return isDateAfterAnother(Long.valueOf(timeOffType.getStartDate()),
                        Long.valueOf(timeOffType.getEndDate()));
    }

    /**
     * Only start-date changes trigger a reload: edits to notes, hours or type pass through
     * distinctUntilChanged without a new request. The first emission always passes, and the
     * previous emission's start date must be non-null for the equals call.
     */
    private void subscribeToStartDayChanges() {
        timeOffActivity.getTimeOffRelay()
                .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(applyWorkerSchedulers())
                .distinctUntilChanged((previousTimeOff, currentTimeOff) ->
                    previousTimeOff.getStartDate().equals(currentTimeOff.getStartDate()))
                .subscribe(timeOffType -> {
                            loadTimeOffBalance();
                        }
                );
    }

    private void createTypesDialog(List<TimeOff> timeOff) {
        // The type picker's value is used directly as a 0-based index into timeOff, unlike the
        // 1-based minute pickers.
        NumberPicker types = createNumberPickerForType(timeOff, baseFragment.getContext());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseFragment.getContext());
        alertDialogBuilder.setTitle(baseFragment.getString(R.string.select_type));
        alertDialogBuilder.setView(types);
        alertDialogBuilder.setPositiveButton(baseFragment.getString(R.string.done), (dialog, which) -> {
                    setViewTypeAndBalance(timeOff.get(types.getValue()));
                }
        );
        // The dialog is only created here; showTypes displays it on demand.
        typeDialog = alertDialogBuilder.create();
    }

    /**
     * Copies the chosen type's name and ID to the activity, and its projected balance in seconds
     * formatted as hours and minutes.
     */
    private void setViewTypeAndBalance(TimeOff selectedType) {
        timeOffActivity.setPayType(selectedType.getPayType());
        timeOffActivity.setPayTypeId(selectedType.getPayTypeID());
        timeOffActivity.setAvailableBalance(formatSecondsToHourAndMinute(selectedType.getProjectedBalanceSeconds()));
    }

    /**
     * Reads hours per day from the activity, so it must run after setHoursDay, as the hours dialog
     * listener does.
     */
    public void sendHoursAnalytics() {
        SparseArray<String> analyticsData = new SparseArray<>(7);
        analyticsData.put(INDEX_APP_LOCATION, ": More Options Menu");
        analyticsData.put(INDEX_TIME_OFF_HOURS_DAY, timeOffActivity.getTimeOffType().getHoursPerDay());
        analyticsUtil.sendEvent("Time Off", "Request Time Off: Selections", "Select Hours / Day", analyticsData);
    }

    /**
     * Reports the start time already stored on the activity by the start-time listener.
     */
    public void sendStartTimeAnalytics() {
        SparseArray<String> analyticsData = new SparseArray<>(7);
        analyticsData.put(INDEX_APP_LOCATION, ": More Options Menu");
        analyticsData.put(INDEX_EVENT_LABEL_DETAIL, timeOffActivity.getTimeOffType().getStartTime());
        analyticsUtil.sendEvent("Time Off", "Request Time Off: Selections", "Select Start Time", analyticsData);
    }
}
