package com.lannevik.kiosk.ui.laborlevel.child;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;

import java.util.List;

/**
 * Child labor level adapter. Shows the name of each child labor level per item
 */
public class ChildLaborLevelAdapter extends ArrayAdapter<LaborLevel> {

    /**
     * Constructor
     *
     * @param context           context
     * @param laborLevelDbModel List of labor levels
     */
    public ChildLaborLevelAdapter(Context context, List<LaborLevel> laborLevelDbModel) {
        super(context, R.layout.item_labor_level, laborLevelDbModel);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labor_level, parent, false);
        }
        // Get the data item for this position
        LaborLevel physicalLaborLevel = getItem(position);

        ChildLaborLevelAdapter.ViewHolder viewHolder = new ChildLaborLevelAdapter.ViewHolder(convertView);
        viewHolder.parentLaborLevel.setText(physicalLaborLevel.getName());
        viewHolder.childLaborLevel.setVisibility(View.GONE);

        return convertView;
    }

    public class ViewHolder {

        public TextView parentLaborLevel;

        public TextView childLaborLevel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
