/*
 * Binds a TerminalViewHolder's title TextView from a row view and clears it again on unbind. Each
 * binding can be unbound only once.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class TerminalAdapter$TerminalViewHolder_ViewBinding implements Unbinder {

    public TerminalAdapter.TerminalViewHolder target;

    public TerminalAdapter$TerminalViewHolder_ViewBinding(TerminalAdapter.TerminalViewHolder target, View source) {
        this.target = target;

        // The lookup fails at once if the row layout has no terminal_title view or that view is
        // not a TextView, so a layout change surfaces here rather than as a null later.
        target.terminalTitle = Utils.findRequiredViewAsType(source, R.id.terminal_title, "field 'terminalTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TerminalAdapter.TerminalViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.terminalTitle = null;
        }
    }
}
