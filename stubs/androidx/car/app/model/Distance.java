// Stand-in for androidx.car.app (not served on Maven Central): Distance, a value and its display unit.
package androidx.car.app.model;

import androidx.annotation.NonNull;

public final class Distance {
    public static final int UNIT_METERS = 1;
    public static final int UNIT_KILOMETERS = 2;
    public static final int UNIT_MILES = 3;
    public static final int UNIT_FEET = 4;
    public static final int UNIT_YARDS = 5;
    public static final int UNIT_KILOMETERS_P1 = 6;
    public static final int UNIT_MILES_P1 = 7;

    private final double displayDistance;
    private final int displayUnit;

    private Distance(double displayDistance, int displayUnit) {
        this.displayDistance = displayDistance;
        this.displayUnit = displayUnit;
    }

    @NonNull
    public static Distance create(double displayDistance, int displayUnit) {
        if (displayDistance < 0) throw new IllegalArgumentException("displayDistance must be a positive value");
        return new Distance(displayDistance, displayUnit);
    }

    public double getDisplayDistance() {
        return displayDistance;
    }

    public int getDisplayUnit() {
        return displayUnit;
    }

    @NonNull
    @Override
    public String toString() {
        String unit;
        switch (displayUnit) {
            case UNIT_METERS: unit = "m"; break;
            case UNIT_KILOMETERS: case UNIT_KILOMETERS_P1: unit = "km"; break;
            case UNIT_MILES: case UNIT_MILES_P1: unit = "mi"; break;
            case UNIT_FEET: unit = "ft"; break;
            default: unit = "yd"; break;
        }
        boolean oneDecimal = displayUnit == UNIT_KILOMETERS_P1 || displayUnit == UNIT_MILES_P1;
        return (oneDecimal ? String.format(java.util.Locale.US, "%.1f", displayDistance)
                : String.valueOf(Math.round(displayDistance))) + " " + unit;
    }
}
