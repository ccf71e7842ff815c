/*
 * Checks a Kiosk's type and punch screen type. Each check answers false for a null kiosk;
 * otherwise it compares the stored code with a Kiosk constant.
 */
package com.lannevik.kiosk.data.kiosk;

import com.lannevik.kiosk.model.kiosk.Kiosk;

public class KioskOperations {

    public static boolean allowsFaceRecognition(Kiosk kiosk) {
        return kiosk != null && kiosk.getKioskType() == Kiosk.KIOSK_FACE_RECOGNITION;
    }

    public static boolean isSelfService(Kiosk kiosk) {
        return kiosk != null && kiosk.getKioskType() == Kiosk.KIOSK_SELF_SERVICE;
    }

    public static boolean isSwipeAndGoPunchScreenType(Kiosk kiosk) {
        return kiosk != null && kiosk.getPunchScreenType() == Kiosk.PUNCH_SCREENTYPE_SWIPEANDGO;
    }

}
