package com.lannevik.kiosk.ui.base.date;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.payadjustment.decorator.EventDecorator;
import com.lannevik.kiosk.util.DaggerUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.metova.slim.annotation.Layout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A fragment for date selection to be extended by other specific day select fragments
 * This parent fragment is responsible for displaying the material calendar view
 */
@Layout(R.layout.fragment_date_select)
public class BaseDateSelectFragment extends BaseFragment {

    public MaterialCalendarView calendarView;
    public Button nextButton;
    public TextView typesButton;
    public TextView cancelButton;
    public TextView title;

    /** A callback for the subscribed fragment */
    public DateClickListenerCallback callback;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        addDayDecorator();

        calendarView.setTileWidth(0);

        //- listeners -//

        // underlying callback for date click
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            if (callback != null) callback.onDateClicked(date);
        });

    }

    //------------//
    // getters/setters
    //------------//

    public CalendarDay getSelectedDate() { return calendarView.getSelectedDate(); }

    public void setCallback(DateClickListenerCallback callback) {
        this.callback = callback;
    }

    //- views -//
    public void setBackButtonText(String text) { typesButton.setText(text); }
    public void setNextButtonText(String text) { nextButton.setText(text); }
    public void setTitleText(String text) { title.setText(text); }


    /**
     * Sets the visibility of the next button
     * @param visibility {@link View#getVisibility()}
     */
    public void setNextButtonVisibility(int visibility) {
        nextButton.setVisibility(visibility);
    }

    /** Sets the visibility of the cancel button */
    public void setCancelButtonVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
    }

    /** Sets the selected date in the material calendar */
    public void setSelectedDate(long date) {
        calendarView.setSelectedDate(new Date(date));
    }

    /** Sets the selected date as a {@link CalendarDay} */
    public void setSelectedDate(CalendarDay calendarDate) {
        calendarView.setSelectedDate(calendarDate);
    }

    /** Sets the current date in the material calendar */
    public void setCurrentDate(long date) {
        calendarView.setCurrentDate(new Date(date));
    }

    //------------//
    // private
    //------------//

    /** Adds the decorator to the material calendar view to highlight the current day */
    private void addDayDecorator() {
        List<CalendarDay> dates = new ArrayList<>();
        dates.add(CalendarDay.today());
        EventDecorator decorator = new EventDecorator(ContextCompat.getColor(getContext(), R.color.blue), dates);
        calendarView.addDecorator(decorator);
    }

    //------------//
    // clicks
    //------------//

    public void onNextClicked() {
        callback.onNextButtonClicked();
    }


    public void onTypesClicked() {
        callback.onBackButtonClicked();
    }


    public void onCancelClicked() {
        callback.onCancelButtonClicked();
    }


    //------------//
    // callback
    //------------//

    /** Interface for the selecting of a date and other button clicks */
    public interface DateClickListenerCallback {
        /** Callback for calendar date click */
        void onDateClicked(CalendarDay date);

        /** Callback for the next button click*/
        void onNextButtonClicked();

        /** Callback for the back button click */
        void onBackButtonClicked();

        /** Callback for the cancel button click*/
        void onCancelButtonClicked();
    }

}
