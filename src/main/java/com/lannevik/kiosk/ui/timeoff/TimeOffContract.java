package com.lannevik.kiosk.ui.timeoff;

import com.lannevik.kiosk.model.timeoff.TimeOff;
import com.lannevik.kiosk.model.timeoff.TimeOffType;

import java.util.List;

public interface TimeOffContract {

    interface TimeOffView {
        /**
         * Show loading starting balance.
         */
        void showAvailableBalanceUpdating();

        /**
         * Show starting balance.
         */
        void showAvailableBalance(String balance);

        /**
         * Show time off is positive.
         */
        void showEndingBalancePositive(String endingBalance);

        /**
         * Show time off is negative.
         */
        void showEndingBalanceNegative(String endingBalance);

        /**
         * Show an error message.
         */
        void showError(String message);

        /**
         * Shows if weekends are included.
         */
        void showIsWeekendIncluded(boolean isIncluded);

        /**
         * Show the time off type selected.
         */
        void showTypeSelected(String typeName);

        /**
         * Show start time.
         */
        void showStartTime(String startTime);

        /**
         * Show start date.
         */
        void showStartDate(String startDate);

        /**
         * Show start date in verbose format.
         */
        void showStartDateVerbose(String startDate);

        /**
         * Show end date.
         */
        void showEndDate(String endDate);

        /**
         * Show end date in verbose format.
         */
        void showEndDateVerbose(String endDate);

        /**
         * Show hours per day.
         */
        void showHoursDay(String hoursPerDay);

        /**
         * Show notes.
         */
        void showNotes(String notes);

        /**
         * Show that the pay type or pay time configuration is invalid.
         */
        void showInvalidPayTimeError();

        /**
         * Show that the selected date range is invalid.
         */
        void errorDateRangeSpan();

        /**
         * An error has occurred when loading the time off configuration.
         */
        void showTimeOffLoadFailure();

        /**
         * Complete this activity.
         */
        void finish();
    }

    interface TimeOffPresenter {
        /**
         * Load user's time off balance.
         */
        void loadTimeOffBalance();

        /**
         * Show dialog to select hours per day.
         */
        void showHoursDayDialog(String hoursPerDay);

        /**
         * Show dialog to select start time.
         */
        void showStartTimeDialog(String startTime, String startDate);

        /**
         * Show the types dialog.
         */
        void showTypes();

        /**
         * Submit the time off.
         */
        void submitTimeOff(TimeOffType timeOffType);

        void reloadViews(TimeOffType timeOff, List<TimeOff> timeOffRequests);
    }
}
