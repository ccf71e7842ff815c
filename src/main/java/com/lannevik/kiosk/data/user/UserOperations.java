/*
 * Joins a user's first and last names with one space, skipping whichever part is null and
 * returning an empty string for a null user.
 */
package com.lannevik.kiosk.data.user;

import com.lannevik.kiosk.model.userdetail.User;

public class UserOperations {

    public static String getUserFullName(User user) {
        String name = "";

        if (user == null) {
            return name;
        }

        if (user.getFirstName() != null) {
            name = name + user.getFirstName();
        }

        if (user.getLastName() != null) {
            // The separator is added only after a non-empty first name: first null and last "X"
            // gives "X", and first "" with last "X" also gives "X".
            if (!name.isEmpty()) {
                name = name + " ";
            }

            name = name + user.getLastName();
        }

        return name;
    }

}
