// Stand-in for androidx.car.app (not served on Maven Central): Step, one instruction of a trip.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Step {
    private final Maneuver maneuver;
    private final List<Lane> lanes;
    private final CarIcon lanesImage;
    private final CarText cue;
    private final CarText road;

    private Step(Builder b) {
        maneuver = b.maneuver;
        lanes = Collections.unmodifiableList(new ArrayList<>(b.lanes));
        lanesImage = b.lanesImage;
        cue = b.cue;
        road = b.road;
    }

    @Nullable public Maneuver getManeuver() { return maneuver; }
    @NonNull public List<Lane> getLanes() { return lanes; }
    @Nullable public CarIcon getLanesImage() { return lanesImage; }
    @Nullable public CarText getCue() { return cue; }
    @Nullable public CarText getRoad() { return road; }

    public static final class Builder {
        private Maneuver maneuver;
        private final List<Lane> lanes = new ArrayList<>();
        private CarIcon lanesImage;
        private CarText cue;
        private CarText road;

        public Builder() {
        }

        public Builder(@NonNull CharSequence cue) { this.cue = CarText.create(cue); }

        @NonNull public Builder setManeuver(@NonNull Maneuver maneuver) { this.maneuver = maneuver; return this; }
        @NonNull public Builder addLane(@NonNull Lane lane) { lanes.add(lane); return this; }
        @NonNull public Builder setLanesImage(@NonNull CarIcon image) { lanesImage = image; return this; }
        @NonNull public Builder setCue(@NonNull CharSequence cue) { this.cue = CarText.create(cue); return this; }
        @NonNull public Builder setRoad(@NonNull CharSequence road) { this.road = CarText.create(road); return this; }
        @NonNull public Step build() { return new Step(this); }
    }
}
