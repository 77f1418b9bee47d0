/*
 * Shows trip statistics as RecyclerView rows, optionally followed by one finish row. Positions
 * below stats.size() are stats rows, and position stats.size(), present only after
 * setShowFinish(true), is the finish row. Each stats row gets its heading and value text, and its
 * type string picks the accent colour and icon.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.TripStats;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class TripStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct ids that tell onCreateViewHolder which layout to inflate.
     */
    private final int statsViewType = 101;
    private final int finishViewType = 102;
    /**
     * Setting this directly rather than through setShowFinish sends no change notification.
     */
    boolean showFinish;
    private ArrayList<TripStats> stats;
    private Context context;

    public TripStatsAdapter(ArrayList<TripStats> stats, Context context) {
        this.stats = stats;
        this.context = context;
    }

    public void setShowFinish(boolean showFinish) {
        this.showFinish = showFinish;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 stats with the finish row shown give 4 rows, with the finish row at
        // position 3.
        return showFinish ? stats.size() + 1 : stats.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == stats.size() ? finishViewType : statsViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Finish rows fall through this check, and nothing is bound for them.
        int itemType = getItemViewType(viewHolder.getAdapterPosition());
        if (itemType == statsViewType) {
            StatsViewHolder holder = (StatsViewHolder) viewHolder;

            TripStats stat = stats.get(position);
            holder.headingView.setText(stat.getHeading());
            holder.valueView.setText(stat.getValue());

            // Types other than these three change neither the colour nor the icon.
            switch (stat.getType()) {
                case "duration":
                    holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                    holder.iconView.setImageResource(R.drawable.ic_duration);
                    break;
                case "avg_speed":
                    holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.colorRoute));
                    holder.iconView.setImageResource(R.drawable.ic_average_speed);
                    break;
                case "distance":
                    holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.colorBurntOrange));
                    holder.iconView.setImageResource(R.drawable.ic_distance_elapsed);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Every type other than statsViewType gets the finish layout.
        if (i == statsViewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.navigation_trip_stats_recycler_view_item, viewGroup, false);
            holder = new StatsViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.navigation_finish_layout, viewGroup, false);
            holder = new FinishViewHolder(v);
        }


        return holder;
    }

    public static class StatsViewHolder extends RecyclerView.ViewHolder {

        public TextView headingView;
        public TextView valueView;
        public ImageView iconView;
        public View colorView;

        public StatsViewHolder(@NonNull View itemView) {
            super(itemView);
            headingView = itemView.findViewById(R.id.heading_text_view);
            valueView = itemView.findViewById(R.id.value_text_view);
            iconView = itemView.findViewById(R.id.image_view_logo);
            colorView = itemView.findViewById(R.id.view_color);
        }
    }

    /**
     * Holds no view references, since nothing in the finish layout is bound.
     */
    public static class FinishViewHolder extends RecyclerView.ViewHolder {
        public FinishViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
