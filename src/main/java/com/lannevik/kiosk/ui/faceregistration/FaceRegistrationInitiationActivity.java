/*
 * Hosts the start of face registration: each onCreate puts a new
 * FaceRegistrationInitiationFragment into page_content of the login_flow_base layout.
 */
package com.lannevik.kiosk.ui.faceregistration;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.BaseActivity;

@com.metova.slim.annotation.Layout(R.layout.login_flow_base)
public class FaceRegistrationInitiationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This also runs when state is being restored, so a recreated activity swaps the restored
        // fragment for a fresh one.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        FaceRegistrationInitiationFragment faceRegistrationInitiationFragment = new FaceRegistrationInitiationFragment();
        fragmentTransaction.replace(R.id.page_content, faceRegistrationInitiationFragment, null);
        fragmentTransaction.commit();
    }
}
