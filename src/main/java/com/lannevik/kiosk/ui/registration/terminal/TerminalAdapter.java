/*
 * Array adapter that turns each Kiosk into one item_terminal row showing the kiosk's name. The
 * list passed to the constructor is the adapter's data, so positions match that list's order.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.kiosk.Kiosk;

import java.util.List;

public class TerminalAdapter extends ArrayAdapter<Kiosk> {

    public TerminalAdapter(Context context, List<Kiosk> kiosks) {
        super(context, R.layout.item_terminal, kiosks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. New rows are inflated with attachToRoot false
        // because the ListView attaches them itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_terminal, parent, false);
        }

        Kiosk kiosk = getItem(position);
        // A fresh holder is bound on every call, recycled rows included, because none is kept on
        // the view.
        TerminalViewHolder viewHolder = new TerminalViewHolder(convertView);

        // Every list entry must be non-null; a null kiosk would throw here.
        viewHolder.terminalTitle.setText(kiosk.getName());

        return convertView;
    }

    public class TerminalViewHolder {
        public TextView terminalTitle;

        public TerminalViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
