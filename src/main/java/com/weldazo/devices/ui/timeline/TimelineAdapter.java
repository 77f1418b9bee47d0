/*
 * Binds a list of Timeline entries to a RecyclerView that shows a summary header at position 0 and
 * then one row per entry, so adapter position p maps to list index p - 1. Each entry whose
 * movement type is "moving" gets a moving row with duration, distance and a clickable area, and
 * the rest get numbered stop rows with an address and times. The header sums distance and duration
 * over the whole list through TimelineFormatter. Clicks on moving rows and on the header's info
 * button go to the OnTimelineListener given at construction, which may be null.
 */
package com.weldazo.devices.ui.timeline;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.GeofenceController;
import com.weldazo.devices.ColorResources;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.views.CircularContactView;
import com.weldazo.devices.vo.Timeline;

import java.util.List;

import timber.log.Timber;

public class TimelineAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the header is always position 0.
     */
    private final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_ITEM = 2;
    private final int VIEW_TYPE_MOVING = 3;
    /**
     * Held by reference as passed in; a null list yields just the header row.
     */
    private List<Timeline> timelines;
    private Activity activity;
    /**
     * Number shown on the first stop row; later stop numbers count up from it.
     */
    private int numberOffset = 1;
    private OnTimelineListener listener;

    /**
     * Set once from the constructor's isFirst; when true, moving rows use a highlighted background
     * and show a status label instead of duration and distance.
     */
    private boolean isHighlighted;

    /**
     * Receives list indexes (not adapter positions) for moving-row clicks, and header info-button
     * clicks.
     */
    public interface OnTimelineListener {
        void onItemClicked(int index);
        void onSummaryInfoClicked();
    }

    TimelineAdapter(Activity context, List<Timeline> list, OnTimelineListener listener, boolean isFirst) {
        this.activity = context;
        this.timelines = list;
        this.listener = listener;
        isHighlighted = isFirst;
    }

    /**
     * Zero or negative offsets are ignored, so the previous value (1 by default) stays.
     */
    void setNumberOffset(int offset) {
        if (offset > 0) {
            numberOffset = offset;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the summary header
        if (timelines == null)  {
            return 1;
        }
        return timelines.size() + 1;
    }

    /**
     * Position 0 is always the header; any other position reads entry position - 1, whose movement
     * type must be non-null. The match ignores case, so "Moving" also gets a moving row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_HEADER;
        if (timelines.get(position - 1).getMovementType().equalsIgnoreCase("moving")) {
            return VIEW_TYPE_MOVING;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Any exception while binding is logged via Timber and the rest of this row's binding is
        // skipped, leaving its views as they were.
        try {
            int viewType = holder.getItemViewType();
            if (viewType == VIEW_TYPE_HEADER) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.infoButton.setVisibility(View.VISIBLE);
                // totalDistance returns the sum rounded to two decimals, in the unit moving rows
                // label Kms, and it is multiplied by 1000 before the application's formatDistance,
                // so 2.35 becomes 2350.0. The application object must be a GeofenceController.
                float totalDistance = (float) TimelineFormatter.totalDistance(timelines) * 1000;
                String summary_txt = ((GeofenceController)(activity.getApplication())).formatDistance(totalDistance);
                headerViewHolder.totalDistanceText.setText(String.format("%s ", summary_txt));
                headerViewHolder.totalDurationText.setText(String.format("%s", TimelineFormatter.formattedTotalDuration(timelines)));
            } else if (viewType == VIEW_TYPE_ITEM) {
                // Adapter position i maps to list index i - 1 because of the header; with offset
                // 1, stop rows at indexes 0, 2 and 4 are numbered 1, 2 and 3.
                final int index = i - 1;
                final Timeline timeline = timelines.get(index);
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // Stops are numbered every second row, since moving rows sit between them
                int number = index / 2 + numberOffset;
                if (timeline != null) {
                    // The background is set fresh on each bind and then cast to GradientDrawable
                    // so its stroke can be set to 4 px in the brand colour; the number sits on a
                    // transparent fill.
                    viewHolder.contactView.setBackground(AppCompatResources.getDrawable(activity, DrawableResources.circular_transparent_timeline_view));
                    viewHolder.contactView.setContent(String.valueOf(number), ContextCompat.getColor(activity, android.R.color.transparent));
                    GradientDrawable shape_drawable = (GradientDrawable) viewHolder.contactView.getBackground();
                    shape_drawable.setStroke(4, activity.getResources().getColor(ColorResources.colorBrandStart));

                    // Home wins over work when both flags are 1; each sets a matching icon on the
                    // time text and a fixed label.
                    if (timeline.getIsHome() == 1) {
                        viewHolder.timeText.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, DrawableResources.ic_trail_home), null, null, null);
                        viewHolder.addressText.setText(DeviceResourceIds.home);
                    } else if (timeline.getIsWork() == 1) {
                        viewHolder.addressText.setText(DeviceResourceIds.work);
                        viewHolder.timeText.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, DrawableResources.ic_trail_work), null, null, null);
                    } else {
                        viewHolder.timeText.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, DrawableResources.trail_loc), null, null, null);

                        // removeDecimals keeps only the text before the first dot, so "12.5 Main
                        // St" shows as "12".
                        if (timeline.getStartAddress()!=null){
                            viewHolder.addressText.setText(TimelineFormatter.removeDecimals(timeline.getStartAddress()));
                        } else {
                            // Without an address the start coordinates are shown with degree
                            // signs, e.g. "52.1° N, 4.3° E", with the N and E labels fixed
                            // whatever the sign of the values.
                            viewHolder.addressText.setText(String.format("%s%s N, %s%s E",
                                    timeline.getStartLat(),
                                    '\u00b0',
                                    timeline.getStartLon(),
                                    '\u00b0'
                            ));
                        }

                    }

                    // Timestamps are in seconds. A stop with no end shows only its start. With no
                    // start, the time text is cleared.
                    if (timeline.getStartTimestamp() != null && timeline.getEndTimestamp() == null) {
                        viewHolder.timeText.setText(
                                String.format("%s hrs",
                                        TimelineFormatter.formatClockTime(timeline.getStartTimestamp().intValue())));
                    } else if (timeline.getStartTimestamp() != null && timeline.getEndTimestamp() != null) {
                        viewHolder.timeText.setText(
                                String.format("%s hrs - %s hrs",
                                        TimelineFormatter.formatClockTime(timeline.getStartTimestamp().intValue()),
                                        TimelineFormatter.formatClockTime(timeline.getEndTimestamp().intValue())));
                    } else {
                        viewHolder.timeText.setText("");
                    }
                }
                // Rows are recycled, so the divider is hidden on the last entry and explicitly
                // shown again on every other one.
                if (index == timelines.size() - 1 && viewHolder.dividerView.getVisibility() == View.VISIBLE) {
                    viewHolder.dividerView.setVisibility(View.GONE);
                } else if (index != timelines.size() - 1) {
                    viewHolder.dividerView.setVisibility(View.VISIBLE);
                }

            } else if (viewType == VIEW_TYPE_MOVING) {
                final int index = i - 1;
                final Timeline timeline = timelines.get(index);
                MovingViewHolder movingViewHolder = (MovingViewHolder) holder;
                // A null or zero duration clears the text; the same applies to distance
                // below.
                if (timeline.getDuration() != null && timeline.getDuration().intValue() != 0) {
                    // formatDuration takes seconds, e.g. 3725 shows as 01:02:05.
                    movingViewHolder.durationText.setText(
                            String.format("%s",
                                    TimelineFormatter.formatDuration(timeline.getDuration().intValue())));
                } else {
                    movingViewHolder.durationText.setText("");
                }
                if (timeline.getDistance() != null && timeline.getDistance() != 0.0) {
                    // Rounded to two decimals: 3.456 gives Math.round(345.6) = 346, then 3.46,
                    // shown as "3.46 Kms".
                    double dColor = timeline.getDistance();
                    movingViewHolder.distanceText.setText(
                            String.format("%s Kms",  (double) Math.round(dColor * 100) / 100));
                } else {
                    movingViewHolder.distanceText.setText("");
                }

                // On the last entry the whole moving layout is hidden, but only while both the
                // divider and the layout are visible; every other entry has the layout made
                // visible again for recycled holders.
                if (index == timelines.size() - 1 && movingViewHolder.dividerView.getVisibility() == View.VISIBLE
                        && movingViewHolder.itemLayout.getVisibility() == View.VISIBLE ) {
                    movingViewHolder.itemLayout.setVisibility(View.GONE);
                } else if (index != timelines.size() - 1) {
                    movingViewHolder.itemLayout.setVisibility(View.VISIBLE);
                }

                // Highlighted mode swaps the background and icon tint and shows a status label in
                // place of duration and distance; the other branch restores all of these, since
                // holders are reused.
                if (isHighlighted){
                    movingViewHolder.clickArea.setBackground(activity.getResources().getDrawable(DrawableResources.bg_button_orange_gradient));
                    movingViewHolder.carImage.setColorFilter(activity.getResources().getColor(ColorResources.white));
                    movingViewHolder.durationText.setVisibility(View.GONE);
                    movingViewHolder.distanceText.setVisibility(View.GONE);
                    if (timeline.getMovementType().equalsIgnoreCase("moving")){
                        movingViewHolder.statusText.setText("Moving");
                    } else {
                        movingViewHolder.statusText.setText("Stop");
                    }
                    movingViewHolder.statusText.setVisibility(View.VISIBLE);
                } else {
                    movingViewHolder.clickArea.setBackground(activity.getResources().getDrawable(DrawableResources.dr_move_border));
                    movingViewHolder.carImage.setColorFilter(activity.getResources().getColor(ColorResources.colorBrandStart));
                    movingViewHolder.durationText.setTextColor(activity.getResources().getColor(ColorResources.colorTextSecondary2));
                    movingViewHolder.distanceText.setTextColor(activity.getResources().getColor(ColorResources.colorTextSecondary2));
                    movingViewHolder.durationText.setVisibility(View.VISIBLE);
                    movingViewHolder.distanceText.setVisibility(View.VISIBLE);
                    movingViewHolder.statusText.setVisibility(View.GONE);
                }

                // The lambda captures this row's Timeline, so a click reports that entry's list
                // index as found at click time.
                movingViewHolder.clickArea.setOnClickListener((view) -> {
                    this.onTimelineItemClicked(timeline, view);
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * indexOf returns the first entry equal to the clicked one, giving the listener a list index
     * that is one less than the adapter position.
     */
    private void onTimelineItemClicked(Timeline timeline, View view) {
        if (listener != null) {
            listener.onItemClicked(timelines.indexOf(timeline));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The second argument is the view type from getItemViewType; any value other than header
        // or moving inflates a stop row.
        if (position == VIEW_TYPE_HEADER) {
            View footer = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_device_timeline_list_header, viewGroup, false);
            return new HeaderViewHolder(footer);
        }

        if (position == VIEW_TYPE_MOVING) {
            View movingLayout = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_timeline_moving, viewGroup, false);
            return new MovingViewHolder(movingLayout);
        }

        View item = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_item_device_timeline, viewGroup, false);
        return new ItemViewHolder(item);
    }

    /**
     * Inner (non-static) class so its click handler can reach the adapter's listener.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView totalDurationText;
        private final TextView totalDistanceText;
        private final ImageButton infoButton;

        HeaderViewHolder(final View view) {
            super(view);
            totalDurationText = view.findViewById(ViewIds.timeline_total_duration_txt);
            totalDistanceText = view.findViewById(ViewIds.timeline_total_distance_txt);
            infoButton = view.findViewById(ViewIds.info_btn);

            infoButton.setOnClickListener(clickedView -> onInfoClicked(clickedView));
        }

        /**
         * Does nothing when no listener was given.
         */
        private void onInfoClicked(View view) {
            if (listener != null) {
                listener.onSummaryInfoClicked();
            }
        }
    }

    /**
     * View references for stop rows, looked up once per inflated layout.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private CircularContactView contactView;
        private View dividerView;
        private TextView addressText;
        private TextView timeText;

        ItemViewHolder(final View view) {
            super(view);
            contactView = view.findViewById(ViewIds.timeline_circular_view);
            dividerView = view.findViewById(ViewIds.timeline_vertical_line_view);
            addressText = view.findViewById(ViewIds.timeline_address_txt);
            timeText = view.findViewById(ViewIds.timeline_start_end_time);
        }
    }

    /**
     * View references for moving rows; dividerView uses the same id as the stop row's divider.
     */
    private class MovingViewHolder extends RecyclerView.ViewHolder {
        private ImageView carImage;
        private TextView durationText;
        private TextView distanceText;
        private TextView statusText;
        private View dividerView;
        private LinearLayout itemLayout;
        private LinearLayout clickArea;

        MovingViewHolder(final View view) {
            super(view);
            carImage = view.findViewById(ViewIds.car_trail_imgv);
            durationText = view.findViewById(ViewIds.timeline_duration);
            statusText = view.findViewById(ViewIds.text_view_set_status);
            clickArea = view.findViewById(ViewIds.timeline_click_view);
            itemLayout = view.findViewById(ViewIds.timeline_item);
            dividerView = view.findViewById(ViewIds.timeline_vertical_line_view);
            distanceText = view.findViewById(ViewIds.timeline_distance);
        }
    }
}
