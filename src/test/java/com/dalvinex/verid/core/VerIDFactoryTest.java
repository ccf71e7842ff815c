/*
 * Checks that a VerIDFactory over the Robolectric application, which holds no licence, refuses to
 * build a VerID synchronously. The call runs on a worker thread through TestFaces.offMainThread,
 * and its exception is handed back as a value so the test can inspect the cause and message.
 */
package com.dalvinex.verid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerIDFactoryTest {

    @Test
    public void refusesToCreateVerIDWithoutALicence() throws Exception {
        VerIDFactory factory = new VerIDFactory(RuntimeEnvironment.getApplication());

        // Catching inside the callable keeps the refusal out of the executor's ExecutionException,
        // so the test sees createVerIDSync's own exception.
        Exception error = TestFaces.offMainThread(() -> {
            try {
                factory.createVerIDSync();
                return null;
            } catch (Exception e) {
                return e;
            }
        });

        if (error == null) {
            fail("VerID was created without a licence");
        }
        // createVerIDSync wraps the licence task's refusal; the other parts' failures are not wrapped.
        assertNotNull(error.getCause());
        assertEquals(error.getCause().toString(), error.getMessage());
    }
}
