// Stand-in for androidx.car.app (not served on Maven Central): NavigationTemplate, the turn-by-turn screen over the map.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Template;

public final class NavigationTemplate implements Template {
    /** RoutingInfo or MessageInfo. */
    public interface NavigationInfo {
    }

    private final NavigationInfo navigationInfo;
    private final TravelEstimate destinationTravelEstimate;
    private final ActionStrip actionStrip;
    private final ActionStrip mapActionStrip;
    private final CarColor backgroundColor;
    private final PanModeListener panModeListener;

    private NavigationTemplate(Builder b) {
        navigationInfo = b.navigationInfo;
        destinationTravelEstimate = b.destinationTravelEstimate;
        actionStrip = b.actionStrip;
        mapActionStrip = b.mapActionStrip;
        backgroundColor = b.backgroundColor;
        panModeListener = b.panModeListener;
    }

    @Nullable public NavigationInfo getNavigationInfo() { return navigationInfo; }
    @Nullable public TravelEstimate getDestinationTravelEstimate() { return destinationTravelEstimate; }
    @Nullable public ActionStrip getActionStrip() { return actionStrip; }
    @Nullable public ActionStrip getMapActionStrip() { return mapActionStrip; }
    @Nullable public CarColor getBackgroundColor() { return backgroundColor; }
    @Nullable public PanModeListener getPanModeListener() { return panModeListener; }

    public static final class Builder {
        private NavigationInfo navigationInfo;
        private TravelEstimate destinationTravelEstimate;
        private ActionStrip actionStrip;
        private ActionStrip mapActionStrip;
        private CarColor backgroundColor;
        private PanModeListener panModeListener;

        @NonNull public Builder setNavigationInfo(@NonNull NavigationInfo info) { navigationInfo = info; return this; }
        @NonNull public Builder setDestinationTravelEstimate(@NonNull TravelEstimate estimate) { destinationTravelEstimate = estimate; return this; }
        @NonNull public Builder setActionStrip(@NonNull ActionStrip actionStrip) { this.actionStrip = actionStrip; return this; }
        @NonNull public Builder setMapActionStrip(@NonNull ActionStrip actionStrip) { mapActionStrip = actionStrip; return this; }
        @NonNull public Builder setBackgroundColor(@NonNull CarColor color) { backgroundColor = color; return this; }
        @NonNull public Builder setPanModeListener(@NonNull PanModeListener listener) { panModeListener = listener; return this; }

        @NonNull
        public NavigationTemplate build() {
            if (actionStrip == null) throw new IllegalStateException("Action strip for this template must be set");
            return new NavigationTemplate(this);
        }
    }
}
