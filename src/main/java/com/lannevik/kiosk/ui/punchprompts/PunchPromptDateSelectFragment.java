/*
 * Shows a date-picking screen for a punch prompt, reusing the base date-selection screen with only
 * a back button and a select-date title. A clicked date is forwarded to mCallback.setDate, and a
 * click with no date shows an error dialog instead. The back button calls mCallback.closeDate.
 * mCallback must be set before either click arrives.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

public class PunchPromptDateSelectFragment extends BaseDateSelectFragment
        implements BaseDateSelectFragment.DateClickListenerCallback {

    public static final String TAG = PunchPromptDateSelectFragment.class.getSimpleName();

    @com.metova.slim.annotation.Callback
    public PunchPromptDateSelectFragmentCallback mCallback;

    public static PunchPromptDateSelectFragment newInstance() {
        return new PunchPromptDateSelectFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // This fragment does not implement PunchPromptDateSelectFragmentCallback, so this call
        // resolves to the inherited setCallback, which registers the fragment as the base screen's
        // date-click listener; mCallback is not set here.
        setCallback(this);

        setupButtons();

        setTitleText(getString(R.string.select_date));

    }

    private void setupButtons() {
        setNextButtonVisibility(View.INVISIBLE);
        setCancelButtonVisibility(View.INVISIBLE);
        setBackButtonText(getString(R.string.back));
    }

    @Override
    public void onDateClicked(CalendarDay date) {
        // A null date shows an error dialog asking for a date and leaves mCallback untouched.
        if (date == null) {
            ErrorDialogUtil.showErrorDialog(getContext(), null, getString(R.string.select_date),
                    getString(R.string.please_select_date), null);
        } else {
            mCallback.setDate(date.getDate());
        }
    }

    @Override
    public void onBackButtonClicked() {
        mCallback.closeDate();
    }

    /**
     * setupButtons hides the next and cancel buttons, so these handlers have nothing to do.
     */
    @Override
    public void onNextButtonClicked() {

    }

    @Override
    public void onCancelButtonClicked() {

    }

    public void setCallback(PunchPromptDateSelectFragmentCallback callback) {
        mCallback = callback;
    }

    public interface PunchPromptDateSelectFragmentCallback {
        void closeDate();

        void setDate(Date date);
    }
}
