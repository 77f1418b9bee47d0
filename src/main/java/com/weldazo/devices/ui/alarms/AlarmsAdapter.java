/*
 * Shows a list of AlarmLog rows followed by a single footer row. getItemCount adds one extra
 * position for the footer whenever the list is non-empty. getItemViewType marks that last position
 * as type 2 and every other position as type 1. onCreateViewHolder inflates the footer or an alarm
 * row to match. onBindViewHolder binds only positions inside the list. Row taps and taps on the
 * video image read the alarm currently bound to that row and pass it to the optional Listener.
 */
package com.weldazo.devices.ui.alarms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.databinding.AlarmLogItemBinding;
import com.weldazo.devices.databinding.DeviceTrailsFooterBaseBinding;
import com.weldazo.devices.vo.AlarmLog;

import java.util.List;

public class AlarmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onItemClick(AlarmLog alarmLog);
        void onVideoClick(AlarmLog alarmLog);
    }

    /**
     * May be null, so each click path checks it before calling.
     */
    @Nullable
    private final Listener listener;

    private List<AlarmLog> items;

    /**
     * Created from the first parent's context and reused for every later inflation.
     */
    LayoutInflater inflater;

    public AlarmsAdapter(@Nullable Listener listener) {
        this.listener = listener;
    }


    /**
     * The alarm is read from the binding at click time, so a recycled row reports the alarm it
     * shows now. Nothing is reported if no alarm was ever bound.
     */
    private void onRowClicked(AlarmLogItemBinding binding, View view) {
        AlarmLog alarmLog = binding.getAlarmLog();

            if (alarmLog != null && listener != null) {
                listener.onItemClick(alarmLog);
            }

    }

    /**
     * Footer holders are passed over, since only AlarmViewHolder carries an alarm binding.
     */
    protected void bindAlarm(RecyclerView.ViewHolder holder, AlarmLog alarmLog, int pos) {

        if (holder instanceof AlarmViewHolder){

            if(alarmLog != null){
                ((AlarmViewHolder)holder).binding.setAlarmLog(alarmLog);
            }

        }


    }

    /**
     * Keeps the caller's list reference and redraws every row, footer included.
     */
    public void setItems(List<AlarmLog> vehicles) {
        items = vehicles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so no footer appears either. For example, 3 alarms give 4
        // positions, with index 3 as the footer.
        return items == null ? 0 :
                (items.size() == 0 ? 0 : items.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {

        // With 3 alarms, positions 0–2 are type 1 and position 3 is type 2.
        return position == getItemCount() - 1 ? 2 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // The footer's position equals items.size(), so this check skips it. The method is only
        // reached when the count is above 0, so items is non-null here.
        if(i < items.size()){
            bindAlarm(holder, items.get(i), getItemViewType(i));
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if(inflater == null){
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        if (viewType == 2) {
            DeviceTrailsFooterBaseBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.device_trails_footer_layout, viewGroup, false);

            return new FooterViewHolder(binding);

        }

        final AlarmLogItemBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_device_alarm, viewGroup, false);

        // The lambda captures this row's binding, so the click resolves against the holder the
        // view belongs to.
        binding.getRoot().setOnClickListener(view -> {
            onRowClicked(binding, view);
        });

        // Looks up the video image by id inside the row. The lookup assumes every alarm row layout
        // contains that view.
        binding.getRoot().findViewById(ViewIds.image_video_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmLog alarmLog = binding.getAlarmLog();
                if (alarmLog != null && listener != null) {
                    listener.onVideoClick(alarmLog);
                }
            }
        });

        return new AlarmViewHolder(binding);

    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private final DeviceTrailsFooterBaseBinding binding;

        public FooterViewHolder(DeviceTrailsFooterBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AlarmViewHolder extends RecyclerView.ViewHolder {
        private final AlarmLogItemBinding binding;

        public AlarmViewHolder(AlarmLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
