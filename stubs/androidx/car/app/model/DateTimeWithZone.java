// Stand-in for androidx.car.app (not served on Maven Central): DateTimeWithZone, a time with its zone.
package androidx.car.app.model;

import androidx.annotation.NonNull;

import java.util.TimeZone;

public final class DateTimeWithZone {
    private final long timeSinceEpochMillis;
    private final int zoneOffsetSeconds;
    private final String zoneShortName;

    private DateTimeWithZone(long timeSinceEpochMillis, int zoneOffsetSeconds, String zoneShortName) {
        this.timeSinceEpochMillis = timeSinceEpochMillis;
        this.zoneOffsetSeconds = zoneOffsetSeconds;
        this.zoneShortName = zoneShortName;
    }

    @NonNull
    public static DateTimeWithZone create(long timeSinceEpochMillis, int zoneOffsetSeconds, @NonNull String zoneShortName) {
        return new DateTimeWithZone(timeSinceEpochMillis, zoneOffsetSeconds, zoneShortName);
    }

    @NonNull
    public static DateTimeWithZone create(long timeSinceEpochMillis, @NonNull TimeZone timeZone) {
        return new DateTimeWithZone(timeSinceEpochMillis, timeZone.getOffset(timeSinceEpochMillis) / 1000,
                timeZone.getDisplayName(false, TimeZone.SHORT));
    }

    public long getTimeSinceEpochMillis() {
        return timeSinceEpochMillis;
    }

    public int getZoneOffsetSeconds() {
        return zoneOffsetSeconds;
    }

    @NonNull
    public String getZoneShortName() {
        return zoneShortName;
    }
}
