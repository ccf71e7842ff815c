/*
 * Keeps string parameters in a HashMap, prints them through MapFormatter, and can produce a copy
 * in which every key carries a prefix.
 */
package model.params;

import vendor.play.services.gcore.model.MapFormatter;

import java.util.HashMap;
import java.util.Map;

public class ParamBag {
    public Map<String, String> params;

    public ParamBag() {
        params = new HashMap<>();
    }

    @Override
    public String toString() {
        return MapFormatter.format(params, 1);
    }

    /**
     * Returns a new map and leaves params untouched; e.g. prefix "x." maps key "id" to "x.id".
     * Entry order follows the HashMap and is not fixed.
     */
    public Map<String, String> withPrefix(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();
            out.put(prefix + key, value);
        }
        return out;
    }
}
