/*
 * Runs the kiosk pay adjustment flow as a series of fragments shown in R.id.fragment: pick a type,
 * a date and an amount, then review and submit. The fragments report back through the four
 * callback interfaces. Each callback writes the user's choice into the one shared payAdjustment
 * and switches screens through the goTo…Fragment helpers. On submit the adjustment is sent either
 * at once or after a labor level activity returns RESULT_OK, and a successful send finishes the
 * activity. Each step also sends an analytics event whose SparseArray carries a page label under
 * key 7 and the type name under key 21.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.payadjustment.PayAdjustment;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentType;
import com.lannevik.kiosk.remote.params.PayAdjustParams;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity;
import com.lannevik.kiosk.ui.payadjustment.adjustment.amount.PayAdjustmentAmountFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.date.PayAdjustmentDateFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.review.PayAdjustmentReviewFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.type.PayAdjustmentTypeFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.DateUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.ParamUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_COUNT_OF_DAYS;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_EVENT_LABEL_DETAIL;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_PAY_ADJUSTMENT_TYPE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_SUCCESS_OR_FAIL;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TRANSACTION_ID;

@com.metova.slim.annotation.Layout(R.layout.activity_pay_adjustment_type)
public class PayAdjustmentActivity extends BaseActivity implements PayAdjustmentTypeFragment.PayAdjustmentTypeCallback,
        PayAdjustmentDateFragment.PayAdjustmentDateCallback, PayAdjustmentAmountFragment.PayAdjustmentAmountCallback,
        PayAdjustmentReviewFragment.PayAdjustmentReviewCallback {

    /**
     * Bundle key for saving and restoring payAdjustment, so the choices made so far survive when
     * the activity is recreated.
     */
    public static final String PAY_ADJUSTMENT_PARCELABLE = "PAY_ADJUSTMENT_PARCELABLE";
    public static final String BACK_TO_REVIEW = "BACK_TO_REVIEW";

    /**
     * These fields are set by PayAdjustmentActivity_MembersInjector during the inject call in
     * onCreate. They are public so that its static inject methods can assign them.
     */
    public BaseService baseService;
    public AnalyticsUtil mAnalyticsUtil;
    public BoxStoreUtil boxStoreUtil;
    public PreferenceUtil preferenceUtil;
    public NetworkUtil mNetworkUtil;

    /**
     * Request code for the LaborLevelActivity launch in submit; onActivityResult submits only when
     * this code comes back.
     */
    public final int PAY_ADJUST_REQUEST = 1;

    /**
     * Holds every choice made so far, and fragments read it through getPayAdjustment. It is null
     * until onCreate assigns it, which is why getPayAdjustmentTypeName checks it.
     */
    public PayAdjustment payAdjustment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any callback uses baseService,
        // boxStoreUtil or mAnalyticsUtil.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // A null bundle means a fresh start: show the type list with backToReview false and begin
        // an empty adjustment. On recreation the fragment manager restores the visible fragment on
        // its own, so only the model has to be read back.
        if (savedInstanceState == null) {
            goToPayAdjustmentTypesFragment(false);
            payAdjustment = new PayAdjustment();
        } else {
            payAdjustment = savedInstanceState.getParcelable(PAY_ADJUSTMENT_PARCELABLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the in-progress model under PAY_ADJUSTMENT_PARCELABLE; onCreate reads it back from
        // the same key.
        outState.putParcelable(PAY_ADJUSTMENT_PARCELABLE, payAdjustment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onError(String errorMessage) {
        // Every error that reaches this method is logged in analytics as a failed submit before
        // the dialog, titled with R.string.error, is shown.
        sendSubmitAnalytics(false);
        ErrorDialogUtil.showErrorDialog(PayAdjustmentActivity.this, mAnalyticsUtil, getString(R.string.error), errorMessage, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Labor level prompt completed successfully; submit the adjustment
        if (requestCode == PAY_ADJUST_REQUEST && resultCode == RESULT_OK) {
            submitPayAdjust();
        }

        // Reached for every request code and result. When the result is not RESULT_OK, for example
        // a cancelled labor level prompt, nothing is submitted and the review screen stays.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds request parameters from the adjustment plus values from preferenceUtil and
     * boxStoreUtil, then sends them through baseService. A returned report leads to onSuccess,
     * which finishes the activity. Any throwable is logged and passed to onError with the
     * failed_pay_adjustments_set message.
     */
    private void submitPayAdjust() {
        PayAdjustParams params = ParamUtil.generatePayAdjustParams(payAdjustment, preferenceUtil, boxStoreUtil);

        // Set pay adjustment
        baseService.submitPayAdjustment(params).compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(payAdjustmentReport -> onSuccess(), throwable -> {
                    timber.log.Timber.e(throwable, "Failed setting pay adjustments...");
                    onError(getString(R.string.failed_pay_adjustments_set));
                });
    }

    /**
     * Each goTo…Fragment helper creates a new fragment with backToReview passed to its
     * newInstance. It hands that fragment, the R.id.fragment container and the fragment's TAG to a
     * fresh transaction. The flag is true from the review screen's edit callbacks and false in the
     * forward and back flow.
     */
    private void goToPayAdjustmentTypesFragment(boolean backToReview) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, PayAdjustmentTypeFragment.newInstance(backToReview), PayAdjustmentTypeFragment.TAG);
        transaction.commit();
    }

    private void goToPayAdjustmentDateFragment(boolean backToReview) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, PayAdjustmentDateFragment.newInstance(backToReview), PayAdjustmentDateFragment.TAG);
        transaction.commit();
    }

    private void goToPayAdjustmentAmountFragment(boolean backToReview) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, PayAdjustmentAmountFragment.newInstance(backToReview), PayAdjustmentAmountFragment.TAG);
        transaction.commit();
    }

    private void goToPayAdjustmentReviewFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, PayAdjustmentReviewFragment.newInstance(), PayAdjustmentReviewFragment.TAG);
        transaction.commit();
    }

    /**
     * Ends the flow after a successful submit. A failed submit instead leaves the activity open
     * with an error dialog.
     */
    private void onSuccess() {
        sendSubmitAnalytics(true);
        finish();
    }

    /**
     * Navigation implementations
     */

    @Override
    public void choosePayAdjustmentType(PayAdjustmentType payAdjustmentType) {
        // Only records the type and logs it; this method does not switch fragments.
        payAdjustment.setPayAdjustmentType(payAdjustmentType);
        // Runs after the setter so that the event carries the newly chosen type name.
        sendPayAdjustmentTypeAnalytics();
    }

    @Override
    public void goToTypeEdit() {
        // The edit callbacks reopen a step with backToReview true, which marks that the user
        // arrived from the review screen.
        goToPayAdjustmentTypesFragment(true);
    }

    @Override
    public void goToDateEdit() {
        goToPayAdjustmentDateFragment(true);
    }

    @Override
    public void goToAmountEdit() {
        goToPayAdjustmentAmountFragment(true);
    }

    /**
     * Navigation implementations
     */

    @Override
    public void setDate(Date date) {
        // Stored as epoch milliseconds through getTime; the date analytics rebuild a Date from
        // that value.
        payAdjustment.setDate(date.getTime());
        sendPayAdjustmentDateAnalytics();
    }

    @Override
    public void review(String amount) {
        // The amount is kept exactly as the string the fragment passed. This is the only setter
        // callback that also changes screens, going straight to review.
        payAdjustment.setAmount(amount);
        sendAmountAnalytics();
        goToPayAdjustmentReviewFragment();
    }

    @Override
    public PayAdjustment getPayAdjustment() {
        return payAdjustment;
    }

    @Override
    public void goToPayAdjustmentAmount() {
        // The forward flow opens the next step with backToReview false.
        goToPayAdjustmentAmountFragment(false);
    }

    @Override
    public void goToPayAdjustmentDate() {
        goToPayAdjustmentDateFragment(false);
    }

    @Override
    public void submit() {
        // When the current kiosk enables the labor level prompt, submission waits until
        // LaborLevelActivity returns RESULT_OK to onActivityResult; otherwise it is sent at once.
        // The extras use the punch keys, with the submit label as the name and the chosen type's
        // pay adjust ID as the ID, so a type must already be set.
        if (boxStoreUtil.getCurrentKiosk().getLLPromptOnPayAdjustmentEnabled()) {
            Intent intent = new Intent(this, LaborLevelActivity.class);
            intent.putExtra("PUNCH_NAME", getString(R.string.submit));
            intent.putExtra("PUNCH_ID", payAdjustment.getPayAdjustmentType().getPayAdjustID());
            startActivityForResult(intent, PAY_ADJUST_REQUEST);
        } else {
            submitPayAdjust();
        }
    }

    @Override
    public void goBackToPayAdjustmentDate() {
        // The back callbacks log the page being returned to and reopen it with backToReview false.
        sendSubnavigationAnalytics("Adjustment Date");
        goToPayAdjustmentDateFragment(false);
    }

    @Override
    public void goBackToPayAdjustmentTypes() {
        sendSubnavigationAnalytics("Adjustment Type");
        sendBackToPayAdjustmentTypesAnalytics();
        goToPayAdjustmentTypesFragment(false);
    }

    @Override
    public void goBackToAmountFragment() {
        sendSubnavigationAnalytics("Adjustment Amount");
        goToPayAdjustmentAmountFragment(false);
    }

    @Override
    public void goBackToReview() {
        sendSubnavigationAnalytics("Adjustment Review");
        goToPayAdjustmentReviewFragment();
    }

    @Override
    public void cancel() {
        // Logs the cancel and closes without sending anything; the model is discarded along with
        // the activity.
        sendCancelAnalytics();
        finish();
    }

    /**
     * Analytics
     */

    private void sendAmountAnalytics() {
        // Every event here carries keys 7 and 21. Key 7 holds a page label and key 21 the type
        // name, which is null when no type has been chosen.
        SparseArray<String> map = new SparseArray<>();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment Amount  ");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());
        map.put(INDEX_EVENT_LABEL_DETAIL, payAdjustment.getAmount());

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Pay Adjustment: Selections",
                "Enter Adjustment Amount",
                map);

        // The second event reuses the same array. Clearing it drops key 25, so the amount is sent
        // only with the first event.
        map.clear();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment Amount  ");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Pay Adjustment: Selections",
                "Go Review Pay Adjustment",
                map);
    }

    private void sendBackToPayAdjustmentTypesAnalytics() {
        SparseArray<String> map = new SparseArray<>();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment Calendar");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Sub-Navigation",
                "Go Back to Pay Adjustment Types",
                map);
    }

    private void sendCancelAnalytics() {
        SparseArray<String> map = new SparseArray<>();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment Calendar");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Pay Adjustment: Cancel",
                null,
                map);
    }

    private void sendPayAdjustmentDateAnalytics() {
        SparseArray<String> map = new SparseArray<>();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment Calendar");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());
        // Key 22 is the day count that DateUtil computes between the chosen date and now. Key 25
        // is the chosen date in yyyy-MM-dd form using the configuration locale, so day 5 of month
        // 3 appears as the year followed by -03-05.
        map.put(INDEX_COUNT_OF_DAYS, String.valueOf(DateUtil.daysBetweenDates(new Date(payAdjustment.getDate()), Calendar.getInstance().getTime())));
        map.put(INDEX_EVENT_LABEL_DETAIL, new SimpleDateFormat("yyyy-MM-dd", getResources().getConfiguration().locale).format(new Date(payAdjustment.getDate())));

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Pay Adjustment: Selections",
                "Type: " + getPayAdjustmentTypeName(),
                map);
    }

    private void sendPayAdjustmentTypeAnalytics() {
        SparseArray<String> map = new SparseArray<>();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment List");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());
        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Pay Adjustment: Selections",
                "Type: " + getPayAdjustmentTypeName(),
                map);
    }

    private void sendSubmitAnalytics(boolean successful) {
        SparseArray<String> map = new SparseArray<>();
        map.put(INDEX_APP_LOCATION, "Pay Adjustment Review");
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());
        map.put(INDEX_TRANSACTION_ID, "");
        // Called with true from onSuccess and false from onError, so key 12 reads Success or Fail.
        map.put(INDEX_SUCCESS_OR_FAIL, successful ? "Success" : "Fail");

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Pay Adjustment: Submit",
                "Submit Pay Adjustment",
                map);
    }

    private void sendSubnavigationAnalytics(String pageName) {
        SparseArray<String> map = new SparseArray<>();
        // pageName fills key 7 and is also appended to the label.
        map.put(INDEX_APP_LOCATION, pageName);
        map.put(INDEX_PAY_ADJUSTMENT_TYPE, getPayAdjustmentTypeName());

        mAnalyticsUtil.sendEvent(
                "Pay Adjustments",
                "Sub-Navigation",
                "Go Back To" + pageName,
                map);
    }

    private String getPayAdjustmentTypeName() {
        // Returns null both before the model exists and before a type is chosen, for example when
        // the user cancels on the type list.
        return payAdjustment != null && payAdjustment.getPayAdjustmentType() != null ? payAdjustment.getPayAdjustmentType().getName() : null;
    }
}
