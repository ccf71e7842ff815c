package com.lannevik.kiosk.ui.registration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.lannevik.kiosk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlimInjectionTest {

    @Test
    public void activityAndFragmentGetTheirLayoutsAndCallback() {
        RegistrationActivity activity = Robolectric.setupActivity(RegistrationActivity.class);

        // The activity's @Layout became its content view, holding the fragment container.
        assertNotNull(activity.findViewById(R.id.fragment));

        RegistrationFragment fragment = (RegistrationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RegistrationFragment.TAG);
        // The fragment's @Layout became its view, which ButterKnife then bound.
        View view = fragment.getView();
        assertNotNull(view.findViewById(R.id.client_id_edit_text));
        assertSame(view.findViewById(R.id.client_id_edit_text), fragment.mClientIdEditText);
        // The @Callback field holds the host activity.
        assertSame(activity, fragment.mCallback);
    }
}
