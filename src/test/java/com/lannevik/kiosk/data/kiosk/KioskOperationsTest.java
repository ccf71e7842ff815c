/*
 * Checks that KioskOperations derives three screen modes from a Kiosk. Face recognition and
 * self-service come from the kiosk type, and swipe-and-go comes from the punch screen type. When
 * no kiosk is stored, all three are false. A small helper builds each Kiosk with only those two
 * fields set, so every assertion depends only on the field it checks.
 */
package com.lannevik.kiosk.data.kiosk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannevik.kiosk.model.kiosk.Kiosk;

import org.junit.Test;

/** The kiosk modes the screens branch on, decided from the stored kiosk. */
public class KioskOperationsTest {

    /**
     * Sets only the kiosk type and the punch screen type, and leaves every other Kiosk field at
     * its default.
     */
    private static Kiosk kiosk(int kioskType, int punchScreenType) {
        Kiosk kiosk = new Kiosk();
        kiosk.setKioskType(kioskType);
        kiosk.setPunchScreenType(punchScreenType);
        return kiosk;
    }

    @Test
    public void kioskTypeDecidesFaceRecognitionAndSelfService() {
        Kiosk face = kiosk(Kiosk.KIOSK_FACE_RECOGNITION, 1);
        assertTrue(KioskOperations.allowsFaceRecognition(face));
        assertFalse(KioskOperations.isSelfService(face));

        Kiosk selfService = kiosk(Kiosk.KIOSK_SELF_SERVICE, 1);
        assertTrue(KioskOperations.isSelfService(selfService));
        assertFalse(KioskOperations.allowsFaceRecognition(selfService));

        // Type 1 has to differ from both mode constants, because the test expects neither mode
        // from it.
        Kiosk standard = kiosk(1, 1);
        assertFalse(KioskOperations.allowsFaceRecognition(standard));
        assertFalse(KioskOperations.isSelfService(standard));
    }

    @Test
    public void punchScreenTypeDecidesSwipeAndGo() {
        assertTrue(KioskOperations.isSwipeAndGoPunchScreenType(kiosk(1, Kiosk.PUNCH_SCREENTYPE_SWIPEANDGO)));
        // A face-recognition kiosk with punch screen type 1 shows that the kiosk type alone does
        // not turn on swipe-and-go.
        assertFalse(KioskOperations.isSwipeAndGoPunchScreenType(kiosk(Kiosk.KIOSK_FACE_RECOGNITION, 1)));
    }

    @Test
    public void noStoredKioskHasNoMode() {
        // Null means no kiosk is saved on the device, and each check must answer false instead of
        // throwing.
        assertFalse(KioskOperations.allowsFaceRecognition(null));
        assertFalse(KioskOperations.isSelfService(null));
        assertFalse(KioskOperations.isSwipeAndGoPunchScreenType(null));
    }
}
