/*
 * String and integer constants used to build analytics events: category, action and label texts,
 * custom-dimension index numbers, and values placed into those dimensions. AnalyticsUtil.sendEvent
 * takes a category, action and label from here, and callers put values into a SparseArray keyed by
 * the INDEX_ constants before sending. AnalyticsUtil also fills several INDEX_ slots itself on
 * every event, using ADMIN, EMPLOYEE, ONLINE, OFFLINE and the save-pictures actions as values.
 */
package com.lannevik.kiosk.util;

public class AnalyticsConstants {
    // General Constants
    public static final int INDEX_TRANSACTION_ID = 6;
    /**
     * Slot that TimeOffDateSelectFragment fills with CUSTOM_DIMENSION_MORE_OPTIONS_MENU.
     */
    public static final int INDEX_APP_LOCATION = 7;
    public static final int INDEX_TERMINAL = 9;
    /**
     * AnalyticsUtil fills this slot with the current kiosk's ID, and only when a kiosk is stored.
     */
    public static final int INDEX_CLIENTS_SELECTED_ID = 1;
    /**
     * NO and YES begin with a space, unlike the other values.
     */
    public static final String NO = " No";
    public static final String YES = " Yes";
    public static final String EMPLOYEE = "Employee";
    /**
     * Also the value compared against the user's getUserFat() in AnalyticsUtil to choose ADMIN
     * over EMPLOYEE for the user-type dimension.
     */
    public static final String ADMIN = "Admin";
    public static final String SUCCESS = "Success";
    public static final String FAIL = "Fail";
    /**
     * ONLINE and OFFLINE are the two values AnalyticsUtil writes into INDEX_ONLINE_OFFLINE from
     * the network state.
     */
    public static final String ONLINE = "Online";
    public static final String OFFLINE = "Offline";

    // Category Constants
    public static final String CATEGORY_REGISTRATION = "Registration";
    public static final String CATEGORY_LOGIN = "Login";
    public static final String CATEGORY_TIME_TRACKING = "Time Tracking";
    public static final String CATEGORY_PAY_ADJUSTMENTS = "Pay Adjustments";
    /**
     * Category of both the start-date and end-date events in the time-off date screen.
     */
    public static final String CATEGORY_TIME_OFF = "Time Off";
    public static final String CATEGORY_SCHEDULING = "Scheduling";
    public static final String CATEGORY_SELF_SERVICE = "Self Service";
    public static final String CATEGORY_LOGOUT = "Logout";
    public static final String CATEGORY_ERROR = "Error";

    // Action Constants
    public static final String ACTION_CONFIRMATION_DISPLAYED = "Confirmation Displayed";
    public static final String ACTION_ERROR_DISPLAYED = "Error Displayed";
    public static final String ACTION_SUBMIT_USERNAME_AND_PIN = "Submit Username & Pin";
    public static final String ACTION_SUBMIT_USER_ID = "Submit User ID";
    public static final String ACTION_SELECT_TERMINAL = "Select Terminal";
    public static final String ACTION_VIEW_A_DIFFERENT_SCHEDULE = "View A Different Schedule";
    public static final String ACTION_CLOSE_ERROR = "Close Error";
    public static final String ACTION_CLOSE_CONFIRMATION = "Close Confirmation";
    public static final String ACTION_SUB_NAVIGATION = "Sub-Navigation";
    /**
     * Used as dimension values rather than event actions: AnalyticsUtil writes one of these two
     * into INDEX_SAVE_PICTURES depending on the kiosk's getStoresImages().
     */
    public static final String ACTION_SAVE_PICTURES = "Save Pictures";
    public static final String ACTION_DONT_SAVE_PICTURES = "Don't Save Pictures";
    public static final String ACTION_PUNCH_CLOCK = "Punch";
    public static final String ACTION_TRANSFER_PUNCH = "Transfer Punch";
    public static final String ACTION_PAY_ADJUSTMENT_CANCEL = "Pay Adjustment: Cancel";
    public static final String ACTION_PAY_ADJUSTMENT_INITIATE = "Pay Adjustment: Initiate";
    public static final String ACTION_PAY_ADJUSTMENT_SELECTIONS = "Pay Adjustment: Selections";
    public static final String ACTION_PAY_ADJUSTMENT_SUBMIT = "Pay Adjustment: Submit";
    public static final String ACTION_REQUEST_TIME_OFF_CANCEL = "Request Time Off: Cancel";
    public static final String ACTION_REQUEST_TIME_OFF_INITIATE = "Request Time Off: Initiate";
    /**
     * Shared action of the start-date and end-date selection events, which differ only by label.
     */
    public static final String ACTION_REQUEST_TIME_OFF_SELECTIONS = "Request Time Off: Selections";
    public static final String ACTION_REQUEST_TIME_OFF_SUBMIT = "Request Time Off: Submit";

    // Label Constants
    public static final String LABEL_CLOSE = "Close";
    public static final String LABEL_GO_BACK_TO = "Go Back To";
    public static final String LABEL_MORE = "More";
    /**
     * LABEL_SELECT_START_DATE and LABEL_SELECT_END_DATE tell apart the two events with the same
     * category and action; sendEvent leaves the label off when it is empty.
     */
    public static final String LABEL_SELECT_START_DATE = "Select Start Date";
    public static final String LABEL_SELECT_END_DATE = "Select End Date";
    public static final String LABEL_TRANSFER = "Transfer";
    public static final String LABEL_CHANGE_SCHEDULE_START_DATE = "Change Schedule Start Date";
    public static final String LABEL_CHANGE_SCHEDULE_END_DATE = "Change Schedule End Date";
    public static final String LABEL_GO_BACK = "Go Back";
    public static final String LABEL_START_LUNCH = "Begin Meal";
    public static final String LABEL_END_LUNCH = "End Meal";
    public static final String LABEL_START_BREAK = "Begin Break";
    public static final String LABEL_END_BREAK = "End Break";
    public static final String LABEL_CLOCK_IN = "Punch Clock";
    public static final String LABEL_CLOCK_OUT = "Clock Out";
    public static final String LABEL_BREAKS_NOT_ALLOWED = "Breaks are not allowed.";
    public static final String LABEL_PAY_ADJUSTMENTS = "Pay Adjustments";
    public static final String LABEL_TIME_OFF_REQUESTS = "Time Off Requests";
    public static final String LABEL_ADJUSTMENTS_LIST = "Adjustments List";
    public static final String LABEL_GO_BACK_TO_PAY_ADJUSTMENT_TYPES = "Go Back to Pay Adjustment Types";
    /**
     * Ends with a colon and space, so a value can follow it directly, as with LABEL_ERROR_REASON.
     */
    public static final String LABEL_PAY_ADJUSTMENT_TYPE = "Type: ";
    public static final String LABEL_ADJUSTMENT_DATE = "Adjustment Date";
    public static final String LABEL_GO_TO_PREVIOUS_MONTH = "Go to Previous Month";
    public static final String LABEL_GO_TO_NEXT_MONTH = "Go to Next Month";
    public static final String LABEL_ADJUSTMENT_TYPE = "Adjustment Type";
    public static final String LABEL_ADJUSTMENT_AMOUNT = "Adjustment Amount";
    public static final String LABEL_SELECT_ADJUSTMENT_DATE = "Select Adjustment Date";
    public static final String LABEL_ENTER_ADJUSTMENT_AMOUNT = "Enter Adjustment Amount";
    public static final String LABEL_GO_REVIEW_PAY_ADJUSTMENT = "Go Review Pay Adjustment";
    public static final String LABEL_ADJUSTMENT_REVIEW = "Adjustment Review";
    public static final String LABEL_SUBMIT_PAY_ADJUSTMENT = "Submit Pay Adjustment";
    public static final String LABEL_SELECT_TIME_OFF_TYPE = "Select Time Off Type";
    public static final String LABEL_SELECT_TIME_OFF_HOURS_DAY = "Select Hours / Day";
    public static final String LABEL_VIEW_SCHEDULES = "View Schedules";
    public static final String LABEL_TIME_CARD = "Time Card";
    public static final String LABEL_ADMIN = "Admin";
    public static final String LABEL_LOGOUT = "Logout";
    public static final String LABEL_ERROR_REASON = "Error Reason: ";
    public static final String LABEL_GO_BACK_TO_MORE_OPTIONS = "Go Back to More Options Menu";
    public static final String LABEL_GO_TO_PREVIOUS_SCHEDULE = "Go to Previous Schedule";
    public static final String LABEL_GO_TO_NEXT_SCHEDULE = "Go to Next Schedule";

    public static final String LABEL_UNABLE_TO_VALIDATE_CREDENTIALS = "Unable to validate credentials.";
    public static final String LABEL_SELECT_START_TIME = "Select Start Time";

    // Confirmation Constants
    public static final String CONFIRMATION = " Confirmation";

    // Index Constants
    public static final int INDEX_USER_GUID = 2;
    /**
     * AnalyticsUtil writes ADMIN or EMPLOYEE here and the user's badge into INDEX_USER_GUID, both
     * only when a current user exists.
     */
    public static final int INDEX_USER_TYPE = 3;
    /**
     * Filled with one value per AnalyticsUtil instance, fixed when that instance is created.
     */
    public static final int INDEX_SESSION_ID = 4;
    public static final int INDEX_KIOSK_NAME = 5;
    /**
     * AnalyticsUtil puts a fixed product name here on every event.
     */
    public static final int INDEX_PRODUCT = 11;
    public static final int INDEX_ERROR_COUNT = 13;
    public static final int INDEX_ERROR_AND_WARNING_MESSAGE = 18;
    public static final int INDEX_PUNCH_STATUS_AT_LOGIN = 19;
    public static final int INDEX_CURRENT_PUNCH_STATUS = 20;
    public static final int INDEX_PAY_ADJUSTMENT_TYPE = 21;
    public static final int INDEX_COUNT_OF_DAYS = 22;
    public static final int INDEX_COUNT_OF_ELEMENTS_DISPLAYED = 23;
    public static final int INDEX_LABOR_LEVEL = 24;
    public static final int INDEX_EVENT_LABEL_DETAIL = 25;
    public static final int INDEX_TIME_OFF_TYPE = 26;
    public static final int INDEX_TIME_OFF_HOURS_DAY = 27;
    public static final int INDEX_TIME_OFF_INCLUDE_WEEKENDS = 28;
    public static final int INDEX_TIME_OFF_STARTING_BALANCE = 29;
    public static final int INDEX_TIME_OFF_ENDING_BALANCE = 30;
    /**
     * Holds the date string passed by the time-off date screen, which is the activity's stored
     * epoch-millisecond value.
     */
    public static final int INDEX_DATE_SELECTED = 31;
    public static final int INDEX_TIME_OFF_NOTE = 32;
    public static final int INDEX_SUCCESS_OR_FAIL = 12;
    public static final int INDEX_ONLINE_OFFLINE = 10;
    public static final int INDEX_ERROR_CODE = 16;
    public static final int INDEX_SAVE_PICTURES = 8;

    // Custom Dimensions Constants
    public static final String CUSTOM_DIMENSION_MORE_OPTIONS_MENU = ": More Options Menu";
    public static final String CUSTOM_DIMENSION_START_LUNCH = "Start Lunch";
    public static final String CUSTOM_DIMENSION_START_LUNCH_CONFIRMATION = "Start Lunch Confirmation";
    public static final String CUSTOM_DIMENSION_LOGIN_ERROR_POPUP = "Login Error Pop-up";
    public static final String CUSTOM_DIMENSION_REGISTRATION = "Registration";
    public static final String CUSTOM_DIMENSION_LOGIN = "Login";
    public static final String CUSTOM_DIMENSION_PAGE_MORE = ": More";
    public static final String CUSTOM_DIMENSION_CLOCK_IN_CONFIRMATION = "Clock In Confirmation";
    public static final String CUSTOM_DIMENSION_CLOCK_OUT_CONFIRMATION = "Clock Out Confirmation";
    public static final String CUSTOM_DIMENSION_CLOCK_OUT = "Clock Out";
    public static final String CUSTOM_DIMENSION_CLOCK_IN = "Clock In";
    public static final String CUSTOM_DIMENSION_BREAK_ERROR_POPUP = "Break Error Pop-Up";
    public static final String CUSTOM_DIMENSION_PAY_ADJUSTMENT = "Pay Adjustment";
    public static final String CUSTOM_DIMENSION_PAY_ADJUSTMENT_LIST = "Pay Adjustment List";
    public static final String CUSTOM_DIMENSION_PAY_ADJUSTMENT_CALENDAR = "Pay Adjustment Calendar";
    public static final String CUSTOM_DIMENSION_PAY_ADJUSTMENT_AMOUNT = "Pay Adjustment Amount  ";
    public static final String CUSTOM_DIMENSION_PAY_ADJUSTMENT_REVIEW = "Pay Adjustment Review";
    public static final String CUSTOM_DIMENSION_TIME_OFF_REQUEST_FORM = "Time Off Request Form";
    public static final String CUSTOM_DIMENSION_TIME_OFF_REQUEST_FORM_CALENDAR = "Time Off Request Form Calendar";
    public static final String CUSTOM_DIMENSION_TIME_OFF_REQUEST_FORM_CANCEL = "Time Off Request Form Cancel";
    public static final String CUSTOM_DIMENSION_TIME_OFF_REQUESTS = "Time Off Requests";
    public static final String CUSTOM_DIMENSION_SCHEDULE = "Schedule";
    public static final String CUSTOM_DIMENSION_SCHEDULE_CALENDAR = "Schedule Calendar";
    public static final String CUSTOM_DIMENSION_INCLUDE_WEEKENDS = "Include Weekends";
    public static final String CUSTOM_DIMENSION_TERMINAL_SELECTOR = "Terminal Selector";

    /**
     * Returns a fixed text; the transaction dimension AnalyticsUtil sends per event is a
     * timestamp, not this value.
     */
    public static String getTransactionId() {
        return "TransactionId";
    }
}
