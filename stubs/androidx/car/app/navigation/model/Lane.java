// Stand-in for androidx.car.app (not served on Maven Central): Lane, the directions of one lane.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lane {
    private final List<LaneDirection> directions;

    private Lane(List<LaneDirection> directions) {
        this.directions = Collections.unmodifiableList(directions);
    }

    @NonNull public List<LaneDirection> getDirections() { return directions; }

    public static final class Builder {
        private final List<LaneDirection> directions = new ArrayList<>();

        @NonNull public Builder addDirection(@NonNull LaneDirection direction) { directions.add(direction); return this; }
        @NonNull public Lane build() { return new Lane(new ArrayList<>(directions)); }
    }
}
