/*
 * Runs the calendar screen where a time-off request's start date or end date is picked, chosen by
 * a DateType passed through newInstance. newInstance stores the type's name in the fragment
 * arguments; onViewCreated registers this fragment as the base class's click listener, injects
 * analyticsUtil, takes the host TimeOffActivity, reads the type back and prepares the screen from
 * that activity's stored dates. Dates travel between this fragment and the activity as strings of
 * epoch milliseconds. A date click logs an analytics event, writes the date back to the activity
 * and returns to the main time-off screen through the callback; cancel is forwarded to the
 * callback.
 */
package com.lannevik.kiosk.ui.timeoff.date;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.ui.timeoff.TimeOffActivity;
import com.lannevik.kiosk.util.AnalyticsConstants;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.metova.slim.annotation.Callback;

import static com.lannevik.kiosk.util.AnalyticsConstants.ACTION_REQUEST_TIME_OFF_SELECTIONS;
import static com.lannevik.kiosk.util.AnalyticsConstants.CATEGORY_TIME_OFF;
import static com.lannevik.kiosk.util.AnalyticsConstants.CUSTOM_DIMENSION_MORE_OPTIONS_MENU;
import static com.lannevik.kiosk.util.AnalyticsConstants.LABEL_SELECT_END_DATE;
import static com.lannevik.kiosk.util.AnalyticsConstants.LABEL_SELECT_START_DATE;

public class TimeOffDateSelectFragment extends BaseDateSelectFragment implements BaseDateSelectFragment.DateClickListenerCallback {
    public static final String TAG = TimeOffDateSelectFragment.class.getSimpleName();

    /**
     * Key of the argument bundle entry; its value is a DateType constant name such as "START", not
     * display text.
     */
    public static final String DATE_SELECT_TITLE = "DATE_SELECT_TITLE";

    public interface TimeOffDateSelectFragmentCallback {
        void showMainTimeOffFragment();
        void cancel();
    }

    public enum DateType {
        START,
        END
    }

    public AnalyticsUtil analyticsUtil;
    /**
     * Assigned in onViewCreated by casting getActivity(), so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    public TimeOffActivity timeOffActivity;
    @Callback
    public TimeOffDateSelectFragmentCallback callback;
    /**
     * Null until setupDateType runs; setupScreen and onDateClicked both switch on it.
     */
    public DateType dateType;

    //*********************************************************************************************
    //*********************************************************************************************
    //LIFECYCLE METHODS
    //*********************************************************************************************
    //*********************************************************************************************
    public static TimeOffDateSelectFragment newInstance(DateType dateType) {

        Bundle args = new Bundle();
        // DateType does not override toString, so this stores the constant name, which
        // DateType.valueOf in setupDateType turns back into the enum; a null dateType throws
        // NullPointerException here.
        args.putString(DATE_SELECT_TITLE, dateType.toString());
        TimeOffDateSelectFragment fragment = new TimeOffDateSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Routes the base class's date and button events to the overrides below.
        setCallback(this);
        // Fills analyticsUtil, which the analytics methods need once a date is clicked.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        timeOffActivity = (TimeOffActivity) getActivity();
        // Must run before setupScreen, because a switch on a still-null dateType throws
        // NullPointerException.
        setupDateType();
        setupScreen();
    }

    //*********************************************************************************************
    //*********************************************************************************************
    //INITIALIZATION METHODS
    //*********************************************************************************************
    //*********************************************************************************************
    private void setupDateType() {
        // getArguments() is only set when the fragment comes from newInstance; valueOf throws
        // IllegalArgumentException for any string that is not a DateType name.
        String typeStr = getArguments().getString(DATE_SELECT_TITLE);
        dateType = DateType.valueOf(typeStr);
    }

    private void setupScreen() {
        String initDate = null;
        switch(dateType) {
            case START:
                setTitleText(getString(R.string.start_date));
                initDate = timeOffActivity.getTimeOffType().getStartDate();
                break;
            case END:
                setTitleText(getString(R.string.end_date));
                initDate = timeOffActivity.getTimeOffType().getEndDate();
                break;
            default:
                setTitleText("");
        }
        // The stored date is parsed as epoch milliseconds, e.g. "86400000" becomes 86400000L for
        // both the selected day and the shown position; a null or non-numeric string throws
        // NumberFormatException.
        setSelectedDate(Long.valueOf(initDate));
        setCurrentDate(Long.valueOf(initDate));
        // No next step exists here, since clicking a date already returns to the main screen.
        setNextButtonVisibility(View.INVISIBLE);
        setBackButtonText(getString(R.string.back));
    }

    //*********************************************************************************************
    //*********************************************************************************************
    //UI INTERACTION METHODS
    //*********************************************************************************************
    //*********************************************************************************************
    @Override
    public void onDateClicked(CalendarDay day) {
        switch(dateType) {
            case START:
                sendStartDateAnalytics();
                // Stored in the same epoch-millisecond string form that setupScreen parses on the
                // next visit.
                timeOffActivity.setStartDate(String.valueOf(day.getDate().getTime()));
                break;
            case END:
                sendEndDateAnalytics();
                timeOffActivity.setEndDate(String.valueOf(day.getDate().getTime()));
                break;
        }
        // Reached for both date types, so every click ends this screen.
        callback.showMainTimeOffFragment();
    }

    @Override
    public void onNextButtonClicked() {
        // Not applicable to this screen
    }

    @Override
    public void onBackButtonClicked() {
        callback.showMainTimeOffFragment();
    }

    @Override
    public void onCancelButtonClicked() {
        callback.cancel();
    }

    //*********************************************************************************************
    //*********************************************************************************************
    //ANALYTICS
    //*********************************************************************************************
    //*********************************************************************************************
    public void sendStartDateAnalytics() {
        // Keys are analytics custom-dimension indexes; sendEvent copies each entry and then adds
        // its regular dimensions, which replace any entry at the same index.
        SparseArray<String> custom = new SparseArray<>();
        custom.put(AnalyticsConstants.INDEX_APP_LOCATION, CUSTOM_DIMENSION_MORE_OPTIONS_MENU);
        custom.put(AnalyticsConstants.INDEX_DATE_SELECTED, timeOffActivity.getTimeOffType().getStartDate());

        analyticsUtil.sendEvent(CATEGORY_TIME_OFF, ACTION_REQUEST_TIME_OFF_SELECTIONS, LABEL_SELECT_START_DATE, custom);
    }

    /**
     * Same event as sendStartDateAnalytics, but with the activity's end date and the end-date
     * label.
     */
    public void sendEndDateAnalytics() {
        SparseArray<String> custom = new SparseArray<>();
        custom.put(AnalyticsConstants.INDEX_APP_LOCATION, CUSTOM_DIMENSION_MORE_OPTIONS_MENU);
        custom.put(AnalyticsConstants.INDEX_DATE_SELECTED, timeOffActivity.getTimeOffType().getEndDate());

        analyticsUtil.sendEvent(CATEGORY_TIME_OFF, ACTION_REQUEST_TIME_OFF_SELECTIONS, LABEL_SELECT_END_DATE, custom);
    }
}
