// Stand-in for androidx.car.app (not served on Maven Central): TravelEstimate, distance and time left and the arrival time.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;

import java.time.ZonedDateTime;
import java.util.TimeZone;

public final class TravelEstimate {
    public static final long REMAINING_TIME_UNKNOWN = -1;

    private final Distance remainingDistance;
    private final DateTimeWithZone arrivalTimeAtDestination;
    private final long remainingTimeSeconds;
    private final CarColor remainingTimeColor;
    private final CarColor remainingDistanceColor;

    private TravelEstimate(Builder b) {
        remainingDistance = b.remainingDistance;
        arrivalTimeAtDestination = b.arrivalTimeAtDestination;
        remainingTimeSeconds = b.remainingTimeSeconds;
        remainingTimeColor = b.remainingTimeColor;
        remainingDistanceColor = b.remainingDistanceColor;
    }

    @NonNull public Distance getRemainingDistance() { return remainingDistance; }
    @NonNull public DateTimeWithZone getArrivalTimeAtDestination() { return arrivalTimeAtDestination; }
    public long getRemainingTimeSeconds() { return remainingTimeSeconds; }
    @Nullable public CarColor getRemainingTimeColor() { return remainingTimeColor; }
    @Nullable public CarColor getRemainingDistanceColor() { return remainingDistanceColor; }

    public static final class Builder {
        private final Distance remainingDistance;
        private final DateTimeWithZone arrivalTimeAtDestination;
        private long remainingTimeSeconds = REMAINING_TIME_UNKNOWN;
        private CarColor remainingTimeColor;
        private CarColor remainingDistanceColor;

        public Builder(@NonNull Distance remainingDistance, @NonNull DateTimeWithZone arrivalTimeAtDestination) {
            this.remainingDistance = remainingDistance;
            this.arrivalTimeAtDestination = arrivalTimeAtDestination;
        }

        public Builder(@NonNull Distance remainingDistance, @NonNull ZonedDateTime arrivalTimeAtDestination) {
            this(remainingDistance, DateTimeWithZone.create(arrivalTimeAtDestination.toInstant().toEpochMilli(),
                    TimeZone.getTimeZone(arrivalTimeAtDestination.getZone())));
        }

        @NonNull public Builder setRemainingTimeSeconds(long seconds) { remainingTimeSeconds = seconds; return this; }
        @NonNull public Builder setRemainingTimeColor(@NonNull CarColor color) { remainingTimeColor = color; return this; }
        @NonNull public Builder setRemainingDistanceColor(@NonNull CarColor color) { remainingDistanceColor = color; return this; }
        @NonNull public TravelEstimate build() { return new TravelEstimate(this); }
    }
}
