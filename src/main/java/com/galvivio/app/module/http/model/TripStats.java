/*
 * Mutable holder for one trip statistic, made of a type tag, a display heading and a text value,
 * each of which can be replaced after construction.
 */
package com.galvivio.app.module.http.model;

public class TripStats {
    String heading;
    String value;
    String type;

    /**
     * Arguments run type, heading, value, which differs from the field order, so swapping the two
     * strings still compiles.
     */
    public TripStats(String type, String heading, String value) {
        this.heading = heading;
        this.value = value;
        this.type = type;
    }

    public String getHeading() {
        return heading;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * String tags that the code defines for the type field; setType still accepts any string.
     */
    public static final String TYPE_DISTANCE_ELAPSED = "distance";
    public static final String TYPE_AVG_SPEED = "avg_speed";
    public static final String TYPE_DURATION = "duration";
}
