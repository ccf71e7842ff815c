/*
 * Binds the fragment's list, spinner, loading text and save-images switch from its root view, and
 * wires the back button to onBackPressed through a debouncing click listener. Unbinding nulls each
 * bound field, removes the click listener and drops the kept back button reference. Each binding
 * object may be unbound once.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TerminalSelectionFragment_ViewBinding implements Unbinder {

    public TerminalSelectionFragment target;

    /**
     * Kept only so unbind can remove the back button's click listener.
     */
    public View view7f09005f;

    public TerminalSelectionFragment_ViewBinding(final TerminalSelectionFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id or the view has the wrong type.
        target.terminalList = Utils.findRequiredViewAsType(source, R.id.terminal_list, "field 'terminalList'", ListView.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
        target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
        target.saveImagesSwitch = Utils.findRequiredViewAsType(source, R.id.save_images_switch, "field 'saveImagesSwitch'", SwitchCompat.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
        view7f09005f = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap does not send analytics or navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        TerminalSelectionFragment target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.terminalList = null;
            target.loadingSpinner = null;
            target.loadingText = null;
            target.saveImagesSwitch = null;

            // Clearing the listener drops its reference to the fragment, so the button no longer
            // keeps the fragment reachable.
            view7f09005f.setOnClickListener(null);
            view7f09005f = null;
        }
    }
}
