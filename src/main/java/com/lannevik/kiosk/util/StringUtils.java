/*
 * Converts between a list of strings and one comma-separated string, in both directions.
 */
package com.lannevik.kiosk.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class StringUtils {

    /**
     * Joins without spaces; a null or empty list gives an empty string. The delimiter is a comma,
     * never zero, so the else branch is not taken.
     */
    public static String getCommaDelimitedStringFromList(List<String> list) {
        String output = "";
        if (list != null) {
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<String> it = list.iterator();
            char delimiter = ",".charAt(0);
            while (it.hasNext()) {
                stringBuilder.append(it.next());
                if (it.hasNext()) {
                    if (delimiter != 0) {
                        stringBuilder.append(delimiter);
                    } else {
                        stringBuilder.append(",");
                    }
                }
            }
            output = stringBuilder.toString();
        }
        return output;
    }

    public static List<String> getListFromCommaDelimitedString(String string) {
        // Spaces around commas are dropped, but not at either end of the string. Split discards
        // trailing empty parts, and the list is fixed-size.
        String[] parts = string.split("\\s*,\\s*");
        List<String> list = Arrays.asList(parts);
        return list;
    }
}
