package com.weldazo.maps.ui.navigation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.LegStepAngles;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.NavigationEngine;
import com.evtetro.sdk.navigation.DistanceFormatter;
import com.evtetro.sdk.plugin.directions.view.ManeuverView;
import com.evtetro.sdk.services.api.directions.models.IntersectionLanes;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.StepIntersection;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter class for displaying a list of route instructions in a RecyclerView.
 */
public class NavigationStripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its name replaces the title on the last row when that step's getTurnType() is 8.
     */
    private final Stop stop;
    private final Context context;
    private final LayoutInflater inflater;
    private List<com.evtetro.sdk.navigation.routing.NavigationStep> routeSteps;
    /**
     * Starts at 1 and setSelectedIndex never stores 0, so row 0 is never drawn as selected.
     */
    private int selectedIndex= 1;
    private long currentDistance=0;
    private String instructionText="";

    /**
     * Constructs a NavigationStripAdapter with the given context, route steps, and stop.
     *
     * @param context The application context.
     * @param routeSteps The list of route steps.
     * @param stop final destination.
     */
    public NavigationStripAdapter(Context context, List<com.evtetro.sdk.navigation.routing.NavigationStep> routeSteps, Stop stop) {
        this.context = context;
        this.routeSteps = routeSteps;
        this.stop = stop;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Handles item click in the Navigation Strip.
     *
     * @param v The clicked view.
     */
    private void onStripItemClick(View v) {
        try {
            // The tag is the bound position (set in onBindViewHolder); a value that does not parse
            // is ignored.
            int position = Integer.parseInt(v.getTag().toString());
            // Only a click on the selected row with an active navigation calls NavigationEngine.getInstance().repeatInstruction().
            if (position == selectedIndex && NavigationEngine.getInstance().isActive()) {
                NavigationEngine.getInstance().repeatInstruction();
            }
        } catch (NumberFormatException ignored) {

        }
    }

    /**
     * Finds the lane data for a given leg step.
     *
     * @param currentLegStep The current leg step.
     * @return A list of IntersectionLanes if available, otherwise null.
     */
    public List<IntersectionLanes> findLanesForStep(LegStep currentLegStep){
        // Returns null for a null step, null or empty intersections, or when no intersection
        // matches.
        if(currentLegStep!=null && currentLegStep.intersections()!=null && currentLegStep.intersections().size()>0){
            for (StepIntersection stepIntersection : currentLegStep.intersections()) {

                LatLng lanesLatLng = new LatLng(stepIntersection.location().latitude(), stepIntersection.location().longitude());
                LatLng nextLatLng = new LatLng(currentLegStep.maneuver().location().latitude(), currentLegStep.maneuver().location().longitude());

                // The first intersection whose location gives a(maneuver location) <= 0 supplies
                // the lanes.
                if (lanesLatLng.distanceTo(nextLatLng) <= 0) {
                    return stepIntersection.lanes();
                }
            }
            return null;

        }
        return null;

    }


    /**
     * Gets the currently selected index.
     *
     * @return The selected index.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }


    /**
     * Checks if a particular step has lane guidance.
     *
     * @param position The position of the step.
     * @return true if the step has lane guidance, false otherwise.
     */
    public boolean hasLaneGuidance(int position){

                // A null list or a position out of range returns false instead of throwing.
                if(routeSteps !=null && routeSteps.size()>0 && routeSteps.size()>position && position>=0){


                    com.evtetro.sdk.navigation.routing.NavigationStep currentInstruction = routeSteps.get(position);
                    // Payloads that are not a LegStep have no lane data.
                    if (currentInstruction.getStepData() instanceof LegStep) {

                        LegStep currentLegStep = ((LegStep) currentInstruction.getStepData());
                        List<IntersectionLanes> list = findLanesForStep(currentLegStep);
                        // An empty lane list counts as no guidance.
                        return list != null && list.size() > 0;
                    }
                    return false;
                }
            return false;

    }

    /**
     * Sets the current distance to the nearest 10 meters.
     *
     * @param distance The distance in meters.
     */
    public void setCurrentDistance(long distance){

        if (distance > 0) {
            // Rounds to the nearest 10: 1239 becomes 1240. Zero and
            // negative values are kept unchanged.
            distance = Math.round(distance / 10.0) * 10L;
        }
        currentDistance = distance;

    }

    /**
     * Sets the instruction text.
     *
     * @param instructionText The instruction text.
     */
    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    /**
     * Sets the selected index; position 0 selects the first step after it.
     *
     * @param position The position to select.
     */
    public void setSelectedIndex(int position) {
        // 0 is stored as 1, and the stored row is the one notified. The row selected before
        // is rebound too.
        int previousIndex = selectedIndex;
        selectedIndex = position == 0 ? 1 : position;
        if (previousIndex != selectedIndex) {
            notifyItemChanged(previousIndex);
        }
        notifyItemChanged(selectedIndex);
    }


    /**
     * Sets the routes with the given list of steps.
     *
     * @param routeSteps The list of route steps.
     */

    @SuppressLint("NotifyDataSetChanged")
    public void setRoutes(List<com.evtetro.sdk.navigation.routing.NavigationStep> routeSteps){
        this.routeSteps =routeSteps;
        notifyDataSetChanged();
    }

    /**
     * Gets the item count of the adapter.
     *
     * @return The item count.
     */
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return routeSteps ==null?0: routeSteps.size();
    }

    /**
     * Binds the ViewHolder with data.
     *
     * @param holder The ViewHolder.
     * @param position The position of the item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        StripViewHolder stripViewHolder = (StripViewHolder) holder;
        com.evtetro.sdk.navigation.routing.NavigationStep currentInstruction = routeSteps.get(position);

        // The selected row shows the live instruction text and distance, not the step's own data.
        if (selectedIndex == position) {

            stripViewHolder.titleView.setText(instructionText != null ? Html.fromHtml(instructionText) : "");

            stripViewHolder.distanceView.setText(DistanceFormatter.formatDistanceSpan(currentDistance, ((MapsApplication) context.getApplicationContext()), 0.65f));

        } else if (position > 0) {

            // distance is taken from the preceding step
            com.evtetro.sdk.navigation.routing.NavigationStep nextInstruction = routeSteps.get(position - 1);
            stripViewHolder.titleView.setText(currentInstruction.getInstruction());
            stripViewHolder.distanceView.setText(DistanceFormatter.formatDistanceSpan(nextInstruction.distanceFromStart, ((MapsApplication) context.getApplicationContext()), 0.65f));

        } else {
            // Row 0 when unselected gets a blank distance and its own title.
            stripViewHolder.titleView.setText(currentInstruction.getInstruction());
            stripViewHolder.distanceView.setText("");
        }
        Drawable background = ResourcesCompat.getDrawable(context.getResources(), position == selectedIndex ? R.drawable.ic_navigation_instruction_header : R.drawable.ic_navigation_instruction_header_unselected, null);
        stripViewHolder.itemView.setBackground(background);
        // Holds the position as an Integer; onStripItemClick parses its text back.
        stripViewHolder.repeatLayout.setTag(position);
        stripViewHolder.repeatLayout.setOnClickListener(this::onStripItemClick);
        // Runs after the text branches, so on the last row the stop name overrides the title.
        if (routeSteps.size() - 1 == position) {
            if (currentInstruction.getTurnType() == 8) {

                stripViewHolder.titleView.setText(stop.getName());

            }
        }
        // Reset on every bind because holders are recycled.
        stripViewHolder.maneuver.setVisibility(View.VISIBLE);
        stripViewHolder.iconView.setVisibility(View.GONE);
        // Rows whose payload is not a LegStep leave the maneuver and lane views as they were last
        // bound.
        if (currentInstruction.getStepData() instanceof LegStep) {

            LegStep currentLegStep = ((LegStep) currentInstruction.getStepData());

            stripViewHolder.maneuver.setManeuverTypeAndModifier(currentLegStep.maneuver().type(), currentLegStep.maneuver().modifier());

            // The angle needs the following step, so the last row skips it. The next payload is
            // cast to LegStep without a check.
            if(routeSteps.size()>position+1) {
                float roundaboutAngle = LegStepAngles.getManeuverAngle(currentLegStep, ((LegStep) routeSteps.get(position + 1).getStepData()));
                stripViewHolder.maneuver.setRoundaboutAngle(roundaboutAngle);
            }

            AppPreferences appPreferences = AppPreferences.getInstance();
            if (appPreferences.isLaneGuidance()) {
                List<IntersectionLanes> list = findLanesForStep(currentLegStep);
                // The modifier must be non-empty because it is passed to the lane adapter together
                // with the lanes.
                if(list!=null && list.size()>0 && !TextUtils.isEmpty(currentLegStep.maneuver().modifier())){
                    Drawable laneBackground = ResourcesCompat.getDrawable(context.getResources(), position == selectedIndex ? R.drawable.ic_navigation_instruction_lane_guidance_bg : R.drawable.ic_navigation_instruction_lane_guidance_bg_unselected, null);
                    stripViewHolder.laneContainer.setBackground(laneBackground);
                    // Handed a new ArrayList, so the adapter does not hold the step's own list.
                    stripViewHolder.laneAdapter.addTurnLanes(new ArrayList<>(list),currentLegStep.maneuver().modifier());
                    stripViewHolder.laneContainer.setVisibility(View.VISIBLE);

                }
                else{
                    stripViewHolder.laneContainer.setVisibility(View.GONE);

                }
            }
            else{
                stripViewHolder.laneContainer.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Creates a new ViewHolder.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type.
     * @return The created ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StripViewHolder(inflater.inflate(R.layout.navigation_strip_item, parent, false));
    }

    /**
     * Each holder owns its own horizontal lane list and adapter.
     */
    public static class StripViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final ManeuverView maneuver;
        private final TextView titleView;
        private final TextView distanceView;
        private final LinearLayout repeatLayout;
        private final com.evtetro.sdk.navigation.ui.views.turnlane.TurnLaneAdapter laneAdapter;
        private final View laneContainer;

        /**
         * Looks up the strip item's views and sets up the turn-lane list.
         */
        public StripViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.navigation_strip_icon);
            maneuver = itemView.findViewById(R.id.maneuverView);
            titleView = itemView.findViewById(R.id.navigation_strip_text);
            distanceView = itemView.findViewById(R.id.navigation_strip_dist);
            repeatLayout = itemView.findViewById(R.id.repeat_current_instructions_layout);
            RecyclerView rvLaneGuidance = itemView.findViewById(R.id.rvTurnLanes);
            laneContainer = itemView.findViewById(R.id.lane_guidance_container);
            laneAdapter = new com.evtetro.sdk.navigation.ui.views.turnlane.TurnLaneAdapter();
            rvLaneGuidance.setAdapter(laneAdapter);
            rvLaneGuidance.setHasFixedSize(true);
            rvLaneGuidance.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }

    }

}
