/*
 * Checks login fields and supports offline login against users saved by BoxStoreUtil. A successful
 * offline check records the user id and employee id in preferences, which
 * BoxStoreUtil.getCurrentUser later reads.
 */
package com.lannevik.kiosk.util;

import android.text.TextUtils;

import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.model.userdetail.response.Policies;
import com.lannevik.kiosk.model.userdetail.response.Profile;
import com.lannevik.kiosk.model.userdetail.response.UserResponse;

public class FieldValidationUtil {

    public static boolean validateId(String id) {
        return !TextUtils.isEmpty(id);
    }

    /**
     * TextUtils.equals compares the stored and given passwords without failing on null. Only a
     * matching pair writes to preferences, and an unknown id returns false.
     */
    public static boolean validateOffLineUser(String id, String password, BoxStoreUtil boxStoreUtil, PreferenceUtil preferenceUtil) {
        User user = boxStoreUtil.findUserByUserId(id);
        if (user != null) {
            if (TextUtils.equals(user.getPassword(), password)) {
                preferenceUtil.setCurrentUserId(id);
                preferenceUtil.setEmpId(user.getEmpIdentifier());
                return true;
            } else
                return false;
        } else
            return false;
    }

    //Generates a dummy user response for the stored user
    public static UserResponse getUserResponseForCurrent(String id, BoxStoreUtil boxStoreUtil) {
        User user = boxStoreUtil.findUserByUserId(id);

        UserResponse userResponse = new UserResponse();
        Profile profile = new Profile();
        profile.setBadge(id);
        userResponse.setProfile(profile);
        Policies policies = new Policies();
        policies.setFAT(user.getUserFat());
        userResponse.setPolicies(policies);
        return userResponse;
    }

}
