/*
 * Holds the schedule screen's date state and swaps between the schedule list fragment and a
 * date-picking fragment in one container. Three ScheduleRange objects live here: scheduleRange for
 * the range being chosen, and two for the current pay and current pay period values. The fragments
 * read and write these ranges only through the callback getters and setters below. Setting a start
 * or end date checks the range, pulls the end back to the start if the end falls before it, then
 * recomputes the day count. All three ranges are saved to and restored from the instance state
 * bundle.
 */
package com.lannevik.kiosk.ui.schedule;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.schedule.ScheduleRange;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.schedule.date.DateScheduleFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.TimeUtil;

import java.util.Date;

@com.metova.slim.annotation.Layout(R.layout.activity_schedule)
public class ScheduleActivity extends BaseActivity implements ScheduleFragment.ScheduleCallback, DateScheduleFragment.DateScheduleCallback {

    /**
     * Bundle keys. Each field must be written and read under the same key in onSaveInstanceState
     * and onCreate, or the restored range comes back null.
     */
    public static final String SCHEDULE_RANGE_PARCELABLE = "SCHEDULE_RANGE_PARCELABLE";
    public static final String CURRENT_PAY_PERIOD_RANGE_PARCELABLE = "CURRENT_PAY_PERIOD_RANGE_PARCELABLE";
    public static final String CURRENT_SCHEDULE_RANGE_PARCELABLE = "CURRENT_SCHEDULE_RANGE_PARCELABLE";
    public static final String IS_START_DATE_EXTRA = "IS_START_DATE_EXTRA";

    /**
     * Range edited through setStartDate, setEndDate and setStartAndEndDate. Those setters keep its
     * end no earlier than its start.
     */
    public ScheduleRange scheduleRange;
    /**
     * Backs the getCurrentPayPeriod* and setCurrentPayPeriod* callbacks and is saved under
     * CURRENT_PAY_PERIOD_RANGE_PARCELABLE.
     */
    public ScheduleRange currentPayPeriodScheduleRange;
    /**
     * Backs the getCurrentPay* and setCurrentPay* callbacks and is saved under
     * CURRENT_SCHEDULE_RANGE_PARCELABLE.
     */
    public ScheduleRange currentPayScheduleRange;
    public AnalyticsUtil analyticsUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any error dialog that passes analyticsUtil can be shown.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Only a fresh start builds empty ranges and adds the first fragment. On recreation the
        // fragment manager restores the shown fragment itself, so adding one again would put a
        // second copy in the container.
        if (savedInstanceState == null) {
            scheduleRange = new ScheduleRange();
            currentPayScheduleRange = new ScheduleRange();
            currentPayPeriodScheduleRange = new ScheduleRange();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.fragment, ScheduleFragment.newInstance(), ScheduleFragment.TAG);
            transaction.commit();
        } else {
            scheduleRange = savedInstanceState.getParcelable(SCHEDULE_RANGE_PARCELABLE);
            currentPayScheduleRange = savedInstanceState.getParcelable(CURRENT_SCHEDULE_RANGE_PARCELABLE);
            currentPayPeriodScheduleRange = savedInstanceState.getParcelable(CURRENT_PAY_PERIOD_RANGE_PARCELABLE);
        }
    }

    /**
     * When the end is before the start, this shows an error dialog and resets the end to the
     * start. For example, start day 10 and end day 5 become day 10 and day 10.
     */
    private void checkDateRange() {
        if (!isEndDateAfterStartDate()) {
            ErrorDialogUtil.showErrorDialog(this, analyticsUtil, getString(R.string.date_range),
                    getString(R.string.date_range_error), null);
            scheduleRange.setEndDate(scheduleRange.getStartDate());
        }
    }

    // Missing or equal dates count as a valid range
    private boolean isEndDateAfterStartDate() {
        return scheduleRange == null || scheduleRange.getStartDate() == null ||
                scheduleRange.getEndDate() == null || scheduleRange.getStartDate().equals(scheduleRange.getEndDate()) ||
                scheduleRange.getEndDate().after(scheduleRange.getStartDate());
    }

    private void updatePayPeriodDays() {
        // Runs after checkDateRange, so the count is taken over the corrected range. A null start
        // or end date is passed to TimeUtil as is.
        final int diff = (int) TimeUtil.getDaysBetween(scheduleRange.getStartDate(), scheduleRange.getEndDate(), true);
        scheduleRange.setPayPeriodDays(diff);
    }

    @Override
    public Date getCurrentPayEndDate() {
        return currentPayScheduleRange.getEndDate();
    }

    @Override
    public int getCurrentPayPeriodDays() {
        return currentPayPeriodScheduleRange.getPayPeriodDays();
    }

    @Override
    public Date getCurrentPayPeriodEndDate() {
        return currentPayPeriodScheduleRange.getEndDate();
    }

    @Override
    public Date getCurrentPayPeriodStartDate() {
        return currentPayPeriodScheduleRange.getStartDate();
    }

    @Override
    public Date getCurrentPayStartDate() {
        return currentPayScheduleRange.getStartDate();
    }

    @Override
    public Date getEndDate() {
        return scheduleRange.getEndDate();
    }

    @Override
    public int getPayPeriodDays() {
        return scheduleRange.getPayPeriodDays();
    }

    @Override
    public Date getStartDate() {
        return scheduleRange.getStartDate();
    }

    @Override
    public void goBackToSchedule() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replaces rather than adds, so only one fragment sits in R.id.fragment at a time. The
        // transaction is not put on the back stack.
        transaction.replace(R.id.fragment, ScheduleFragment.newInstance(), ScheduleFragment.TAG);
        transaction.commit();
    }

    @Override
    public void goToCustomDate(boolean isStartDate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fragment, DateScheduleFragment.newInstance(isStartDate), DateScheduleFragment.TAG);
        transaction.commit();
    }

    @Override
    public void onError(String message) {
        ErrorDialogUtil.showErrorDialog(this, analyticsUtil, getString(R.string.schedule_error), message, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each field is paired here with the same constant that onCreate reads it back with.
        outState.putParcelable(SCHEDULE_RANGE_PARCELABLE, scheduleRange);
        outState.putParcelable(CURRENT_SCHEDULE_RANGE_PARCELABLE, currentPayScheduleRange);
        outState.putParcelable(CURRENT_PAY_PERIOD_RANGE_PARCELABLE, currentPayPeriodScheduleRange);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setCurrentPayEndDate(Date date) {
        currentPayScheduleRange.setEndDate(date);
    }

    @Override
    public void setCurrentPayPeriodDays(int days) {
        currentPayPeriodScheduleRange.setPayPeriodDays(days);
    }

    @Override
    public void setCurrentPayPeriodEndDate(Date date) {
        currentPayPeriodScheduleRange.setEndDate(date);
    }

    @Override
    public void setCurrentPayPeriodStartDate(Date date) {
        currentPayPeriodScheduleRange.setStartDate(date);
    }

    @Override
    public void setCurrentPayStartDate(Date date) {
        currentPayScheduleRange.setStartDate(date);
    }

    @Override
    public void setEndDate(Date endDate) {
        // The order matters: store the date, correct the range, then recount the days from the
        // corrected dates.
        scheduleRange.setEndDate(endDate);
        checkDateRange();
        updatePayPeriodDays();
    }

    @Override
    public void setPayPeriodDays(int days) {
        // Sets the count directly with no range check. The next setStartDate or setEndDate
        // overwrites it.
        scheduleRange.setPayPeriodDays(days);
    }

    @Override
    public void setStartAndEndDate(Date startDate, Date endDate) {
        // Unlike setStartDate and setEndDate, this checks the range but leaves payPeriodDays
        // unchanged.
        scheduleRange.setStartDate(startDate);
        scheduleRange.setEndDate(endDate);
        checkDateRange();
    }

    @Override
    public void setStartDate(Date date) {
        scheduleRange.setStartDate(date);
        checkDateRange();
        updatePayPeriodDays();
    }
}
