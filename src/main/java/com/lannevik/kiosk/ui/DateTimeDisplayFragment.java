/*
 * Shows the current time and date, using the stored kiosk's time zone when a kiosk exists. The
 * kiosk is read once at creation. The clock zone and date text are then applied on every resume.
 */
package com.lannevik.kiosk.ui;

import android.os.Bundle;
import android.widget.TextClock;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.TimeUtil;

import com.metova.slim.annotation.Layout;

@Layout(R.layout.date_time_display)
public class DateTimeDisplayFragment extends BaseFragment {

    public BoxStoreUtil mBoxStoreUtil;

    public TextClock mTextClock;

    public TextView mDateText;

    public Kiosk mKiosk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mBoxStoreUtil for this subclass before the next line reads from it.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        // Read only once, so a kiosk stored after creation is not picked up until the fragment is
        // recreated.
        mKiosk = mBoxStoreUtil.getCurrentKiosk();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no kiosk, only the date text is set, using default formatting. The clock keeps
        // whatever zone it already has.
        if (mKiosk == null) {
            mDateText.setText(TimeUtil.getFormattedString());
        } else {
            mTextClock.setTimeZone(TimeUtil.getTimeZoneForKioskOffset(mKiosk));
            mDateText.setText(TimeUtil.getFormattedStringForKiosk(mKiosk));
        }
    }
}
