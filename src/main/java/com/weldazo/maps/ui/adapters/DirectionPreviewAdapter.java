/*
 * Shows one pager page per step of a route's first leg, each with the step's text instruction, its
 * distance and a maneuver symbol. The constructor reads the step list once, and getCount,
 * instantiateItem and destroyItem then work from that list by position. Each page's root view is
 * added to the container and returned as its key, so isViewFromObject compares by identity and
 * destroyItem removes that same view. Distance text goes through formatDistance, which needs the
 * application context to be a MapsApplication.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galvivio.app.base.LegStepAngles;
import com.evtetro.sdk.navigation.DistanceFormatter;
import com.evtetro.sdk.plugin.directions.view.ManeuverView;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;

import java.util.ArrayList;
import java.util.List;

public class DirectionPreviewAdapter  extends PagerAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    private List<LegStep> steps = new ArrayList<>();

    public DirectionPreviewAdapter(Context context, DirectionsRoute route){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Only the first leg's steps are kept. With a null route the list stays empty, so the
        // pager shows no pages.
        if(route != null)  this.steps = route.legs().get(0).steps();
    }

    @Override
    public int getCount() {
        // The null check covers a leg whose steps() returned null.
        return steps == null ? 0 : steps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view =  inflater.inflate(R.layout.direction_preview_pager, container, false);
        container.addView(view);
        PreviewHolder previewHolder = new PreviewHolder(view);
        // The maneuver container is always shown and the plain icon is hidden and cleared, so
        // every page uses the maneuver view for its symbol.
        previewHolder.maneuverContainer.setVisibility(View.VISIBLE);
        previewHolder.icon.setVisibility(View.GONE);

        LegStep step = steps.get(position);

        previewHolder.icon.setImageResource(android.R.color.transparent);
        previewHolder.instructionText.setText(com.evtetro.sdk.navigation.textinstructions.TextInstructions.getInstance().compile(step));

        // intValue cuts the step distance to a whole number before formatting, so 152.8 becomes
        // 152.
        previewHolder.distanceText.setText(formatDistance(context, step.distance().intValue()));

        previewHolder.maneuverView.setManeuverTypeAndModifier(step.maneuver().type(), step.maneuver().modifier());

        // The angle needs the following step, so the last page gets none: with 5 steps, position 4
        // fails 5 > 5 and skips it.
        if (steps.size() > position + 1) {
            float prevAngle = LegStepAngles.getManeuverAngle(step, steps.get(position + 1));
            previewHolder.maneuverView.setRoundaboutAngle(prevAngle);
        }

        return view;
    }

    public String formatDistance(Context context, long distance) {
        // Casting the application context to MapsApplication throws ClassCastException if the
        // app's Application class is any other type.
        return DistanceFormatter.formatDistanceText(distance, (MapsApplication) context.getApplicationContext());
    }

    class PreviewHolder {

        private final ImageView icon;
        private final ManeuverView maneuverView;
        private final TextView instructionText;
        private final TextView distanceText;
        private final View maneuverContainer;

        public PreviewHolder(View previewView) {
            icon = previewView.findViewById(R.id.direction_preview__icon);
            maneuverView = previewView.findViewById(R.id.maneuverView);
            instructionText = previewView.findViewById(R.id.direction_preview_text);
            distanceText = previewView.findViewById(R.id.direction_preview_dist);
            maneuverContainer = previewView.findViewById(R.id.maneuverView_container);
        }
    }
}
