/*
 * An exception that carries one ConnectionResult per queried API key and builds its message from
 * them each time getMessage is called.
 */
package gcore.common.api;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import gcore.internal.ApiKey;

import java.util.ArrayList;
import java.util.Iterator;

public class AvailabilityException extends Exception {
    public final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> connectionResults) {
        this.connectionResults = connectionResults;
    }

    /**
     * Lists each entry as "name: result" joined by "; ", after a prefix that says none are
     * available only when no result succeeded. For example, two failures give "None of the queried
     * APIs are available. A: ...; B: ...". An empty map also gets the "None" prefix, with nothing
     * after it.
     */
    @Override
    public String getMessage() {
        ArrayList
                messages = new ArrayList();
        boolean noneAvailable = true;
        Iterator keys = this.connectionResults.keySet().iterator();

        while(keys.hasNext()) {
            ApiKey key = (ApiKey)keys.next();
            ConnectionResult result = (ConnectionResult)this.connectionResults.get(key);
            if(result.isSuccess()) {
                noneAvailable = false;
            }

            String apiName = String.valueOf(key.api.name);
            String resultText = String.valueOf(result);
            // The capacity is only a size hint; StringBuilder grows as needed.
            StringBuilder entry = new StringBuilder(14 + apiName.length() + resultText.length());
            entry.append(apiName).append(": ").append(resultText);
            messages.add(entry.toString());
        }

        String prefix;
        if(noneAvailable) {
            prefix = "None of the queried APIs are available. ";
        } else {
            prefix = "Some of the queried APIs are unavailable. ";
        }

        String joined = TextUtils.join("; ", messages);
        StringBuilder message = new StringBuilder(1 + String.valueOf(prefix).length() + String.valueOf(joined).length());
        message.append(prefix).append(joined);
        return message.toString();
    }
}
