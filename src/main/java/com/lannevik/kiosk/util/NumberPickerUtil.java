/*
 * Builds the NumberPicker widgets used to choose a start time, a duration in hours and minutes,
 * and a time-off pay type. Minutes are offered in 5-minute steps: getMinuteList gives the labels
 * and getMinuteMap gives each label's zero-based index. Callers pass both into the layout
 * builders, which shift that index by one because their minute pickers start at 1. Each picker
 * blocks focus on its inner text field, and most get a fixed view id so callers can read the
 * chosen values back from the layout.
 */
package com.lannevik.kiosk.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.timeoff.TimeOff;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NumberPickerUtil {

    // Constants / Variables
    public static final String AM = "AM";
    public static final String PM = "PM";

    public static int MAX_START_HOUR = 12;
    public static int MIN_START_HOUR = 1;
    public static int MIN_START_MIN = 1;
    public static int MIN_HOUR_DAY = 0;
    public static int MAX_HOUR_DAY = 23;
    /**
     * Exclusive upper bound for the minute labels, so the last label is 55.
     */
    public static int MAX_MINS = 60;
    /**
     * The AM/PM picker runs from 1 to 2, matching the two labels built in createStartTimeLayout.
     */
    public static int MIN_AM_PM = 1;
    public static int MAX_AM_PM = 2;
    public static float NUMBER_PICKER_WEIGHT = 1f;
    /**
     * Width and height, in pixels, given to the outer layout's params.
     */
    public static int PARAM_WIDTH_HEIGHT = 50;
    public static float TEXT_WEIGHT = 1.2f;

    // Functions

    public static List<String> getMinuteList() {

        final List<String> list = new ArrayList<>();

        // Yields twelve labels: 0, 5, 10, ..., 55.
        for (int i = 0; i < MAX_MINS; i = i + 5) {
            list.add(String.valueOf(i));
        }

        return list;
    }

    public static Map<String, Integer> getMinuteMap() {

        final Map<String, Integer> map = new TreeMap<>();
        int keyIndex = 0;

        // Maps each label to its position in getMinuteList, e.g. "0" to 0, "35" to 7 and "55" to
        // 11. The TreeMap orders keys as strings, which does not affect lookups.
        for (int i = 0; i < MAX_MINS; i = i + 5) {
            map.put(String.valueOf(i), keyIndex);
            keyIndex++;
        }

        return map;
    }

    /**
     * Creates the linear layout for the start time
     */
    public static LinearLayout createStartTimeLayout(String startTime, Map<String, Integer> minuteMap,
                                                     List<String> minuteList, Context context) {

        LinearLayout outerLayout = new LinearLayout(context);
        outerLayout.setOrientation(LinearLayout.HORIZONTAL);

        NumberPicker hourPicker = new NumberPicker(context);
        // Blocks focus on the picker's inner text field, so values are changed by scrolling rather
        // than typing.
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setMaxValue(MAX_START_HOUR);
        hourPicker.setMinValue(MIN_START_HOUR);
        // startTime must parse as a long, or Long.valueOf throws NumberFormatException.
        hourPicker.setValue(TimeUtil.getHourFromLong(Long.valueOf(startTime)));
        hourPicker.setId(R.id.start_time_hour_id);

        NumberPicker minPicker = new NumberPicker(context);
        minPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The range 1 to 12 matches the twelve minute labels, so picker value n shows label n - 1.
        minPicker.setMaxValue(minuteMap.size());
        minPicker.setMinValue(MIN_START_MIN);
        minPicker.setDisplayedValues(minuteList.toArray(new String[minuteList.size()]));
        // The start minute is looked up by its label and shifted by one for the 1-based picker.
        // Minute 35 maps to index 7 and picker value 8, which shows "35". A minute that is not a
        // multiple of 5 has no entry, and unboxing the null throws NullPointerException.
        minPicker.setValue(minuteMap.get(String.valueOf(TimeUtil.getMinuteFromLong(Long.valueOf(startTime)))) + 1);
        minPicker.setId(R.id.start_time_min_id);

        NumberPicker amPmPicker = new NumberPicker(context);
        amPmPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        final String[] amPmArray = new String[2];
        amPmArray[0] = AM;
        amPmArray[1] = PM;

        amPmPicker.setMaxValue(MAX_AM_PM);
        amPmPicker.setMinValue(MIN_AM_PM);
        amPmPicker.setDisplayedValues(amPmArray);
        // Shifted by one into the 1-to-2 range, so a result of 0 shows AM and 1 shows PM.
        amPmPicker.setValue(TimeUtil.getAmPmIntFromLong(Long.valueOf(startTime)) + 1);
        amPmPicker.setId(R.id.start_time_am_pm_id);

        // Set the layout params of the linear layout
        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(PARAM_WIDTH_HEIGHT, PARAM_WIDTH_HEIGHT);
        parentParams.gravity = Gravity.CENTER;

        // Set the layout params of the number pickers to have them display next to each other
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickerParams.weight = NUMBER_PICKER_WEIGHT;

        // Add the number pickers to the linear layout
        outerLayout.setLayoutParams(parentParams);
        // One params object is shared by all three pickers, so each gets equal weight. A later
        // change to that object affects all of them.
        outerLayout.addView(hourPicker, pickerParams);
        outerLayout.addView(minPicker, pickerParams);
        outerLayout.addView(amPmPicker, pickerParams);

        return outerLayout;
    }

    public static LinearLayout createHoursDayLayout(String timeFormatUtil, Map<String, Integer> minuteMap,
                                                    List<String> minuteList, Context context) {

        LinearLayout outerLayout = new LinearLayout(context);
        outerLayout.setOrientation(LinearLayout.HORIZONTAL);

        NumberPicker hourPicker = new NumberPicker(context);
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Hours run 0 to 23 here, unlike the 1-to-12 start-time picker.
        hourPicker.setMaxValue(MAX_HOUR_DAY);
        hourPicker.setMinValue(MIN_HOUR_DAY);
        hourPicker.setValue(TimeUtil.getHourFromHourDay(timeFormatUtil));
        hourPicker.setId(R.id.hours_day_hour_id);

        NumberPicker minPicker = new NumberPicker(context);
        minPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Uses the list size where the start-time builder uses the map size. Both are 12 when
        // built from getMinuteList and getMinuteMap.
        minPicker.setMaxValue(minuteList.size());
        minPicker.setMinValue(MIN_START_MIN);
        minPicker.setDisplayedValues(minuteList.toArray(new String[minuteList.size()]));
        // Same one-based lookup as the start-time minute picker. A minute missing from the map
        // throws NullPointerException.
        minPicker.setValue(minuteMap.get(String.valueOf(TimeUtil.getMinuteFromHourDay(timeFormatUtil))) + 1);
        minPicker.setId(R.id.hours_day_min_id);

        // Set the layout params of the linear layout
        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(PARAM_WIDTH_HEIGHT, PARAM_WIDTH_HEIGHT);
        parentParams.gravity = Gravity.CENTER;

        // Set the layout params of the number pickers to have them display next to each other
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickerParams.weight = NUMBER_PICKER_WEIGHT;
        pickerParams.gravity = Gravity.CENTER;

        // Set the layout params for the text views
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The labels get weight 1.2 against the pickers' weight of 1.
        textViewParams.weight = TEXT_WEIGHT;
        textViewParams.gravity = Gravity.CENTER;

        // Create the text views
        TextView hourText = new TextView(context);
        hourText.setText(context.getString(R.string.hours));

        TextView minuteText = new TextView(context);
        minuteText.setText(context.getString(R.string.min));

        // Add the number pickers to the linear layout
        outerLayout.setLayoutParams(parentParams);
        // Children are added as hour picker, hours label, minute picker, minutes label, so they
        // read left to right.
        outerLayout.addView(hourPicker, pickerParams);
        outerLayout.addView(hourText, textViewParams);
        outerLayout.addView(minPicker, pickerParams);
        outerLayout.addView(minuteText, textViewParams);

        return outerLayout;
    }

    public static NumberPicker createNumberPickerForType(final List<TimeOff> timeOffList, Context context) {

        NumberPicker picker = new NumberPicker(context);
        // Picker values 0 to size - 1 index timeOffList directly, so a chosen value n refers to
        // timeOffList.get(n).
        picker.setMinValue(0);
        // An empty list gives a maximum of -1, which NumberPicker rejects with
        // IllegalArgumentException.
        picker.setMaxValue(timeOffList.size() - 1);

        // Add the values to a list of strings
        List<String> timeOffValues = new ArrayList<>();
        for (TimeOff timeOff : timeOffList) {
            timeOffValues.add(timeOff.getPayType());
        }

        // Set the strings from the list as the values of the picker
        picker.setDisplayedValues(timeOffValues.toArray(new String[timeOffValues.size()]));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        return picker;
    }
}
