/*
 * Shows the stored kiosk's name, or hides the label when no kiosk is stored. The view is already
 * bound by the time onViewCreated runs here.
 */
package com.lannevik.kiosk.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;

import com.metova.slim.annotation.Layout;

@Layout(R.layout.kiosk_name_display)
public class KioskNameDisplayFragment extends BaseFragment {

    public BoxStoreUtil boxStoreUtil;

    public TextView kioskNameDisplay;

    public KioskNameDisplayFragment(){

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super binds the views first, so kioskNameDisplay is set before it is used below.
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, after the view exists, rather than in onCreate. boxStoreUtil is
        // therefore null before this point.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        final Kiosk currentKiosk = boxStoreUtil.getCurrentKiosk();

        if ( currentKiosk != null ){
            kioskNameDisplay.setText(currentKiosk.getName());
        } else{
            // GONE also removes the label from the layout, not only its text.
            kioskNameDisplay.setVisibility(View.GONE);
        }
    }

}
