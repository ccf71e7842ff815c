/*
 * Builds the request parameter objects for pay adjustments, time-off balance lookups and time-off
 * submissions from the model objects, the stored preferences and the current kiosk and user held
 * by BoxStoreUtil. Every time value is first converted with TimeUtil.getTimeInMillisForLong
 * against the current kiosk, then wrapped between DATE_PREFIX and DATE_POSTFIX. Each request
 * carries the auth token from PreferenceUtil and a list holding one payload. Pay adjustments also
 * get up to fifteen parent labor level ids through setParentLevelIds.
 */
package com.lannevik.kiosk.util;

import androidx.annotation.NonNull;

import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.payadjustment.PayAdjustment;
import com.lannevik.kiosk.model.timeoff.TimeOffType;
import com.lannevik.kiosk.remote.params.PayAdjustParams;
import com.lannevik.kiosk.remote.params.Payload;
import com.lannevik.kiosk.remote.params.TimeOffBalanceParams;
import com.lannevik.kiosk.remote.params.TimeOffPayload;
import com.lannevik.kiosk.remote.params.TimeOffSubmitParams;

import java.util.ArrayList;
import java.util.List;

public class ParamUtil {

    /**
     * Sent as the action of every time-off balance request.
     */
    public static final String TIME_OFF_BALANCE_ACTION = "EMPID";
    /**
     * Together with DATE_POSTFIX this wraps a millisecond count, so 5000 becomes
     * "/Date(5000-0000)/".
     */
    public static final String DATE_PREFIX = "/Date(";
    public static final String DATE_POSTFIX = "-0000)/";

    /**
     * Wraps one Payload for the adjustment. The employee id comes from preferences, while the
     * amount, type id and date come from the PayAdjustment. The labor level ids are filled in
     * last, from the parent labor levels stored in BoxStoreUtil.
     */
    @NonNull
    public static PayAdjustParams generatePayAdjustParams(@NonNull final PayAdjustment payAdjust,
                                                          @NonNull final PreferenceUtil preferenceUtil,
                                                          @NonNull final BoxStoreUtil boxStoreUtil) {
        PayAdjustParams params = new PayAdjustParams();

        Payload payload = new Payload();
        payload.setAmount(payAdjust.getAmount());
        payload.setUnit(payAdjust.getAmount());
        payload.setPayAdjustmentID(payAdjust.getPayAdjustmentType().getPayAdjustID());
        payload.setEmpIdentifier(preferenceUtil.getEmpId());
        // The adjustment date is first converted for the current kiosk, and only the resulting
        // millisecond value is wrapped.
        payload.setPayAdjustmentDate(DATE_PREFIX + TimeUtil.getTimeInMillisForLong(boxStoreUtil.getCurrentKiosk(), payAdjust.getDate()) + DATE_POSTFIX);
        // Home labor level assignment is the inverse of the kiosk's prompt flag: when the kiosk
        // prompts for labor levels on pay adjustments, home assignment is turned off.
        boolean enabled = !boxStoreUtil.getCurrentKiosk().getLLPromptOnPayAdjustmentEnabled();
        payload.setEnableHomeLaborLevelAssignment(enabled);

        //Add Parent Labor Levels
        payload = setParentLevelIds(payload, boxStoreUtil);

        // The request always carries a list, even though it holds one payload.
        ArrayList<Payload> payloadList = new ArrayList<>();
        payloadList.add(payload);
        params.setValues(payloadList);
        // getAuthToken returns null when no token is stored, and that null is passed through
        // unchanged.
        params.setAuthToken(preferenceUtil.getAuthToken());

        return params;
    }


    /**
     * Asks for the balance of the current user only. The employee id is read from BoxStoreUtil
     * here, not from PreferenceUtil as in the other two builders.
     */
    public static TimeOffBalanceParams generateTimeOffBalanceParams(@NonNull final PreferenceUtil preferenceUtil,
                                                                    @NonNull final BoxStoreUtil boxStoreUtil,
                                                                    long date) {
        TimeOffBalanceParams params = new TimeOffBalanceParams();
        params.setAuthToken(preferenceUtil.getAuthToken());
        params.setAction(TIME_OFF_BALANCE_ACTION);
        List<String> empIds = new ArrayList<>();
        // The identifier is turned into a String, because the request carries a list of string
        // ids.
        empIds.add(String.valueOf(boxStoreUtil.getCurrentUser().getEmpIdentifier()));
        params.setEmpIdentifiers(empIds);
        // The caller's date is replaced by TimeUtil's projected balance date before the kiosk
        // conversion, so the value sent can differ from the one passed in.
        date = TimeUtil.getProjectedBalanceDate(date);
        params.setProjectedBalanceDate(DATE_PREFIX + TimeUtil.getTimeInMillisForLong(boxStoreUtil.getCurrentKiosk(), date) + DATE_POSTFIX);
        return params;
    }

    /**
     * Builds one TimeOffPayload. The start, end and range values each go through Long.valueOf and
     * the kiosk time conversion before they are wrapped in the date format.
     */
    public static TimeOffSubmitParams generateTimeOffParams(TimeOffType timeOffType, @NonNull final PreferenceUtil preferenceUtil,
                                                            @NonNull final BoxStoreUtil boxStoreUtil) {
        TimeOffSubmitParams params = new TimeOffSubmitParams();
        params.setAuthToken(preferenceUtil.getAuthToken());
        ArrayList<TimeOffPayload> timeOffPayloadList = new ArrayList<>();
        TimeOffPayload timeOffPayload = new TimeOffPayload();
        long timeInMillis = TimeUtil.getTimeInMillisForLong(boxStoreUtil.getCurrentKiosk(), Long.valueOf(timeOffType.getStartTime()));
        String date = DATE_PREFIX + timeInMillis + DATE_POSTFIX;
        // The range start combines the start time with the start date, whereas setStartTime below
        // uses only the converted start time.
        long startDateTimeRange = TimeUtil.getStartDateTimeRange(Long.valueOf(timeOffType.getStartTime()), Long.valueOf(timeOffType.getStartDate()));
        long timeInMillisRange = TimeUtil.getTimeInMillisForLong(boxStoreUtil.getCurrentKiosk(), startDateTimeRange);
        String dateRange = DATE_PREFIX + timeInMillisRange + DATE_POSTFIX;
        timeOffPayload.setStartTime(date);
        // The submission time is the kiosk's current time, so it is taken once for each call of
        // this method.
        timeOffPayload.setDateTimeSubmitted(DATE_PREFIX + TimeUtil.getMillisForKiosk(boxStoreUtil.getCurrentKiosk()) + DATE_POSTFIX);
        // Hours per day is stored as hours and minutes and is sent as a decimal number of hours.
        timeOffPayload.setHoursPerDay(TimeUtil.getHourDecimalFromHourMin(timeOffType.getHoursPerDay()));
        timeOffPayload.setEmpIdentifier(preferenceUtil.getEmpId());
        timeOffPayload.setPayTypeID(timeOffType.getPayTypeId());
        timeOffPayload.setIncludeWeekends(timeOffType.isIncludeWeekends());
        timeOffPayload.setStartDateTimeRange(dateRange);
        // The range end is worked out from the end date, the start time and the hours per day
        // before it is converted for the kiosk.
        long endDateTimeRange = TimeUtil.getEndDateFromStartAndHourPerDay(Long.valueOf(timeOffType.getEndDate()),
                Long.valueOf(timeOffType.getStartTime()), timeOffType.getHoursPerDay());
        long endDateTimeRangeMillis = TimeUtil.getTimeInMillisForLong(boxStoreUtil.getCurrentKiosk(), endDateTimeRange);
        String endDateTimeRangeFormatted = DATE_PREFIX + endDateTimeRangeMillis + DATE_POSTFIX;
        timeOffPayload.setEndDateTimeRange(endDateTimeRangeFormatted);
        timeOffPayload.setEmpNotes(timeOffType.getNotes());

        timeOffPayloadList.add(timeOffPayload);
        params.setPayload(timeOffPayloadList);

        return params;
    }

    /**
     * Applies the same wrapping without any kiosk conversion, so the caller must pass milliseconds
     * that are already adjusted.
     */
    @NonNull
    public static String getFormattedEffectiveDate(long time) {
        return DATE_PREFIX + time + DATE_POSTFIX;
    }

    /**
     * Copies the selected child id of each parent labor level, in list order, into LL01ID through
     * LL15ID and returns the same payload it was given. With three levels, only LL01 to LL03 are
     * set and the rest keep their earlier values. An empty list leaves the payload untouched, and
     * any entries past the fifteenth are ignored.
     */
    @NonNull
    public static Payload setParentLevelIds(@NonNull Payload payload,
                                            @NonNull final BoxStoreUtil boxStoreUtil) {
        List<ParentLaborLevel> parentLaborLevels = boxStoreUtil.getParentLaborLevels();
        int index = 0;
        int count = parentLaborLevels.size();

        if (index < count) {
            // The selected child id is narrowed to int, because the payload setters take int
            // values.
            payload.setLL01ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL02ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL03ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL04ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL05ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL06ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL07ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL08ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL09ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL10ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL11ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL12ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL13ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            payload.setLL14ID((int) parentLaborLevels.get(index).getSelectedChildId());
            index++;
        }
        if (index < count) {
            // This is the last slot, so index is not advanced any further.
            payload.setLL15ID((int) parentLaborLevels.get(index).getSelectedChildId());
        }
        return payload;
    }

}
