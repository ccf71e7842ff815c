/*
 * Shows error alert dialogs and reports each shown error as an analytics event.
 * showGenericErrorDialog takes the message and code from the server's error body for HTTP
 * failures, uses the generic text otherwise, and then calls showErrorDialog. That method shows the
 * dialog and, when an AnalyticsUtil is given, calls sendErrorAnalytics.
 */
package com.lannevik.kiosk.util;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.remote.response.ErrorResponse;

import java.io.IOException;

import retrofit2.HttpException;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ERROR_AND_WARNING_MESSAGE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ERROR_CODE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ERROR_COUNT;

public class ErrorDialogUtil {

    public static void showErrorDialog(Context context, AnalyticsUtil analyticsUtil, String title, String message, String errorCode) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.ok), (dialog, which) -> dialog.dismiss());
        alertDialog.show();


        // Analytics is optional. Passing null shows the dialog without sending an event.
        if (analyticsUtil != null) {
            sendErrorAnalytics(message, errorCode, analyticsUtil);
        }
    }

    /**
     * Every event uses the same app-location label and an error count of 1. The message goes both
     * into a dimension and into the event label.
     */
    public static void sendErrorAnalytics(String message, String errorCode, AnalyticsUtil analyticsUtil) {
        String title = "Break Error Pop-Up";
        SparseArray<String> dimensions = new SparseArray<>();
        dimensions.put(INDEX_APP_LOCATION, title);
        dimensions.put(INDEX_ERROR_COUNT, String.valueOf(1));
        // The error code dimension is only sent when a code is given
        if (!TextUtils.isEmpty(errorCode))
            dimensions.put(INDEX_ERROR_CODE, String.valueOf(errorCode));
        dimensions.put(INDEX_ERROR_AND_WARNING_MESSAGE, message);
        analyticsUtil.sendEvent("Error", "Error Displayed",
                "Error Reason: " + message, dimensions);
    }

    public static void showGenericErrorDialog(Context context, Application app, AnalyticsUtil analyticsUtil, Throwable error) {
        String errorMessage;
        String errorCode;
        // An HTTP failure carries a response whose body is parsed into an ErrorResponse for the
        // server's own message and code.
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            try {
                ErrorResponse item = ErrorResponse.parseErrorResponse(httpException.response());
                errorMessage = item.getMessage();
                errorCode = item.getErrorCode();
            } catch (IOException e) {
                errorMessage = context.getString(R.string.generic_error);
                errorCode = error.toString();
            }
        } else {
            errorMessage = context.getString(R.string.generic_error);
            errorCode = error.toString();
        }
        showErrorDialog(context, analyticsUtil, context.getString(R.string.error), errorMessage, errorCode);
    }
}
