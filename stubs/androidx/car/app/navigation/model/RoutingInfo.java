// Stand-in for androidx.car.app (not served on Maven Central): RoutingInfo, the current and next step with the distance to the turn.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Distance;

public final class RoutingInfo implements NavigationTemplate.NavigationInfo {
    private final Step currentStep;
    private final Distance currentDistance;
    private final Step nextStep;
    private final CarIcon junctionImage;
    private final boolean loading;

    private RoutingInfo(Builder b) {
        currentStep = b.currentStep;
        currentDistance = b.currentDistance;
        nextStep = b.nextStep;
        junctionImage = b.junctionImage;
        loading = b.loading;
    }

    @Nullable public Step getCurrentStep() { return currentStep; }
    @Nullable public Distance getCurrentDistance() { return currentDistance; }
    @Nullable public Step getNextStep() { return nextStep; }
    @Nullable public CarIcon getJunctionImage() { return junctionImage; }
    public boolean isLoading() { return loading; }

    public static final class Builder {
        private Step currentStep;
        private Distance currentDistance;
        private Step nextStep;
        private CarIcon junctionImage;
        private boolean loading;

        @NonNull public Builder setCurrentStep(@NonNull Step step, @NonNull Distance distance) { currentStep = step; currentDistance = distance; return this; }
        @NonNull public Builder setNextStep(@NonNull Step step) { nextStep = step; return this; }
        @NonNull public Builder setJunctionImage(@NonNull CarIcon image) { junctionImage = image; return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }

        @NonNull
        public RoutingInfo build() {
            if (!loading && currentStep == null) throw new IllegalStateException("Current step must be set");
            return new RoutingInfo(this);
        }
    }
}
