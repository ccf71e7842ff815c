/*
 * Hosts the time-off request flow in a single fragment container and swaps between the main form
 * and the start and end date pickers. It also holds the form state that those screens share.
 * Fragments reach it through two callback interfaces and the public getters and setters. Each
 * setter updates the one mutable TimeOffType, then builds a new TimeOffType from it and publishes
 * that on a relay. The type and the loaded request list are saved to and restored from the
 * instance state bundle.
 */
package com.lannevik.kiosk.ui.timeoff;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.timeoff.TimeOff;
import com.lannevik.kiosk.model.timeoff.TimeOffType;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.timeoff.date.TimeOffDateSelectFragment;
import com.lannevik.kiosk.util.DaggerUtil;

import com.jakewharton.rxrelay2.PublishRelay;
import com.metova.slim.annotation.Layout;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_time_off)
public class TimeOffActivity extends BaseActivity implements TimeOffFragment.TimeOffFragmentCallback,
        TimeOffDateSelectFragment.TimeOffDateSelectFragmentCallback {

    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads to persist the current type
     * and the request list.
     */
    public static final String TIME_OFF_PARCELABLE = "TIME_OFF_PARCELABLE";
    public static final String TIME_OFF_RESPONSE_LIST_PARCELABLE = "TIME_OFF_RESPONSE_LIST_PARCELABLE";

    public TimeOffType timeOffType;
    /**
     * A PublishRelay replays nothing, so a subscriber receives only the values emitted after it
     * subscribes.
     */
    public PublishRelay<TimeOffType> timeOffTypeRelay = PublishRelay.create();
    /**
     * On a fresh start this stays null until setTimeOffList is called; on recreation it comes back
     * from the bundle.
     */
    public List<TimeOff> timeOffList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Only a fresh start creates a new type and shows the main fragment. On recreation the
        // fragment manager restores whichever screen was showing, and replacing it here would
        // discard that screen.
        if (savedInstanceState == null) {
            timeOffType = new TimeOffType();
            showMainTimeOffFragment();
        } else {
            timeOffType = savedInstanceState.getParcelable(TIME_OFF_PARCELABLE);
            timeOffList = savedInstanceState.getParcelableArrayList(TIME_OFF_RESPONSE_LIST_PARCELABLE);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TIME_OFF_PARCELABLE, timeOffType);
        // The cast requires the list to be an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        outState.putParcelableArrayList(TIME_OFF_RESPONSE_LIST_PARCELABLE, (ArrayList<? extends Parcelable>) timeOffList);
        super.onSaveInstanceState(outState);
    }

    // ******************************************************************************************** //
    // **************************************** Navigation **************************************** //
    // ******************************************************************************************** //
    @Override public void showMainTimeOffFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each navigation replaces the container's content without addToBackStack, so the previous
        // screen is not kept on the fragment back stack.
        transaction.replace(R.id.fragment, TimeOffFragment.newInstance(), TimeOffFragment.TAG);
        transaction.commit();
    }

    @Override public void showStartDateCalendar() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, TimeOffDateSelectFragment.newInstance(TimeOffDateSelectFragment.DateType.START),
                TimeOffDateSelectFragment.TAG);
        transaction.commit();
    }

    @Override public void showEndDateCalendar() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, TimeOffDateSelectFragment.newInstance(TimeOffDateSelectFragment.DateType.END),
                TimeOffDateSelectFragment.TAG);
        transaction.commit();
    }

    @Override public void goBack() {
        // Both goBack and cancel end the whole activity rather than returning to the main form.
        finish();
    }

    @Override public void cancel() {
        finish();
    }

    // ******************************************************************************************** //
    // ******************************************* Data ******************************************* //
    // ******************************************************************************************** //
    public TimeOffType getTimeOffType() {
        return timeOffType;
    }

    /**
     * This is a list of time off requests.
     */
    public List<TimeOff> getTimeOffList() {
        return timeOffList;
    }

    public void setTimeOffList(List<TimeOff> timeOffList) {
        this.timeOffList = timeOffList;
    }

    public PublishRelay<TimeOffType> getTimeOffRelay() {
        return timeOffTypeRelay;
    }

    public void setAvailableBalance(String availableBalance) {
        timeOffType.setAvailableBalance(availableBalance);
        // A new TimeOffType is built after the field is updated and then emitted in place of the
        // field itself. Each emission is therefore a separate object that already carries the new
        // value.
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setPayType(String payType) {
        timeOffType.setPayType(payType);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setPayTypeId(int payTypeId) {
        timeOffType.setPayTypeId(payTypeId);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setStartDate(String startDate) {
        timeOffType.setStartDate(startDate);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setStartTime(String startTime) {
        timeOffType.setStartTime(startTime);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setEndDate(String endDate) {
        timeOffType.setEndDate(endDate);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setHoursDay(String hoursPerDay) {
        timeOffType.setHoursPerDay(hoursPerDay);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setEndingBalance(String endingBalance) {
        timeOffType.setEndingBalance(endingBalance);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setNotes(String notes) {
        timeOffType.setNotes(notes);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }

    public void setIncludeWeekends(boolean includeWeekends) {
        // This follows the same update-then-emit pattern as the other setters, so every call emits
        // once, even when the value is unchanged.
        timeOffType.setIncludeWeekends(includeWeekends);
        TimeOffType timeOffType = new TimeOffType(this.timeOffType);
        timeOffTypeRelay.accept(timeOffType);
    }
}
