/*
 * Runs a whole kiosk registration against the test backend with the face SDK's test session
 * installed. It then checks that a template enrolled on the server for employee E1001 ends up as
 * user 1001's only face in the SDK. The template is sent as the Gson form of a
 * RecognizableSubject, which is the form the first sync has to read back.
 */
package com.lannevik.kiosk.data.kioskuser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dalvinex.verid.core.IRecognizable;
import com.dalvinex.verid.core.RecognizableFace;
import com.dalvinex.verid.core.RecognizableSubject;
import com.dalvinex.verid.core.TestSession;
import com.google.gson.Gson;
import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.di.module.FaceRecognitionModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Behind the licence check: a new face kiosk's first sync stores the server's face templates in the face SDK. */
@RunWith(RobolectricTestRunner.class)
public class FaceTemplateSyncTest {

    /**
     * verID is static, so leaving the session's instance in place would carry it into later tests
     * in the same JVM.
     */
    @After
    public void takeBackTheVerID() {
        FaceRecognitionModule.verID = null;
    }

    @Test
    public void theFirstSyncBringsTheTemplatesIntoUserManagement() throws Exception {
        // Try-with-resources closes the host and the session even when an assertion fails.
        try (KioskHost host = new KioskHost(); TestSession session = new TestSession(RuntimeEnvironment.getApplication())) {
            FaceRecognitionModule.verID = session.verID;
            RecognizableFace face = session.face(TestSession.ALICE, 1);
            // The template is enrolled under employee identifier E1001, but the SDK is searched by
            // user id 1001, so the sync has to link the two.
            host.backend.enrol("E1001", new Gson().toJson(new RecognizableSubject(face.getRecognitionData(), face.getVersion())));
            host.register("Face Kiosk");
            IRecognizable[] faces = session.facesOf("1001");
            assertEquals(1, faces.length);
            assertArrayEquals(face.getRecognitionData(), faces[0].getRecognitionData());
        }
    }
}
