package com.lannevik.kiosk.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import b.a.a.a.a;

import com.lannevik.kiosk.model.userdetail.User;

import e.f.a.a.c.b_2;
import e.f.a.a.c.e_2;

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
    public final e_2 analyticsTracker;

    public AnalyticsUtil(BoxStoreUtil boxStoreUtil, NetworkUtil networkUtil, e_2 analyticsTracker) {
        this.mBoxStoreUtil = boxStoreUtil;
        this.mNetworkUtil = networkUtil;
        this.analyticsTracker = analyticsTracker;
    }

    public void sendEvent(String category, String action, String label, SparseArray<String> customDimensions) {
        b_2 eventParams = new b_2();
        for (int i = 0; i < customDimensions.size(); i++) {
            int key = customDimensions.keyAt(i);
            eventParams.a(key, customDimensions.get(key));
        }

        addRegularCustomDimensions(eventParams);
        if (!TextUtils.isEmpty(label)) {
            eventParams.a("&el", label);
        }

        eventParams.a("&ec", category);
        eventParams.a("&ea", action);

        // Flatten the collected parameters, promotions, products and impression lists into one hit
        Map hit = new HashMap<>(eventParams.a_4);
        int promotionIndex = 1;
        for (e.f.a.a.c.f.b_2 promotion : eventParams.c) {
            hit.putAll(promotion.a(a.a("&promo", promotionIndex)));
            promotionIndex++;
        }
        int productIndex = 1;
        for (e.f.a.a.c.f.a product : eventParams.d) {
            hit.putAll(product.a(a.a("&pr", productIndex)));
            productIndex++;
        }
        int listIndex = 1;
        for (Map.Entry<String, List<e.f.a.a.c.f.a>> entry : eventParams.b_4.entrySet()) {
            List<e.f.a.a.c.f.a> impressions = entry.getValue();
            String listPrefix = a.a("&il", listIndex);
            int impressionIndex = 1;
            for (e.f.a.a.c.f.a impression : impressions) {
                String prefix = String.valueOf(listPrefix);
                String suffix = String.valueOf(a.f(impressionIndex));
                hit.putAll(impression.a(suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix)));
                impressionIndex++;
            }
            if (!TextUtils.isEmpty(entry.getKey())) {
                hit.put(String.valueOf(listPrefix).concat("nm"), entry.getKey());
            }
            listIndex++;
        }

        analyticsTracker.a(hit);
    }

    // **********************************************************************************************
    // **********************************************************************************************
    // HELPER METHODS
    // **********************************************************************************************
    // **********************************************************************************************
    private void addRegularCustomDimensions(b_2 eventParams) {
        User currentUser = mBoxStoreUtil.getCurrentUser();
        if (currentUser != null) {
            eventParams.a(INDEX_USER_TYPE,
                    (currentUser.getUserFat() != null && currentUser.getUserFat().equals(ADMIN))
                            ? ADMIN : EMPLOYEE);

            eventParams.a(INDEX_USER_GUID, currentUser.getBadge());
        }
        if (mBoxStoreUtil.getCurrentKiosk() != null) {
            eventParams.a(INDEX_SAVE_PICTURES,
                    (mBoxStoreUtil.getCurrentKiosk().getStoresImages())
                            ? ACTION_SAVE_PICTURES : ACTION_DONT_SAVE_PICTURES);

            eventParams.a(INDEX_KIOSK_NAME, mBoxStoreUtil.getCurrentKiosk().getName());
            eventParams.a(INDEX_CLIENTS_SELECTED_ID, String.valueOf(mBoxStoreUtil.getCurrentKiosk().getID()));
        }

        eventParams.a(INDEX_ONLINE_OFFLINE, mNetworkUtil.isNetworkConnected() ? ONLINE : OFFLINE);
        eventParams.a(INDEX_SESSION_ID, String.valueOf(Calendar.getInstance().getTimeInMillis()));
        eventParams.a(INDEX_TRANSACTION_ID, String.valueOf(Calendar.getInstance().getTimeInMillis()));
        eventParams.a(INDEX_TERMINAL, Build.MANUFACTURER + " " + Build.MODEL);
        eventParams.a(INDEX_PRODUCT, "Stratus Time");
    }
}
