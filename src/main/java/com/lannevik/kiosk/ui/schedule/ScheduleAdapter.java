/*
 * Feeds an expandable list with one group row per day and detail rows beneath each group. Groups
 * come from scheduleListGroups and children from scheduleListItemMap, where the list at index i
 * holds the children of group i, so both lists must stay the same length. Row views are reused
 * when the list passes one back. A new ButterKnife holder is bound to the view on every call
 * before its text is filled in.
 */
package com.lannevik.kiosk.ui.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.schedule.ScheduleListGroup;
import com.lannevik.kiosk.model.schedule.ScheduleListItem;

import java.text.SimpleDateFormat;
import java.util.List;

public class ScheduleAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<ScheduleListGroup> scheduleListGroups;
    /**
     * Indexed by group position: the list at index i holds the children of group i.
     */
    public List<List<ScheduleListItem>> scheduleListItemMap;

    public ScheduleAdapter(Context context, List<ScheduleListGroup> scheduleListGroups, List<List<ScheduleListItem>> scheduleListItemMap) {
        this.context = context;
        this.scheduleListGroups = scheduleListGroups;
        this.scheduleListItemMap = scheduleListItemMap;
    }

    @Override
    public ScheduleListItem getChild(int groupPosition, int childPosititon) {
        return scheduleListItemMap.get(groupPosition).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child id and group id is 0, and hasStableIds returns false, so the list cannot
        // track rows by id.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_detail, parent, false);
        }
        // The last child gets the rounded-bottom background and every other child gets the
        // left-right background. The background is set on each call because a recycled view may
        // have been a last child before.
        if (isLastChild) {
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.white_rounded_bottom_background));
        } else {
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.white_left_right_background));
        }
        final ScheduleListItem scheduleListItem = getChild(groupPosition, childPosition);
        // Binding on every call, instead of caching the holder on the view, repeats the view
        // lookups but always matches the holder to the recycled view.
        final ScheduleDetailHolder detailHolder = new ScheduleDetailHolder(convertView);
        // "hh:mma" gives 12-hour time with a leading zero and an AM/PM marker in the default
        // locale, so 14:05 becomes "02:05PM". A null start or end date makes format throw.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mma");
        detailHolder.firstPunchName.setText(scheduleListItem.getStartName());
        detailHolder.firstPunchTime.setText(timeFormat.format(scheduleListItem.getStartDate()));
        detailHolder.lastPunchName.setText(scheduleListItem.getEndName());
        detailHolder.lastPunchTime.setText(timeFormat.format(scheduleListItem.getEndDate()));
        detailHolder.totalTime.setText(scheduleListItem.getTimeWorked());
        detailHolder.laborLevels.setText(scheduleListItem.getLaborLevels());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if scheduleListItemMap has no list at groupPosition.
        return scheduleListItemMap.get(groupPosition).size();
    }

    @Override
    public ScheduleListGroup getGroup(int groupPosition) {
        return scheduleListGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return scheduleListGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_day, parent, false);
        }
        final ScheduleViewHolder viewHolder = new ScheduleViewHolder(convertView);
        final ScheduleListGroup group = getGroup(groupPosition);
        viewHolder.day.setText(group.getDate());
        // The group's total time is passed as the format argument of the total_time_per_day string
        // resource.
        viewHolder.totalTime.setText(context.getString(R.string.total_time_per_day, group.getTotalTime()));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both overrides only call super.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    public class ScheduleViewHolder {
        public TextView day;
        public TextView totalTime;

        public ScheduleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ScheduleDetailHolder {
        public TextView firstPunchName;
        public TextView firstPunchTime;
        public TextView lastPunchName;
        public TextView lastPunchTime;
        public TextView totalTime;
        public TextView laborLevels;

        public ScheduleDetailHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
