// Stand-in for androidx.car.app (not served on Maven Central): Maneuver, a turn with its icon.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarIcon;

public final class Maneuver {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_DEPART = 1;
    public static final int TYPE_STRAIGHT = 36;
    public static final int TYPE_DESTINATION = 39;

    private final int type;
    private final CarIcon icon;
    private final int roundaboutExitNumber;
    private final int roundaboutExitAngle;

    private Maneuver(Builder b) {
        type = b.type;
        icon = b.icon;
        roundaboutExitNumber = b.roundaboutExitNumber;
        roundaboutExitAngle = b.roundaboutExitAngle;
    }

    public int getType() { return type; }
    @Nullable public CarIcon getIcon() { return icon; }
    public int getRoundaboutExitNumber() { return roundaboutExitNumber; }
    public int getRoundaboutExitAngle() { return roundaboutExitAngle; }

    public static final class Builder {
        private final int type;
        private CarIcon icon;
        private int roundaboutExitNumber;
        private int roundaboutExitAngle;

        public Builder(int type) { this.type = type; }

        @NonNull public Builder setIcon(@NonNull CarIcon icon) { this.icon = icon; return this; }
        @NonNull public Builder setRoundaboutExitNumber(int n) { roundaboutExitNumber = n; return this; }
        @NonNull public Builder setRoundaboutExitAngle(int angle) { roundaboutExitAngle = angle; return this; }
        @NonNull public Maneuver build() { return new Maneuver(this); }
    }
}
