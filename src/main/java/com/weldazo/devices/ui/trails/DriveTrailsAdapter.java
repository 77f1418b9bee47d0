/*
 * Lists a day's drives followed by one footer row and draws a pie chart for each drive from three
 * counts. Row types come from position: the last row is the footer and the rest are drives. An
 * empty or null list gives no rows at all. Taps on a drive row go to the DriveClickListener given
 * at construction, which the fragment uses to open a replay.
 */
package com.weldazo.devices.ui.trails;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.weldazo.devices.databinding.DriveDetailBinding;
import com.weldazo.devices.databinding.DeviceTrailsFooterBaseBinding;
import com.weldazo.devices.vo.Drive;
import com.weldazo.devices.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DriveTrailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final DriveClickListener listener;
    /**
     * Null until setDrives is first called, and kept by reference rather than copied.
     */
    List<Drive> drives = null;
    /**
     * Created lazily from the first parent's context and reused for every row.
     */
    LayoutInflater inflater;


    /**
     * Passed to each drive row's binding in onCreateViewHolder; later changes do not reach rows
     * already created.
     */
    long deviceType;

    public DriveTrailsAdapter(DriveClickListener listener, long deviceType) {
        this.listener = listener;
        this.deviceType = deviceType;
    }

    private void onItemClicked(DriveDetailBinding binding, View v) {
        // Reads the drive from the binding at tap time, so a recycled row reports the drive it
        // currently shows.
        Drive drive = binding.getDrive();
        if (drive != null && listener != null) {
            listener.onDriveSelected(drive);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's position equals drives.size(), so the footer is never bound here.
        if (position < drives.size()) {
            bindDriveItem(holder, drives.get(position), getItemViewType(position));
        }
    }


    // The last row is the footer (type 2), all others are drives (type 1)
    @Override
    public int getItemViewType(int position) {
        // Example: three drives give four rows; positions 0 to 2 are type 1 and position 3 is type
        // 2.
        if (position == getItemCount() - 1)
            return 2;

        return 1;
    }

    @Override
    public int getItemCount() {

        // One extra row for the footer
        if (drives != null && drives.size() != 0)
            return drives.size() + 1;

        return 0;
    }

    protected void bindDriveItem(RecyclerView.ViewHolder viewHolder, Drive driveToShow, int type) {

        // Footer holders and null drives are left unbound.
        if (!(viewHolder instanceof DriveViewHolder) || driveToShow == null)
            return;

        DriveViewHolder holder = (DriveViewHolder) viewHolder;
        holder.binding.setDrive(driveToShow);

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Entries and colors are added in step, so each slice's color index matches its entry, and
        // only positive counts get a slice. Example: counts 2, 0 and 6 give two slices shown as
        // 25% and 75%.
        if (driveToShow.haCount > 0) {
            entries.add(new PieEntry(driveToShow.haCount));
            colors.add(Color.parseColor("#5e2995"));
        }
        if (driveToShow.hbCount > 0) {
            entries.add(new PieEntry(driveToShow.hbCount));
            colors.add(Color.parseColor("#fa4767"));
        }
        if (driveToShow.hcCount > 0) {
            entries.add(new PieEntry(driveToShow.hcCount));
            colors.add(Color.parseColor("#efa94a"));
        }

        // With all counts zero, the chart is cleared so a recycled row shows no earlier data.
        if (entries.size() > 0) {
            PieDataSet dataSet = new PieDataSet(entries, null);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.setValueFormatter(new PercentFormatter());
            dataSet.setColors(colors);
            holder.binding.pieChart.setData(new PieData(dataSet));
            holder.binding.pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        } else {
            holder.binding.pieChart.setData(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 2) {
            DeviceTrailsFooterBaseBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.device_trails_footer_layout, parent, false);
            return new FooterViewHolder(binding);
        } else {
            DriveDetailBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_device_trails, parent, false);
            // Chart styling is applied once per new holder rather than on each bind, since
            // recycled holders keep it.
            binding.pieChart.getDescription().setEnabled(false);
            binding.pieChart.getLegend().setEnabled(false);
            binding.pieChart.setDrawHoleEnabled(false);
            binding.pieChart.setUsePercentValues(true);
            binding.setDriveId(deviceType);
            binding.pieChart.setTransparentCircleRadius(0);
            // The lambda captures this holder's binding, which is rebound with each drive the row
            // shows.
            binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
            return new DriveViewHolder(binding);
        }
    }

    /**
     * Signals a full change, so every visible row is rebound and the footer moves to the new end.
     */
    public void setDrives(List<Drive> drives) {
        this.drives = drives;
        notifyDataSetChanged();
    }

    public interface DriveClickListener {
        void onDriveSelected(Drive drive);
    }

    public class DriveViewHolder extends RecyclerView.ViewHolder {

        private final DriveDetailBinding binding;

        public DriveViewHolder(DriveDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private final DeviceTrailsFooterBaseBinding binding;

        public FooterViewHolder(DeviceTrailsFooterBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
