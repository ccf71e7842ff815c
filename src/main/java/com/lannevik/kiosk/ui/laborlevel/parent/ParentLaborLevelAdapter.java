/*
 * Adapter over ParentLaborLevel rows that share the item_labor_level layout, showing each parent's
 * name and its selected child's name. The child is looked up through BoxStoreUtil by the parent's
 * selected child ID, and the unassigned string resource is shown when no level is found. Row views
 * are reused when the list supplies convertView, but every getView call binds a new ViewHolder to
 * it.
 */
package com.lannevik.kiosk.ui.laborlevel.parent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.util.BoxStoreUtil;

import java.util.List;

/**
 * Labor level adapter. Shows the parent and selected child labor level per item
 */
public class ParentLaborLevelAdapter extends ArrayAdapter<ParentLaborLevel> {

    /**
     * Kept only to resolve the unassigned string in getView.
     */
    public Context mContext;
    /**
     * Queried once per getView call to turn a selected child ID into a name.
     */
    public BoxStoreUtil mBoxStoreUtil;

    /**
     * Constructor
     *
     * @param context           context
     * @param laborLevelDbModel List
     * @param boxStoreUtil      BoxStoreUtil
     */
    public ParentLaborLevelAdapter(Context context,
                                   List<ParentLaborLevel> laborLevelDbModel,
                                   BoxStoreUtil boxStoreUtil) {
        super(context, R.layout.item_labor_level, laborLevelDbModel);
        this.mContext = context;
        this.mBoxStoreUtil = boxStoreUtil;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labor_level, parent, false);
        }
        // Get the data item for this position
        ParentLaborLevel parentLaborLevel = getItem(position);

        // A null item is skipped, so the row comes back with whatever text it already held.
        if (parentLaborLevel != null) {
            ViewHolder viewHolder = new ViewHolder(convertView);
            viewHolder.parentLaborLevel.setText(parentLaborLevel.getName());

            LaborLevel laborLevel = mBoxStoreUtil.getLaborLevelById(parentLaborLevel.getSelectedChildId());
            // Any selected child ID the store can't resolve falls through to the unassigned label.
            if (laborLevel != null) {
                viewHolder.childLaborLevel.setText(laborLevel.getName());
            } else {
                viewHolder.childLaborLevel.setText(mContext.getString(R.string.unassigned));
            }

        }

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
