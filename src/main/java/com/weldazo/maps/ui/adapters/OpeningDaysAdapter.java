/*
 * Lists one checkbox per day name from a string-array resource, followed by a single "Open 24
 * Hours" checkbox, and records what the user ticks. Day choices live in a SparseBooleanArray keyed
 * by row position, and the 24-hour choice lives in a boolean. Callers read both back through
 * getCheckedDays and getOpen24Hours. The array passed to the constructor is kept and changed in
 * place, not copied.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class OpeningDaysAdapter extends RecyclerView.Adapter<OpeningDaysAdapter.DayViewHolder> {
	private String[] dayNames;
	/**
	 * Holds only checked days: a day is put as true when it is checked and deleted when it is
	 * unchecked, so its size is the number of selected days.
	 */
	private SparseBooleanArray checkedDays;
	private boolean open24Hours = false;
	private Context context;

	public OpeningDaysAdapter(Context context, int dayNamesResId, SparseBooleanArray checkedDays, boolean open24hours) {
		this.context = context;
		dayNames = context.getResources().getStringArray(dayNamesResId);
		this.checkedDays = checkedDays;
		this.open24Hours = open24hours;
		// A null array is replaced with an empty one, so binding and the listener can always read
		// and write it.
		if (checkedDays == null)
			this.checkedDays = new SparseBooleanArray();
	}

	public boolean getOpen24Hours() {
		return open24Hours;
	}

	public SparseBooleanArray getCheckedDays() {
		return checkedDays;
	}

	@Override
	public void onBindViewHolder(OpeningDaysAdapter.DayViewHolder holder, final int position) {
		// The position captured here is the one the listener below writes to; binding the holder
		// again replaces that listener.
		final int currentPosition = holder.getAdapterPosition();
		// The old listener is removed before setChecked; otherwise restoring the state of a
		// recycled row would fire it and write into another row's entry.
		holder.checkBox.setOnCheckedChangeListener(null);
		if (getItemViewType(currentPosition) == DAY) {
			holder.checkBox.setText(dayNames[currentPosition]);
			holder.checkBox.setChecked(checkedDays.get(currentPosition));
		} else {
			holder.checkBox.setText("Open 24 Hours");
			holder.checkBox.setChecked(open24Hours);
		}
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				if (getItemViewType(currentPosition) == OPEN24HOURS) {
					open24Hours = checked;
				} else if (getItemViewType(currentPosition) == DAY) {
					if (checked) {
						checkedDays.put(currentPosition, true);
					} else {
						checkedDays.delete(currentPosition);
					}
				}
			}
		});
	}

	@Override
	public OpeningDaysAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		// The 24-hour row uses a layout with a divider, which separates it from the day rows.
		if (viewType == DAY) {
			view = LayoutInflater.from(context).inflate(R.layout.item_custom_days, parent, false);
		} else if (viewType == OPEN24HOURS) {
			view = LayoutInflater.from(context).inflate(R.layout.item_custom_days_with_divider, parent, false);
		}

		return new DayViewHolder(view);
	}

	@Override
	public int getItemCount() {
		// One extra row is added for the 24-hour option: seven day names give a count of 8, and no
		// array gives 1.
		int length = dayNames == null ? 0 : dayNames.length;
		length += +1;
		return length;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions past the last day name, and every position when there are no names, are the
		// 24-hour row; with seven names, positions 0 to 6 are DAY and position 7 is OPEN24HOURS.
		if (dayNames == null || position > (dayNames.length - 1)) {
			return OPEN24HOURS;
		} else {
			return DAY;
		}
	}

	private static final int OPEN24HOURS = 2;

	private static final int DAY = 1;

	class DayViewHolder extends RecyclerView.ViewHolder {
		AppCompatCheckBox checkBox;

		public DayViewHolder(View view) {
			super(view);
			checkBox = view.findViewById(R.id.chk);
		}
	}
}
