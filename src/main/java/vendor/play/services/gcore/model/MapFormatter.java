/*
 * Joins map entries as key=value in sorted key order, skipping null or empty values and wrapping
 * the result in braces when depth > 0. Example: {b=2, a=1, c=""} at depth 1 gives "{a=1, b=2}".
 */
package vendor.play.services.gcore.model;

import java.util.Map;
import java.util.TreeMap;

public final class MapFormatter {
    public static String format(Map<String, String> map, int depth) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) continue;
            if (out.length() > 0) out.append(", ");
            out.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return depth > 0 ? "{" + out + "}" : out.toString();
    }
}
