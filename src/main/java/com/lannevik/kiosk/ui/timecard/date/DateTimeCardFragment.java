/*
 * Lets the user pick a start or end date for a time card on a calendar and hands that date back to
 * the host. The factory stores which date is being edited in the arguments. onViewCreated reads
 * that flag, relabels the shared date-select layout and preselects the card's current date. Submit
 * checks that a day is selected, passes it to the host through setStartDate or setEndDate, and
 * then returns to the time card.
 */
package com.lannevik.kiosk.ui.timecard.date;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.ui.timecard.base.TimeCardBaseCallback;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.metova.slim.annotation.Callback;

import java.util.Date;

public class DateTimeCardFragment extends BaseDateSelectFragment {

    public static final String TAG = DateTimeCardFragment.class.getSimpleName();
    /**
     * Argument key whose value is true when the start date is being edited and false for the end
     * date.
     */
    private static final String IS_START_DATE_EXTRA = "IS_START_DATE_EXTRA";

    public MaterialCalendarView calendarView;
    public Button nextButton;
    public TextView typesButton;
    public TextView cancelButton;
    public TextView title;

    @Callback public DateTimeCardCallback callback;

    /**
     * Defaults to true and is overwritten from the arguments in onViewCreated, which also falls
     * back to true when the key is absent.
     */
    public boolean isStartDate = true;

    public static DateTimeCardFragment newInstance(boolean isStartDate) {
        Bundle args = new Bundle();
        args.putBoolean(IS_START_DATE_EXTRA, isStartDate);
        DateTimeCardFragment fragment = new DateTimeCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onSubmitClicked() {
        CalendarDay calendarDay = calendarView.getSelectedDate();
        // With no day selected, only the dialog is shown and the host is not notified, so the
        // screen stays open.
        if (calendarDay == null) {
            ErrorDialogUtil.showErrorDialog(getContext(), null, getString(R.string.select_date),
                    getString(R.string.please_select_date), null);
            return;
        }

        Date date = calendarDay.getDate();

        // The date goes to the host before navigating back, each time with hideTimeOff set to
        // true.
        setDate(date);

        callback.goBackToTimeCard();
    }

    public void onTimeCardClicked() {
        callback.goBackToTimeCard();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs after the base class has finished its view setup.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        isStartDate = getArguments().getBoolean(IS_START_DATE_EXTRA, true);

        typesButton.setText(getString(R.string.time_card));
        nextButton.setText(getString(R.string.submit));
        cancelButton.setVisibility(View.GONE);

        setSelectedDateOnCalendar();
    }

    private void setDate(Date date) {
        if (isStartDate) {
            callback.setStartDate(date, true);
        } else {
            callback.setEndDate(date, true);
        }
    }

    private void setSelectedDateOnCalendar() {
        // The end date is read even when editing the start date, so getEndDate must be non-null in
        // both modes; getStartDate is read only in start mode.
        long mills = callback.getTimeCard().getEndDate().getTime();
        if (isStartDate) {
            title.setText(getString(R.string.start_date));
            mills = callback.getTimeCard().getStartDate().getTime();
        } else {
            title.setText(getString(R.string.end_date));
        }
        calendarView.setSelectedDate(new Date(mills));
    }

    public interface DateTimeCardCallback extends TimeCardBaseCallback {
        void setStartDate(Date date, boolean hideTimeOff);
        void setEndDate(Date date, boolean hideTimeOff);
    }
}
