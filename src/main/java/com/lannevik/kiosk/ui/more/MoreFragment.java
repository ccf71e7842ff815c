/*
 * Shows the "more" menu. After the view is created it injects its dependencies, reads the current
 * kiosk, and hides each entry the kiosk does not allow. On a self-service kiosk it also swaps the
 * close button for a logout button and sets an opaque blue gradient background. Each click handler
 * sends an analytics event labelled with the chosen item, then passes the choice to mCallback.
 * MoreActivity implements that callback. The view fields and click wiring are set by
 * MoreFragment_ViewBinding.
 */
package com.lannevik.kiosk.ui.more;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.NetworkUtil;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;

@Layout(R.layout.fragment_more)
public class MoreFragment extends BaseFragment {
    /**
     * Used by MoreActivity as the tag when it adds this fragment.
     */
    public static final String TAG = MoreFragment.class.getSimpleName();
    public LinearLayout mMoreFragmentLayout;
    public TextView mPayAdjustmentsTextView;
    public TextView mTimeCardTextView;
    public TextView mTimeOffTextView;
    public TextView mViewSchedulesTextView;
    public LinearLayout mCloseButton;
    public TextView mMoreLogoutButton;
    public BoxStoreUtil mBoxStoreUtil;
    public NetworkUtil mNetworkUtil;
    public AnalyticsUtil mAnalyticsUtil;
    /**
     * The click handlers call this without a null check, so it must be set before any menu entry
     * can be clicked.
     */
    @Callback
    public MoreSelectionCallback mCallback;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the next line, which reads mBoxStoreUtil; without injection that field
        // is still null.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // The kiosk is used without a null check, so a current kiosk must exist whenever this menu
        // is shown.
        Kiosk currentKiosk = mBoxStoreUtil.getCurrentKiosk();

        // Entries are only ever hidden here, never shown, so allowed entries keep their layout
        // visibility. For example, a kiosk that allows only schedules ends with pay adjustments,
        // time card and time off all GONE.
        if (!currentKiosk.getAllowPayAdjustmentEntry()) {
            mPayAdjustmentsTextView.setVisibility(View.GONE);
        }

        if (!currentKiosk.getAllowTimeCardEntries()) {
            mTimeCardTextView.setVisibility(View.GONE);
        }

        if (!currentKiosk.getAllowTimeOffRequestEntries()) {
            mTimeOffTextView.setVisibility(View.GONE);
        }

        if (!currentKiosk.getAllowViewSchedule()) {
            mViewSchedulesTextView.setVisibility(View.GONE);
        }

        // Close and logout are swapped only for self-service kiosks; on other kiosks both keep
        // whatever visibility the layout gives them.
        if (KioskOperations.isSelfService(currentKiosk)) {
            mCloseButton.setVisibility(View.GONE);
            mMoreLogoutButton.setVisibility(View.VISIBLE);
            mMoreFragmentLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_gradient_background_opaque, null));
        }
    }

    public void onCloseClicked() {
        sendMoreAnalytics("Close");
        mCallback.close();
    }

    public void onMoreLogoutClicked() {
        sendMoreAnalytics("Logout");
        mCallback.logout();
    }

    /**
     * Unlike the other entries, this sends two events: the sub-navigation click, then a
     * pay-adjustment initiate event. Both are sent before navigation.
     */
    public void onPayAdjustmentsClicked() {
        sendMoreAnalytics("Pay Adjustments");
        sendPayAdjustmentsInitiateAnalytics();
        mCallback.goToPayAdjustments();
    }

    public void onTimeCardClicked() {
        sendMoreAnalytics("Time Card");
        mCallback.goToTimeCard();
    }

    public void onTimeOffRequestClicked() {
        sendMoreAnalytics("Time Off Requests");
        mCallback.goToTimeOffRequests();
    }

    public void onViewSchedulesClicked() {
        sendMoreAnalytics("View Schedules");
        mCallback.goToViewSchedules();
    }

    /**
     * Every menu click is logged under category "Self Service" and action "Sub-Navigation", with
     * the caller's label and the same fixed extras.
     */
    private void sendMoreAnalytics(String label) {
        SparseArray extra = new SparseArray<>();
        extra.put(INDEX_APP_LOCATION, ": More");
        mAnalyticsUtil.sendEvent("Self Service", "Sub-Navigation", label, extra);
    }

    /**
     * Sent with a null label; only the category, action and extras identify this event.
     */
    private void sendPayAdjustmentsInitiateAnalytics() {
        SparseArray extra = new SparseArray<>();
        extra.put(INDEX_APP_LOCATION, ": More Options Menu");
        mAnalyticsUtil.sendEvent("Pay Adjustments", "Pay Adjustment: Initiate", null, extra);
    }

    /**
     * MoreActivity implements this, so it decides how each choice is carried out.
     */
    public interface MoreSelectionCallback {
        void close();
        void goToPayAdjustments();
        void goToTimeCard();
        void goToTimeOffRequests();
        void goToViewSchedules();
        void logout();
    }
}
