// Stand-in for the navigation SDK's turn-lane list adapter (com.evtetro.sdk.navigation.ui.views.turnlane.TurnLaneAdapter),
// not served anywhere. addTurnLanes(lanes, modifier) shows one cell per lane of the coming intersection: the lane's
// indications as arrows, full strength for the lanes that lead the way of the maneuver, faint for the others.
package com.evtetro.sdk.navigation.ui.views.turnlane;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.services.api.directions.models.IntersectionLanes;

import java.util.ArrayList;
import java.util.List;

public class TurnLaneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<IntersectionLanes> lanes = new ArrayList<>();
    private String modifier;

    public void addTurnLanes(List<IntersectionLanes> lanes, String modifier) {
        this.lanes.clear();
        this.lanes.addAll(lanes);
        this.modifier = modifier;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setMinWidth((int) (24 * parent.getResources().getDisplayMetrics().density));
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntersectionLanes lane = lanes.get(position);
        StringBuilder arrows = new StringBuilder();
        boolean leads = false;
        if (lane.indications() != null) {
            for (String indication : lane.indications()) {
                arrows.append(arrow(indication));
                leads |= indication.equals(modifier);
            }
        }
        TextView view = (TextView) holder.itemView;
        view.setText(arrows);
        view.setAlpha(Boolean.TRUE.equals(lane.valid()) || leads ? 1f : 0.4f);
    }

    private static String arrow(String indication) {
        switch (indication) {
            case "left": case "sharp left": return "\u2190";
            case "slight left": return "\u2196";
            case "right": case "sharp right": return "\u2192";
            case "slight right": return "\u2197";
            case "uturn": return "\u21B6";
            default: return "\u2191";
        }
    }

    @Override
    public int getItemCount() {
        return lanes.size();
    }
}
