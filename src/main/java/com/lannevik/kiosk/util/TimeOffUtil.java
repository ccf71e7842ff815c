/*
 * Maps a time-off submit error message back to its string resource id by comparing it with the
 * localized text of three known errors.
 */
package com.lannevik.kiosk.util;

import android.content.Context;

import com.lannevik.kiosk.R;

public class TimeOffUtil {

    public static int getTimeOffError(Context ctx, String errorMSg){
        // Stays -1 when no text matches exactly; a null message throws.
        int error = -1;
        if(errorMSg.equals(ctx.getString(R.string.error_submit_time_off_exceeds_max_negative_avail_balance))){
            error = R.string.error_submit_time_off_exceeds_max_negative_avail_balance;
        } else if(errorMSg.equals(ctx.getString(R.string.error_submit_time_off_exceeds_max_negative_project_balance))){
            error = R.string.error_submit_time_off_exceeds_max_negative_project_balance;
        } else if(errorMSg.equals(ctx.getString(R.string.error_submit_time_off_exceeds_max_negative_before_rollover))){
            error = R.string.error_submit_time_off_exceeds_max_negative_before_rollover;
        }
        return error;
    }
}
