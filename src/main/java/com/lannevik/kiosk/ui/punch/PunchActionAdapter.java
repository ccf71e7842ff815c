/*
 * Binds a list of punch types into rows, each with an icon and a label. Tapping a row's label
 * passes the progress bar, the chosen type and the first list entry to the punch callback. Rows
 * are inflated from item_punch_action, and their views are filled by ButterKnife binding.
 */
package com.lannevik.kiosk.ui.punch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.punch.PunchType;

import java.util.List;

public class PunchActionAdapter extends RecyclerView.Adapter<PunchActionAdapter.ActionViewHolder>
{
	public List<PunchType> mPunchTypes;
	public PunchFragment.PunchCallback mCallback;
	public Context mContext;
	public ProgressBar mProgressBar;

	@Override
	public int getItemCount()
	{
		// The list is held by reference, not copied, so it must be non-null and the caller's later
		// changes show up here.
		return mPunchTypes.size();
	}

	public PunchActionAdapter(Context context, List<PunchType> punchList, PunchFragment.PunchCallback punchCallback, ProgressBar progressBar)
	{
		mContext = context;
		this.mPunchTypes = punchList;
		mCallback = punchCallback;
		mProgressBar= progressBar;
	}

	@Override
	public void onBindViewHolder(ActionViewHolder holder, int position)
	{
		final PunchType punchType = mPunchTypes.get(position);

		holder.clockActionText.setText(punchType.getName());
		holder.clockActionIcon.setImageResource(punchType.getIcon());
		holder.clockActionText.setOnClickListener(view ->
		{
			// Only the label has a listener; the icon does not. The first list entry is passed as
			// the default punch type and is read at click time.
			mCallback.onPunchTypeSelected(mProgressBar, punchType, mPunchTypes.get(0));
		});
	}

	@Override
	public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ActionViewHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.item_punch_action, parent, false));
	}

	public static class ActionViewHolder extends RecyclerView.ViewHolder
	{
		public ImageView clockActionIcon;
		public TextView clockActionText;

		public ActionViewHolder(View itemView)
		{
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
