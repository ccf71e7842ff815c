/*
 * Shows a calendar for picking one bound of a schedule date range, either the start or the end as
 * chosen by a flag passed at creation, and writes the picked day back through the host callback.
 * newInstance stores the flag in the fragment arguments, and onViewCreated reads it, relabels the
 * buttons and preselects the host's current date. Submitting writes the date and then asks the
 * host to return to the schedule.
 */
package com.lannevik.kiosk.ui.schedule.date;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.ui.schedule.base.BaseScheduleCallback;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.metova.slim.annotation.Callback;

import java.util.Date;

/**
 * @see BaseDateSelectFragment
 */
public class DateScheduleFragment extends BaseDateSelectFragment {

    public static final String TAG = DateScheduleFragment.class.getSimpleName();
    private static final String IS_START_DATE_EXTRA = "IS_START_DATE_EXTRA";

    public MaterialCalendarView calendarView;
    public Button nextButton;
    public TextView typesButton;
    public TextView cancelButton;
    public TextView title;

    @Callback
    public DateScheduleCallback callback;

    /**
     * Starts as true and is replaced in onViewCreated from the arguments, which also fall back to
     * true when the flag is missing.
     */
    public boolean isStartDate = true;

    public static DateScheduleFragment newInstance(boolean isStartDate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_START_DATE_EXTRA, isStartDate);
        DateScheduleFragment dateScheduleFragment = new DateScheduleFragment();
        dateScheduleFragment.setArguments(bundle);
        return dateScheduleFragment;
    }

    private void setDate(Date timeStamp) {
        if (isStartDate) {
            callback.setStartDate(timeStamp);
        } else {
            callback.setEndDate(timeStamp);
        }
    }

    private void setSelectedDateOnCalendar() {
        // The end date is read first in every case, so getEndDate must return non-null even when
        // the start is being edited; in the start case getStartDate must also be non-null.
        long time = callback.getEndDate().getTime();
        if (isStartDate) {
            title.setText(getString(R.string.start_date));
            time = callback.getStartDate().getTime();
        } else {
            title.setText(getString(R.string.end_date));
        }
        Date date = new Date(time);
        calendarView.setSelectedDate(date);
        // Selecting the date only highlights it, while setting the current date also brings that
        // day's month into view.
        calendarView.setCurrentDate(date);
    }

    public void onSubmitClicked() {
        CalendarDay calendarDay = calendarView.getSelectedDate();
        // With nothing selected, the error dialog is shown and neither the host's dates nor the
        // screen change.
        if (null == calendarDay) {
            ErrorDialogUtil.showErrorDialog(getContext(),
                    null,
                    getString(R.string.select_date),
                    getString(R.string.please_select_date),
                    null);
        } else {
            setDate(calendarDay.getDate());
            // Navigation happens only after the date is written, so the schedule screen sees the
            // new value.
            callback.goBackToSchedule();
        }
    }

    /**
     * Leaves without writing any date, so the host keeps its previous start and end.
     */
    public void onTimeCardClicked() {
        callback.goBackToSchedule();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Read here rather than in newInstance because the arguments bundle survives recreation
        // while the field does not.
        isStartDate = getArguments().getBoolean(IS_START_DATE_EXTRA, true);

        typesButton.setText(getString(R.string.back));
        nextButton.setText(getString(R.string.submit));
        cancelButton.setVisibility(View.GONE);

        // Runs last because it needs the bound views and the callback.
        setSelectedDateOnCalendar();
    }

    public interface DateScheduleCallback extends BaseScheduleCallback {
        void goBackToSchedule();
    }

}
