/*
 * Drives a time-off request form: the fragment reads and writes a draft request held by its host
 * TimeOffActivity, forwards taps to a TimeOffPresenter, and implements TimeOffContract.TimeOffView
 * so the presenter can push formatted values and errors back to the screen. On first creation it
 * seeds the draft with today's date, an 8:00 start and default hours, then asks the presenter to
 * load the balance; otherwise it rebuilds the screen from the draft the activity already holds.
 * Field injection must run before the presenter is built, because the presenter receives the
 * injected services. Later draft changes arrive through the activity's relay, where consecutive
 * equal values are skipped, and each one triggers a full reload until the fragment is destroyed.
 */
package com.lannevik.kiosk.ui.timeoff;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.timeoff.TimeOffType;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.TimeUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The view fields below are filled by TimeOffFragment_ViewBinding and the four service fields by
 * TimeOffFragment_MembersInjector, so none of them may be used before binding and injection.
 */
@Layout(R.layout.fragment_time_off)
public class TimeOffFragment extends BaseFragment implements TimeOffContract.TimeOffView {

    public static final String TAG = TimeOffFragment.class.getSimpleName();
    /**
     * Default draft start time, hour 8 and minute 0, combined with the am string in setupViews.
     */
    public static final int START_MIN = 0;
    public static final int START_HOUR = 8;

    /**
     * Null until onViewCreated calls inject; the presenter is built from these four values.
     */
    public BaseService baseService;
    public PreferenceUtil preferenceUtil;
    public BoxStoreUtil boxStoreUtil;
    public AnalyticsUtil analyticsUtil;

    public TextView timeOffTextView;
    public TextView availableBalance;
    public TextView startingBalance;
    public TextView startDate;
    public TextView endDate;
    public TextView startDateVerbose;
    public TextView endDateVerbose;
    public TextView startTime;
    public TextView hoursDay;
    public TextView endingBalance;
    public SwitchCompat weekendSwitch;
    public Button submitButton;
    public ConstraintLayout notEnoughHours;
    public TextView notesField;

    /**
     * Navigation actions supplied by the host; the interface is declared at the end of this class.
     */
    @Callback public TimeOffFragmentCallback callback;
    /**
     * Created anew in every onViewCreated, with this fragment passed as both of its last two
     * arguments.
     */
    public TimeOffPresenter timeOffPresenter;
    /**
     * Owns the draft TimeOffType, the loaded time-off list, notes and the reload relay; assigned
     * by casting getActivity() in onViewCreated.
     */
    public TimeOffActivity timeOffActivity;

    public static TimeOffFragment newInstance() {
        return new TimeOffFragment();
    }

    /**
     * Copies the whole notes text into the activity's draft after every edit, so the notes survive
     * reloads that rebuild the screen from the draft.
     */
    private void setNotesListener() {
        notesField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                timeOffActivity.setNotes(notesField.getText().toString());
            }
        });
    }

    private void setSwitchListener() {
        // setChecked in showIsWeekendIncluded also fires this listener when the state actually
        // changes, which writes the same value back into the draft.
        weekendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> timeOffActivity.setIncludeWeekends(isChecked));
    }

    /**
     * Seeds the draft from one instant today: start and end dates as the same epoch-millisecond
     * string, start time formatted for that day at START_HOUR:START_MIN with the am string, eight
     * hours per day, empty notes; then formats that instant for the short and language-specific
     * verbose labels.
     */
    private void setupViews() {
        CalendarDay date = CalendarDay.today();
        timeOffActivity.setStartDate(String.valueOf(date.getDate().getTime()));
        timeOffActivity.setEndDate(String.valueOf(date.getDate().getTime()));
        timeOffActivity.setStartTime(String.valueOf(TimeUtil.getStartTimeFormat(date.getDate().getTime(),
                START_HOUR,
                START_MIN,
                getString(R.string.am))));
        timeOffActivity.setHoursDay(getString(R.string.eight_hr_no_mins));
        timeOffActivity.setNotes("");

        showStartDate(TimeUtil.getDateFormattedFromLong(date.getDate().getTime()));
        showEndDate(TimeUtil.getDateFormattedFromLong(date.getDate().getTime()));
        showStartDateVerbose(TimeUtil.getVerboseDateFormattedFromLong(date.getDate().getTime(),
                preferenceUtil.getCurrentLanguage()));
        showEndDateVerbose(TimeUtil.getVerboseDateFormattedFromLong(date.getDate().getTime(),
                preferenceUtil.getCurrentLanguage()));
        // Hours are read back from the draft, so the label shows exactly what setHoursDay stored,
        // wrapped by hr_concat.
        String hours = timeOffActivity.getTimeOffType().getHoursPerDay();
        showHoursDay(hours);
    }

    @Override
    public void errorDateRangeSpan() {
        ErrorDialogUtil.showErrorDialog(getContext(),
                analyticsUtil,
                getString(R.string.date_range),
                getString(R.string.date_range_error),
                null);
        timeOffActivity.setEndDate(timeOffActivity.getTimeOffType().getStartDate());
        timeOffPresenter.reloadViews(timeOffActivity.getTimeOffType(), timeOffActivity.getTimeOffList());
    }

    @Override
    public void finish() {
        timeOffActivity.finish();
    }

    public void onBackClicked() {
        // Cancel analytics are sent before navigation, while the presenter still exists.
        timeOffPresenter.sendCancelAnalytics();
        callback.goBack();
    }

    public void onTypeEntryClicked() {
        timeOffPresenter.showTypes();
    }

    public void onStartDateEntryClicked() {
        callback.showStartDateCalendar();
    }

    public void onEndDateEntryClicked() {
        callback.showEndDateCalendar();
    }

    public void onStartTimeClicked() {
        // Passes the draft's current start date and time so the dialog opens on them.
        timeOffPresenter.showStartTimeDialog(timeOffActivity.getTimeOffType().getStartDate(),
                timeOffActivity.getTimeOffType().getStartTime());
    }

    public void onHoursDayClicked() {
        timeOffPresenter.showHoursDayDialog(timeOffActivity.getTimeOffType().getHoursPerDay());
    }

    public void onSubmitClicked() {
        // The fragment only hands over the current draft; validation and submission happen in the
        // presenter.
        timeOffPresenter.submitTimeOff(timeOffActivity.getTimeOffType());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: the presenter constructed below receives these injected fields.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        // Throws ClassCastException if this fragment is hosted by any other activity.
        timeOffActivity = (TimeOffActivity) getActivity();

        timeOffPresenter = new TimeOffPresenter(baseService, preferenceUtil, boxStoreUtil, analyticsUtil, this, this);
        // A null list means no time-off data is held by the activity yet, so the draft gets
        // defaults and the balance is fetched; otherwise the screen is redrawn from the existing
        // draft and list.
        if (timeOffActivity.getTimeOffList() == null) {
            setupViews();
            timeOffPresenter.loadTimeOffBalance();
        } else {
            timeOffPresenter.reloadViews(timeOffActivity.getTimeOffType(), timeOffActivity.getTimeOffList());
        }

        // Sent on every view creation, including when the view is rebuilt from an existing draft.
        timeOffPresenter.sendTimeOffInitiateAnalytics();

        // Attached only after the fill above, so any view values that fill sets synchronously are
        // not written back into the draft through these listeners.
        setSwitchListener();
        setNotesListener();

        // Reload the form whenever the activity publishes a time off type, until the view is destroyed
        timeOffActivity.getTimeOffRelay()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .distinctUntilChanged(TimeOffType::equals)
                .subscribe(String -> timeOffPresenter.reloadViews(timeOffActivity.getTimeOffType(),
                        timeOffActivity.getTimeOffList()));
    }

    @Override
    public void showAvailableBalance(String hours) {
        // Available and starting balance always show the same value.
        availableBalance.setText(getString(R.string.hr_concat, hours));
        startingBalance.setText(getString(R.string.hr_concat, hours));
    }

    @Override
    public void showAvailableBalanceUpdating() {
        availableBalance.setText(getString(R.string.updating));
        startingBalance.setText(getString(R.string.updating));
    }

    @Override
    public void showEndDate(String endDate) {
        this.endDate.setText(endDate);
    }

    @Override
    public void showEndDateVerbose(String endDateVerbose) {
        this.endDateVerbose.setText(endDateVerbose);
    }

    @Override
    public void showEndingBalanceNegative(String hours) {
        submitButton.setVisibility(View.VISIBLE);
        notEnoughHours.setVisibility(View.INVISIBLE);
        endingBalance.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.red));
        endingBalance.setText(getString(R.string.hr_concat, hours));
    }

    @Override
    public void showEndingBalancePositive(String hours) {
        submitButton.setVisibility(View.VISIBLE);
        notEnoughHours.setVisibility(View.INVISIBLE);
        endingBalance.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue));
        endingBalance.setText(getString(R.string.hr_concat, hours));
    }

    @Override
    public void showError(String message) {
        ErrorDialogUtil.showErrorDialog(getContext(),
                analyticsUtil,
                getString(R.string.error),
                message,
                null);
    }

    @Override
    public void showHoursDay(String hours) {
        hoursDay.setText(getString(R.string.hr_concat, hours));
    }

    @Override
    public void showInvalidPayTimeError() {
        ErrorDialogUtil.showErrorDialog(getContext(),
                analyticsUtil,
                getString(R.string.error_invalid_pay_type_title),
                getString(R.string.error_invalid_pay_type_content),
                null);
    }

    @Override
    public void showIsWeekendIncluded(boolean included) {
        weekendSwitch.setChecked(included);
    }

    @Override
    public void showNotes(String notes) {
        // Skipping an unchanged value keeps setText from re-firing the TextWatcher, which would
        // otherwise call setNotes again with the same text.
        if (!notes.equals(notesField.getText().toString())) {
            notesField.setText(notes);
        }
    }

    @Override
    public void showStartDate(String startDate) {
        this.startDate.setText(startDate);
    }

    @Override
    public void showStartDateVerbose(String startDateVerbose) {
        this.startDateVerbose.setText(startDateVerbose);
    }

    @Override
    public void showStartTime(String startTime) {
        // startTime must be an epoch-millisecond string; Long.valueOf throws NumberFormatException
        // on non-numeric text.
        this.startTime.setText(TimeUtil.getStartTimeFromLong(Long.valueOf(startTime)));
    }

    @Override
    public void showTimeOffLoadFailure() {
        ErrorDialogUtil.showErrorDialog(getContext(),
                analyticsUtil,
                getString(R.string.error),
                getString(R.string.failed_load_time_off),
                null);
    }

    @Override
    public void showTypeSelected(String type) {
        // Type analytics are sent on every call, before the label changes.
        timeOffPresenter.sendTimeOffTypeAnalytics();
        timeOffTextView.setText(type);
    }

    /**
     * Implemented by the host: goBack leaves the form, the other two open the start or end date
     * calendar.
     */
    public interface TimeOffFragmentCallback {
        void goBack();
        void showEndDateCalendar();
        void showStartDateCalendar();
    }
}
