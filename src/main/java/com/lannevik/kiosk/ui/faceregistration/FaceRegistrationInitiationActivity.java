package com.lannevik.kiosk.ui.faceregistration;

import android.os.Bundle;

import c.k.d.i0;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.BaseActivity;

@e.h.a.d.d_2(R.layout.login_flow_base)
public class FaceRegistrationInitiationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        i0 fragmentTransaction = getSupportFragmentManager().a();
        FaceRegistrationInitiationFragment faceRegistrationInitiationFragment = new FaceRegistrationInitiationFragment();
        fragmentTransaction.a(R.id.page_content, faceRegistrationInitiationFragment, null);
        fragmentTransaction.a();
    }
}
