/*
 * Stand-in for Google Analytics' com.google.android.gms.analytics.HitBuilders: an event hit is a map of
 * Measurement Protocol parameters ("&t", "&ec", "&ea", "&el", "&cd<index>"), with the promotions, products and
 * impression lists (by list name) that the caller flattens into the hit.
 */
package com.google.android.gms.analytics;

import model.params.ParamBag;
import model.params.PrefixedParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {
        public final Map<String, String> params = new HashMap<>();
        public final List<ParamBag> promotions = new ArrayList<>();
        public final List<PrefixedParams> products = new ArrayList<>();
        public final Map<String, List<PrefixedParams>> impressions = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            if (paramName != null) {
                params.put(paramName, paramValue);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }
    }
}
