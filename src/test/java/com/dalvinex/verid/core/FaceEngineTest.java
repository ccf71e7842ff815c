/*
 * Robolectric tests of the face SDK. setUp builds detection, recognition and user management fresh
 * for every test, and tearDown closes detection and user management. The tests cover detecting one
 * face in a TestFaces image, scoring templates against the recognition threshold, identifying a
 * registered user, deleting stored faces and users, round-tripping a FaceTemplate through a
 * Parcel, and checking that liveness session settings do not share their bearing set.
 */
package com.dalvinex.verid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Map;

/**
 * Detection, templates and identification, with the parts built as VerIDFactory builds them but
 * without its licence check: the detection/recognition factory over the native engine, and user
 * management with the SDK's switch for encryption off. The SDK is tested apart from the app, in a
 * plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceEngineTest {

    /**
     * Replaced by setUp before every test, so no test sees another test's instances.
     */
    private IFaceDetection faceDetection;
    private IFaceRecognition faceRecognition;
    private UserManagement userManagement;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FaceDetectionRecognitionFactory factory = new FaceDetectionRecognitionFactory(context);
        faceDetection = factory.createFaceDetection();
        faceRecognition = factory.createFaceRecognition();
        userManagement = new UserManagement(context, true);
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        faceDetection.close();
        userManagement.close();
    }

    /**
     * Requires the image to hold exactly one face and turns it into a template for comparison or
     * registration. Any other count fails the calling test.
     */
    private RecognizableFace recognizableFace(VerIDImage image) throws Exception {
        Face[] faces = faceDetection.detectFacesInImage(image, 1, 0);
        assertEquals(1, faces.length);
        return faceRecognition.createRecognizableFacesFromFaces(faces, image)[0];
    }

    /**
     * The third argument of each assertEquals is the allowed error: 2 for positions and 1 for
     * roll. The expected box is 80 wide and 104 high, centred on (100, 110).
     */
    @Test
    public void detectsTheFaceInAnImage() throws Exception {
        Face[] faces = faceDetection.detectFacesInImage(TestFaces.image(TestFaces.ALICE, 100, 110, 1f, 1), 2, 0);

        assertEquals(1, faces.length);
        assertEquals(60, faces[0].getBounds().left, 2);
        assertEquals(58, faces[0].getBounds().top, 2);
        assertEquals(140, faces[0].getBounds().right, 2);
        assertEquals(162, faces[0].getBounds().bottom, 2);
        assertEquals(84, faces[0].getLeftEye().x, 2);
        assertEquals(98, faces[0].getLeftEye().y, 2);
        assertEquals(0, faces[0].getAngle().getRoll(), 1);
        // A blank frame of the TestFaces size, one byte per pixel, must yield no face.
        assertEquals(0, faceDetection.detectFacesInImage(new VerIDImage(new byte[TestFaces.WIDTH * TestFaces.HEIGHT], TestFaces.WIDTH, TestFaces.HEIGHT), 2, 0).length);
    }

    @Test
    public void templatesOfTheSameFaceMatchAndOfAnotherFaceDoNot() throws Exception {
        RecognizableFace alice = recognizableFace(TestFaces.image(TestFaces.ALICE, 100, 110, 1f, 1));
        RecognizableFace aliceAgain = recognizableFace(TestFaces.image(TestFaces.ALICE, 200, 130, 1.3f, 2));
        RecognizableFace bob = recognizableFace(TestFaces.image(TestFaces.BOB, 160, 120, 1f, 3));

        // The first Alice template is compared with a second Alice image at another scale, and
        // separately with Bob. The same face must fall inside the threshold-to-maximum range, and
        // the other face must fall below the threshold.
        float same = faceRecognition.compareSubjectFacesToFaces(new IRecognizable[]{alice}, new RecognizableFace[]{aliceAgain});
        float other = faceRecognition.compareSubjectFacesToFaces(new IRecognizable[]{alice}, new RecognizableFace[]{bob});

        assertTrue("same face scored " + same, same >= faceRecognition.getAuthenticationThreshold() && same <= faceRecognition.getMaxAuthenticationScore());
        assertTrue("other face scored " + other, other < faceRecognition.getAuthenticationThreshold());
    }

    @Test
    public void identifiesARegisteredUserAmongOthers() throws Exception {
        RecognizableFace alice = recognizableFace(TestFaces.image(TestFaces.ALICE, 100, 110, 1f, 1));
        RecognizableFace bob = recognizableFace(TestFaces.image(TestFaces.BOB, 160, 120, 1f, 3));
        RecognizableFace probe = recognizableFace(TestFaces.image(TestFaces.ALICE, 180, 120, 1.2f, 4));
        VerID verID = new VerID(RuntimeEnvironment.getApplication(), faceDetection, faceRecognition, userManagement, null);

        // Registration and identification run inside TestFaces.offMainThread, which hands the
        // block's result back to the test.
        Map<String, Float> users = TestFaces.offMainThread(() -> {
            userManagement.assignFacesToUser(new IRecognizable[]{alice}, "alice");
            userManagement.assignFacesToUser(new IRecognizable[]{bob}, "bob");
            return new UserIdentification(verID).identifyUsersInFace(probe);
        });

        // A single entry means Bob, though registered, is not reported for Alice's probe.
        assertEquals(1, users.size());
        assertTrue(users.get("alice") >= faceRecognition.getAuthenticationThreshold());
    }

    @Test
    public void deletingFacesAndUsersRemovesOnlyThose() throws Exception {
        RecognizableFace alice = recognizableFace(TestFaces.image(TestFaces.ALICE, 100, 110, 1f, 1));
        RecognizableFace aliceAgain = recognizableFace(TestFaces.image(TestFaces.ALICE, 200, 130, 1.3f, 2));
        RecognizableFace bob = recognizableFace(TestFaces.image(TestFaces.BOB, 160, 120, 1f, 3));

        // Alice gets two faces. Deleting her first stored face must leave one, and deleting Bob
        // must leave Alice as the only user. The inner assertion runs inside the block.
        String[] users = TestFaces.offMainThread(() -> {
            userManagement.assignFacesToUser(new IRecognizable[]{alice, aliceAgain}, "alice");
            userManagement.assignFacesToUser(new IRecognizable[]{bob}, "bob");
            userManagement.deleteFaces(new IRecognizable[]{userManagement.getFacesOfUser("alice")[0]});
            assertEquals(1, userManagement.getFacesOfUser("alice").length);
            userManagement.deleteUsers(new String[]{"bob"});
            return userManagement.getUsers();
        });

        assertEquals(1, users.length);
        assertEquals("alice", users[0]);
    }

    @Test
    public void aTemplateKeepsItsHashUserAndIvThroughAParcel() throws Exception {
        FaceTemplate template = new FaceTemplate(new byte[]{1, 2, 3}, FaceTemplate.Version.ENCRYPTED, "alice", new byte[]{4, 5});
        Parcel parcel = Parcel.obtain();
        template.writeToParcel(parcel, 0);
        // Writing advances the parcel's position, so it is rewound to 0 before reading; otherwise
        // createFromParcel would start after the written data.
        parcel.setDataPosition(0);

        FaceTemplate read = FaceTemplate.CREATOR.createFromParcel(parcel);

        // Hash and IV are byte arrays, which compare by identity, so they go through
        // Arrays.toString. All four parts are joined so that one assertion reports any difference.
        assertEquals(template.toJSON() + template.getUserId() + Arrays.toString(template.getHash()) + Arrays.toString(template.getIv()),
                read.toJSON() + read.getUserId() + Arrays.toString(read.getHash()) + Arrays.toString(read.getIv()));
    }

    @Test
    public void changingOneSessionsBearingsLeavesTheOthers() {
        // Removes LEFT from a new instance only. If instances shared one default set, the next new
        // instance would lack LEFT too, which assumes the default set contains LEFT.
        new LivenessDetectionSessionSettings().getBearings().remove(Bearing.LEFT);

        assertTrue(new LivenessDetectionSessionSettings().getBearings().contains(Bearing.LEFT));
    }
}
