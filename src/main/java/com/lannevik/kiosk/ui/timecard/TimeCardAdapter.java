/*
 * Shows punches as an expandable list, with one group per calendar day and one summary child per
 * day that totals regular, overtime and unpaid minutes. The constructor sorts punches into day
 * labels and drops empty days, so that mDays and mPunchesPerDay stay index-aligned; every adapter
 * callback reads both lists by group position. getChildView expands the summary into per-punch
 * rows with approval checkboxes. Each checkbox writes back to its TimeCardPunch and reports
 * through ApprovalCallback whether any punch is still checked. getCombinedTimeCardPunches hands
 * those same punch objects back to the caller.
 */
package com.lannevik.kiosk.ui.timecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.timecard.OvertimeInfo;
import com.lannevik.kiosk.model.timecard.TimeCardPunch;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;
import com.lannevik.kiosk.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeCardAdapter extends BaseExpandableListAdapter {
    public static final String REG = "Reg: ";
    public static final String OT = "OT: ";
    public static final String UNPAID = "Unpaid: ";
    /**
     * Pay type ids compared with TimeCardPunch.getPayTypeID when picking a row icon.
     */
    public static final int WORK_PAY_ID = -1;
    public static final int MEAL_PAY_ID = -2;
    public static final int BREAK_PAY_ID = -3;
    public static final int TRANSFER_PAY_ID = -4;
    public static final int UNKNOWN_PAY_ID = 0;
    /**
     * Compared with a punch's in type; a transfer punch shows this word in place of its pay type
     * name.
     */
    public static final String TRANSFER = "Transfer";
    public ApprovalCallback approvalCallback;
    /**
     * Day labels and their punch lists share indices, so any removal must happen at the same
     * position in both lists.
     */
    public List<String> mDays;
    public List<List<TimeCardPunch>> mPunchesPerDay;
    public Context mContext;
    public BoxStoreUtil mBoxStoreUtil;

    /**
     * Called after each checkbox change with whether at least one punch, across all days, is
     * checked for approval.
     */
    public interface ApprovalCallback {

        void setApprovalStatus(boolean status);
    }

    public TimeCardAdapter(Context context,
                           List<TimeCardPunch> timeCardPunches,
                           int numDays,
                           Date startDate,
                           BoxStoreUtil boxStoreUtil,
                           ApprovalCallback callback,
                           String timezone) {
        mContext = context;
        mBoxStoreUtil = boxStoreUtil;
        approvalCallback = callback;

        // The first label is added outside the loop, so a numDays of zero or less still yields one
        // day; that day is dropped below if it has no punches.
        mDays = new ArrayList<>(numDays);

        mDays.add(TimeUtil.getDayOfWeekFormat(startDate, timezone));

        for (int i = 1; i < numDays; i++) {
            mDays.add(TimeUtil.getDayOfWeekFormat(TimeUtil.addDaysToTime(startDate, i), timezone));
        }

        mPunchesPerDay = new ArrayList<>();

        for (String day : mDays) {
            // The five characters after the first space of the day label identify the date
            int start = day.indexOf(" ") + 1;
            String date = day.substring(start, start + 5);
            // A punch joins every day whose date fragment appears anywhere in its in time string,
            // because matching is by substring rather than by parsing a date.
            List<TimeCardPunch> punches = getPunchesForDay(timeCardPunches, date);

            mPunchesPerDay.add(punches);
        }

        // Drop days that have no punches
        for (int i = mDays.size() - 1; i >= 0; i--) {
            // The loop walks backwards so that removing index i does not shift the indices still
            // to be checked.
            if (mPunchesPerDay.get(i).isEmpty()) {
                mPunchesPerDay.remove(i);
                mDays.remove(i);
            }
        }
    }

    /**
     * Formats minutes as hours:minutes with the minutes padded to two digits. For example, 125
     * gives 125/60 = 2 and 125%60 = 5, so "2:05"; 600 gives "10:00".
     */
    private String getHoursAndMinutesString(int regMinutes) {
        int min = regMinutes % 60;
        return "" + (regMinutes / 60) + ((min < 10) ? ":0" : ":") + min;
    }

    /**
     * Counts only the first OvertimeInfo entry of each punch; a punch with a null or empty list
     * adds nothing.
     */
    private int getOvertimeMinuteTotal(List<TimeCardPunch> punchList) {
        int total = 0;

        for (TimeCardPunch punch : punchList) {
            if (punch.getOTInfo() != null && !punch.getOTInfo().isEmpty()) {
                OvertimeInfo overtimeInfo = punch.getOTInfo().get(0);
                total += overtimeInfo.getOTMinutes();
            }
        }

        return total;
    }

    /**
     * Builds a new list in input order and leaves the source list as it was.
     */
    private List<TimeCardPunch> getPunchesForDay(List<TimeCardPunch> timeCardPunches, String date) {
        List<TimeCardPunch> punches = new ArrayList<>();

        for (TimeCardPunch timeCardPunch : timeCardPunches) {
            if (timeCardPunch.getInTime().contains(date)) {
                punches.add(timeCardPunch);
            }
        }

        return punches;
    }

    /**
     * An empty list totals zero, which formats as "0:00".
     */
    private int getRegularMinuteTotal(List<TimeCardPunch> punchList) {
        int total = 0;

        for (TimeCardPunch punch : punchList) {
            total += punch.getRegularMinutes();
        }

        return total;
    }


    /**
     * The transfer id, the unknown id and any other value fall through to the briefcase default.
     */
    private int getTimeCardPunchIconByID(int id) {
        switch (id) {
            case WORK_PAY_ID:
                return R.drawable.briefcase_icon;
            case MEAL_PAY_ID:
                return R.drawable.meal_icon_circle;
            case BREAK_PAY_ID:
                return R.drawable.tea_cup_icon;
            default:
                return R.drawable.briefcase_icon;
        }
    }

    private int getUnpaidMinuteTotal(List<TimeCardPunch> punchList) {
        int total = 0;

        for (TimeCardPunch punch : punchList) {
            total += punch.getUnpaidMinutes();
        }

        return total;
    }

    /**
     * Returns true at the first punch in any day that is checked for approval and false when none
     * are; it changes nothing.
     */
    private boolean toggleApprovalIfNeeded() {
        for (List<TimeCardPunch> punches : mPunchesPerDay) {
            for (TimeCardPunch timeCardPunch : punches) {
                if (timeCardPunch.isCheckedForApproval()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public List<TimeCardPunch> getChild(int groupPosition, int childPosition) {
        return mPunchesPerDay.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are a constant 0; hasStableIds returns false, so the list does not rely on them.
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             boolean isLastChild,
                             View convertView,
                             final ViewGroup parent) {
        // A recycled row is reused as it is; only a null convertView gets inflated.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_time_card_child, parent, false);
        }

        List<TimeCardPunch> punchList = getChild(groupPosition, childPosition);
        // A new holder is bound on every call, so the views of a reused row are looked up again.
        TimeCardPunchViewHolder holder = new TimeCardPunchViewHolder(convertView);

        String reg = REG + getHoursAndMinutesString(getRegularMinuteTotal(punchList));
        String overtime = OT + getHoursAndMinutesString(getOvertimeMinuteTotal(punchList));
        String unpaid = UNPAID + getHoursAndMinutesString(getUnpaidMinuteTotal(punchList));

        holder.regular.setText(reg);
        holder.overtime.setText(overtime);
        holder.unpaid.setText(unpaid);

        // The label decides the direction of the toggle: if it reads show-more, the punch rows are
        // shown and the label flips to show-less.
        holder.showMore.setOnClickListener(view -> {
            if (holder.showMore.getText().equals(mContext.getString(R.string.show_more))) {
                holder.punchCardLayout.setVisibility(View.VISIBLE);
                holder.showMore.setText(mContext.getString(R.string.show_less));
            } else {
                holder.punchCardLayout.setVisibility(View.GONE);
                holder.showMore.setText(mContext.getString(R.string.show_more));
            }
        });

        // Resetting to collapsed after the listener is set means a recycled row never keeps the
        // expanded state of another day.
        holder.showMore.setText(mContext.getString(R.string.show_more));
        holder.punchCardLayout.setVisibility(View.GONE);
        // Old detail rows are removed before the rebuild so a recycled row does not keep the
        // previous day's punches.
        holder.punchCardLayout.removeAllViews();

        // Turns false at the first unchecked punch, so the day's master checkbox is ticked only
        // when all its punches are.
        boolean allApproved = true;

        for (TimeCardPunch punch : punchList) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each punch gets a freshly inflated row, so its checkbox has no listener yet when
            // setChecked runs below.
            View detailsView = inflater.inflate(R.layout.item_time_card_punch, parent, false);
            TimeCardPunchDetailsViewHolder detailsHolder = new TimeCardPunchDetailsViewHolder(detailsView);

            if (!punch.isCheckedForApproval()) {
                allApproved = false;
            }

            detailsHolder.approveCheckBox.setChecked(punch.isCheckedForApproval());
            // The approval flag lives on the punch object itself. After updating it, the callback
            // receives the any-checked result across all days, not just this one.
            detailsHolder.approveCheckBox.setOnCheckedChangeListener((approveCheckBox, isChecked) -> {
                punch.setCheckedForApproval(isChecked);
                approvalCallback.setApprovalStatus(toggleApprovalIfNeeded());
            });

            detailsHolder.punchIcon.setImageResource(getTimeCardPunchIconByID(punch.getPayTypeID()));
            detailsHolder.punchType.setText(punch.getInType().equals(TRANSFER) ? TRANSFER : punch.getPayTypeName());

            // The time of day starts at index 11 of the punch timestamp
            if (!punch.getInTime().isEmpty()) {
                detailsHolder.inTime.setText(punch.getInTime().substring(11));
            }

            if (!punch.getOutTime().isEmpty()) {
                detailsHolder.outTime.setText(punch.getOutTime().substring(11));
            }

            detailsHolder.regTime.setText(getHoursAndMinutesString(punch.getRegularMinutes()));
            // As in getOvertimeMinuteTotal, only the first OvertimeInfo entry is shown.
            int otMinutes = punch.getOTInfo() != null && !punch.getOTInfo().isEmpty()
                    ? punch.getOTInfo().get(0).getOTMinutes() : 0;
            detailsHolder.overTime.setText(getHoursAndMinutesString(otMinutes));
            detailsHolder.unpaidTime.setText(getHoursAndMinutesString(punch.getUnpaidMinutes()));

            detailsHolder.laborLevels.setText(PunchTypeUtil.getChildLaborLevelsForTimeCardPunch(punch, mBoxStoreUtil, mContext));

            holder.punchCardLayout.addView(detailsView);
        }

        // Detach the listener of a recycled view before restoring the checked state
        holder.approveCheckBox.setOnCheckedChangeListener(null);
        holder.approveCheckBox.setChecked(allApproved);
        // Setting each detail checkbox fires that checkbox's own listener, which updates its punch
        // and calls the callback. The final call below then reports the state once every row has
        // changed.
        holder.approveCheckBox.setOnCheckedChangeListener((approveCheckBox, isChecked) -> {
            // Each punch row keeps its checkbox two LinearLayouts deep
            for (int i = 0; i < holder.punchCardLayout.getChildCount(); i++) {
                // These casts depend on item_time_card_punch keeping this exact nesting of
                // LinearLayouts; any other structure throws ClassCastException here.
                LinearLayout layout = (LinearLayout) holder.punchCardLayout.getChildAt(i);
                LinearLayout punchLayout = (LinearLayout) layout.getChildAt(0);
                LinearLayout checkBoxLayout = (LinearLayout) punchLayout.getChildAt(0);
                CheckBox checkBox = checkBoxLayout.findViewById(R.id.approve_checkbox);
                checkBox.setChecked(isChecked);
            }

            approvalCallback.setApprovalStatus(toggleApprovalIfNeeded());
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One summary row per day; the day's punches live inside that row rather than as separate
        // children.
        return 1;
    }

    /**
     * Flattens the day lists in day order. Punches that matched no day were never stored, so they
     * are absent. A punch that matched several days appears once per day.
     */
    public List<TimeCardPunch> getCombinedTimeCardPunches() {
        List<TimeCardPunch> punches = new ArrayList<>();

        for (List<TimeCardPunch> punchList : mPunchesPerDay) {
            punches.addAll(punchList);
        }

        return punches;
    }

    @Override
    public String getGroup(int groupPosition) {
        return mDays.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mDays.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_time_card_group, parent, false);
        }

        // The holder is rebound on every call, whether convertView was just inflated or recycled.
        DayViewHolder holder = new DayViewHolder(convertView);

        String date = getGroup(groupPosition);

        holder.dateText.setText(date);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable; the child row's own checkbox and show-more handlers are
        // set up in getChildView.
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * Each holder constructor calls ButterKnife.bind, which fills the public fields from the given
     * row view.
     */
    public static class DayViewHolder {

        public TextView dateText;

        public DayViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class TimeCardPunchDetailsViewHolder {
        public CheckBox approveCheckBox;
        public ImageView punchIcon;
        public TextView punchType;
        public TextView inType;
        public TextView inTime;
        public TextView outType;
        public TextView outTime;
        public TextView regTime;
        public TextView overTime;
        public TextView unpaidTime;
        public TextView laborLevels;

        public TimeCardPunchDetailsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class TimeCardPunchViewHolder {
        public CheckBox approveCheckBox;
        public TextView regular;
        public TextView overtime;
        public TextView unpaid;
        public TextView showMore;
        public LinearLayout punchCardLayout;

        public TimeCardPunchViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
