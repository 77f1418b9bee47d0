// Stand-in for androidx.car.app (not served on Maven Central): Trip, the steps and destinations the app tells the host while navigating.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Trip {
    private final List<Step> steps;
    private final List<TravelEstimate> stepTravelEstimates;
    private final List<Destination> destinations;
    private final List<TravelEstimate> destinationTravelEstimates;
    private final CarText currentRoad;
    private final boolean loading;

    private Trip(Builder b) {
        steps = Collections.unmodifiableList(new ArrayList<>(b.steps));
        stepTravelEstimates = Collections.unmodifiableList(new ArrayList<>(b.stepTravelEstimates));
        destinations = Collections.unmodifiableList(new ArrayList<>(b.destinations));
        destinationTravelEstimates = Collections.unmodifiableList(new ArrayList<>(b.destinationTravelEstimates));
        currentRoad = b.currentRoad;
        loading = b.loading;
    }

    @NonNull public List<Step> getSteps() { return steps; }
    @NonNull public List<TravelEstimate> getStepTravelEstimates() { return stepTravelEstimates; }
    @NonNull public List<Destination> getDestinations() { return destinations; }
    @NonNull public List<TravelEstimate> getDestinationTravelEstimates() { return destinationTravelEstimates; }
    @Nullable public CarText getCurrentRoad() { return currentRoad; }
    public boolean isLoading() { return loading; }

    public static final class Builder {
        private final List<Step> steps = new ArrayList<>();
        private final List<TravelEstimate> stepTravelEstimates = new ArrayList<>();
        private final List<Destination> destinations = new ArrayList<>();
        private final List<TravelEstimate> destinationTravelEstimates = new ArrayList<>();
        private CarText currentRoad;
        private boolean loading;

        @NonNull public Builder addStep(@NonNull Step step, @NonNull TravelEstimate estimate) { steps.add(step); stepTravelEstimates.add(estimate); return this; }
        @NonNull public Builder addDestination(@NonNull Destination d, @NonNull TravelEstimate estimate) { destinations.add(d); destinationTravelEstimates.add(estimate); return this; }
        @NonNull public Builder setCurrentRoad(@NonNull CharSequence road) { currentRoad = CarText.create(road); return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }
        @NonNull public Trip build() { return new Trip(this); }
    }
}
