/*
 * Hosts the time card screen by swapping a TimeCardFragment and a DateTimeCardFragment in one
 * container, and owns the TimeCard and CustomPeriod that both fragments reach through callbacks.
 * On first creation it builds fresh objects and adds the time card fragment. On recreation it
 * restores both objects from the saved bundle and adds no fragment, leaving the fragment manager
 * to restore the one shown before. Dates picked go to the time card, and also to the custom period
 * when marked custom, then pass a range check that resets an end date earlier than the start.
 */
package com.lannevik.kiosk.ui.timecard;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.timecard.TimeCard;
import com.lannevik.kiosk.model.timecard.payperiod.CustomPeriod;
import com.lannevik.kiosk.remote.response.TimeCardApprovalReport;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.timecard.date.DateTimeCardFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;

import java.util.Date;

@com.metova.slim.annotation.Layout(R.layout.activity_time_card)
public class TimeCardActivity extends BaseActivity implements TimeCardFragment.TimeCardCallback, DateTimeCardFragment.DateTimeCardCallback {

    public static final String TIME_CARD_PARCELABLE = "TIME_CARD_PARCELABLE";
    public static final String CUSTOM_PERIOD_PARCELABLE = "CUSTOM_PERIOD_PARCELABLE";
    public static final String IS_START_DATE_EXTRA = "IS_START_DATE_EXTRA";

    /**
     * Set by TimeCardActivity_MembersInjector during the inject call in onCreate.
     */
    public AnalyticsUtil analyticsUtil;

    public TimeCard timeCard;
    public CustomPeriod customPeriod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // A null bundle means a first launch; otherwise the container already holds a restored
        // fragment, and adding another would stack a second one.
        if (savedInstanceState == null) {
            timeCard = new TimeCard();
            customPeriod = new CustomPeriod();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment, TimeCardFragment.newInstance(), TimeCardFragment.TAG);
            fragmentTransaction.commit();
        } else {
            timeCard = savedInstanceState.getParcelable(TIME_CARD_PARCELABLE);
            customPeriod = savedInstanceState.getParcelable(CUSTOM_PERIOD_PARCELABLE);
        }
    }

    private void checkDateRange() {
        if (!isEndDateAfterStartDate()) {
            ErrorDialogUtil.showErrorDialog(this, analyticsUtil, getString(R.string.date_range),
                    getString(R.string.date_range_error),
                    null);
            // The end is reset to the start, giving a one-day range; for example, start 10th and
            // end 5th leave both at the 10th after the dialog.
            timeCard.setEndDate(timeCard.getStartDate());
        }
    }

    private boolean isEndDateAfterStartDate() {
        if (timeCard != null && timeCard.getStartDate() != null && timeCard.getEndDate() != null) {
            // Only a strictly earlier end fails, so equal start and end dates count as valid.
            return !timeCard.getEndDate().before(timeCard.getStartDate());
        } else {
            // A missing time card or date is treated as valid, so a range can be filled in one
            // bound at a time.
            return true;
        }
    }

    @Override
    public CustomPeriod getCustomPeriod() {
        return customPeriod;
    }

    @Override
    public TimeCard getTimeCard() {
        return timeCard;
    }

    @Override
    public void timeCardApproved(TimeCardApprovalReport report) {
        // The custom dates are cleared before the screen closes.
        customPeriod.removeCustomDates();
        finish();
    }

    @Override
    public void goBackToTimeCard() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, so the date picker is removed rather than left underneath.
        fragmentTransaction.replace(R.id.fragment, TimeCardFragment.newInstance(), TimeCardFragment.TAG);
        fragmentTransaction.commit();
    }

    @Override
    public void onError(String error) {
        ErrorDialogUtil.showErrorDialog(this, analyticsUtil, getString(R.string.time_card_error),
                error,
                null);
    }

    @Override
    public void goToCustomDate(boolean isStartDate) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment, DateTimeCardFragment.newInstance(isStartDate),
                DateTimeCardFragment.TAG);
        fragmentTransaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TIME_CARD_PARCELABLE, timeCard);
        outState.putParcelable(CUSTOM_PERIOD_PARCELABLE, customPeriod);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setStartDate(Date startDate, boolean isCustom) {
        if (isCustom) {
            // Non-custom picks skip the custom period, but the time card is updated in both cases.
            customPeriod.setCustomStartDate(startDate);
        }
        timeCard.setStartDate(startDate);
        // Checked after storing, so the dialog judges the range that now includes the new value.
        checkDateRange();
    }

    @Override
    public void setEndDate(Date endDate, boolean isCustom) {
        if (isCustom) {
            customPeriod.setCustomEndDate(endDate);
        }
        timeCard.setEndDate(endDate);
        checkDateRange();
    }
}
