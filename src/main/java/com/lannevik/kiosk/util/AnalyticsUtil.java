/*
 * Builds and sends Google Analytics event hits for the kiosk app. sendEvent gathers the caller's
 * custom dimensions, then adds dimensions taken from the stored user, the current kiosk, the
 * network state, the session and the device, sets category, action and an optional label, and
 * flattens everything into one parameter map that goes to the Tracker. The stored user and kiosk
 * are read on every call, so events reflect whoever is current when they are sent.
 */
package com.lannevik.kiosk.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lannevik.kiosk.model.userdetail.User;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import model.params.ParamBag;
import model.params.PrefixedParams;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.lannevik.kiosk.util.AnalyticsConstants.ACTION_DONT_SAVE_PICTURES;
import static com.lannevik.kiosk.util.AnalyticsConstants.ACTION_SAVE_PICTURES;
import static com.lannevik.kiosk.util.AnalyticsConstants.ADMIN;
import static com.lannevik.kiosk.util.AnalyticsConstants.EMPLOYEE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_CLIENTS_SELECTED_ID;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_KIOSK_NAME;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ONLINE_OFFLINE;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_PRODUCT;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_SAVE_PICTURES;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_SESSION_ID;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TERMINAL;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_TRANSACTION_ID;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_USER_GUID;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_USER_TYPE;
import static com.lannevik.kiosk.util.AnalyticsConstants.OFFLINE;
import static com.lannevik.kiosk.util.AnalyticsConstants.ONLINE;

public class AnalyticsUtil {
    public BoxStoreUtil mBoxStoreUtil;
    public NetworkUtil mNetworkUtil;
    public final Tracker analyticsTracker;
    /**
     * Taken once when the instance is built, so every event from one instance shares this session
     * value.
     */
    private final String mSessionId = String.valueOf(Calendar.getInstance().getTimeInMillis());

    public AnalyticsUtil(BoxStoreUtil boxStoreUtil, NetworkUtil networkUtil, Tracker analyticsTracker) {
        this.mBoxStoreUtil = boxStoreUtil;
        this.mNetworkUtil = networkUtil;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Caller dimensions are set first and the regular ones after, so a caller value at an index
     * that addRegularCustomDimensions also sets is replaced; customDimensions must not be null.
     */
    public void sendEvent(String category, String action, String label, SparseArray<String> customDimensions) {
        HitBuilders.EventBuilder eventParams = new HitBuilders.EventBuilder();
        for (int i = 0; i < customDimensions.size(); i++) {
            int key = customDimensions.keyAt(i);
            eventParams.setCustomDimension(key, customDimensions.get(key));
        }

        addRegularCustomDimensions(eventParams);
        // An empty or null label leaves the "&el" parameter out of the hit.
        if (!TextUtils.isEmpty(label)) {
            eventParams.set("&el", label);
        }

        // "&ec" and "&ea" are the Measurement Protocol keys for event category and action.
        eventParams.set("&ec", category);
        eventParams.set("&ea", action);

        // Flatten the collected parameters, promotions, products and impression lists into one hit
        Map hit = new HashMap<>(eventParams.params);
        // Groups are numbered from 1 in iteration order, giving keys such as "&promo1", "&pr2"
        // and, for the second impression of the first list, "&il1pi2".
        int promotionIndex = 1;
        for (ParamBag promotion : eventParams.promotions) {
            hit.putAll(promotion.withPrefix("&promo" + promotionIndex));
            promotionIndex++;
        }
        int productIndex = 1;
        for (PrefixedParams product : eventParams.products) {
            hit.putAll(product.withPrefix("&pr" + productIndex));
            productIndex++;
        }
        int listIndex = 1;
        for (Map.Entry<String, List<PrefixedParams>> entry : eventParams.impressions.entrySet()) {
            List<PrefixedParams> impressions = entry.getValue();
            String listPrefix = "&il" + listIndex;
            int impressionIndex = 1;
            for (PrefixedParams impression : impressions) {
                String prefix = String.valueOf(listPrefix);
                String suffix = String.valueOf("pi" + impressionIndex);
                // The suffix always contains "pi" plus a number, so the concatenated prefix is the
                // branch taken.
                hit.putAll(impression.withPrefix(suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix)));
                impressionIndex++;
            }
            // A list with an empty name still sends its impressions, but no "&il<n>nm" key.
            if (!TextUtils.isEmpty(entry.getKey())) {
                hit.put(String.valueOf(listPrefix).concat("nm"), entry.getKey());
            }
            listIndex++;
        }

        analyticsTracker.send(hit);
    }

    // **********************************************************************************************
    // **********************************************************************************************
    // HELPER METHODS
    // **********************************************************************************************
    // **********************************************************************************************
    private void addRegularCustomDimensions(HitBuilders.EventBuilder eventParams) {
        // With no current user, the user-type and badge dimensions are left unset.
        User currentUser = mBoxStoreUtil.getCurrentUser();
        if (currentUser != null) {
            // Any value other than exactly ADMIN, including null, gives EMPLOYEE.
            eventParams.setCustomDimension(INDEX_USER_TYPE,
                    (currentUser.getUserFat() != null && currentUser.getUserFat().equals(ADMIN))
                            ? ADMIN : EMPLOYEE);

            eventParams.setCustomDimension(INDEX_USER_GUID, currentUser.getBadge());
        }
        // getCurrentKiosk() is called again for each kiosk value rather than read once.
        if (mBoxStoreUtil.getCurrentKiosk() != null) {
            eventParams.setCustomDimension(INDEX_SAVE_PICTURES,
                    (mBoxStoreUtil.getCurrentKiosk().getStoresImages())
                            ? ACTION_SAVE_PICTURES : ACTION_DONT_SAVE_PICTURES);

            eventParams.setCustomDimension(INDEX_KIOSK_NAME, mBoxStoreUtil.getCurrentKiosk().getName());
            eventParams.setCustomDimension(INDEX_CLIENTS_SELECTED_ID, String.valueOf(mBoxStoreUtil.getCurrentKiosk().getID()));
        }

        eventParams.setCustomDimension(INDEX_ONLINE_OFFLINE, mNetworkUtil.isNetworkConnected() ? ONLINE : OFFLINE);
        eventParams.setCustomDimension(INDEX_SESSION_ID, mSessionId);
        // Taken fresh on every call, so each event carries its own millisecond value while the
        // session value stays the same.
        eventParams.setCustomDimension(INDEX_TRANSACTION_ID, String.valueOf(Calendar.getInstance().getTimeInMillis()));
        // Device maker and model joined by one space.
        eventParams.setCustomDimension(INDEX_TERMINAL, Build.MANUFACTURER + " " + Build.MODEL);
        eventParams.setCustomDimension(INDEX_PRODUCT, "Stratus Time");
    }
}
