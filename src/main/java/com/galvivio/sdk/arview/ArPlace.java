/*
 * Holds one place: identity, labels and rating from the constructor, plus a Location built from
 * the given coordinates. The canvas overwrites distance, screenX, screenY and row on every draw,
 * so these reflect the last frame, not the input. The id also keys the canvas's bitmap cache.
 */
package com.galvivio.sdk.arview;

import android.location.Location;

public class ArPlace {

    private String id;
    private String name;
    private String locality;
    private String category;
    private float rating;
    private Location location;
    private float distance;
    private String description;

    private float screenX;
    private float screenY;
    private int row;

    public ArPlace(String id, String name, String locality, String cat, String desc, float rating, double lat, double lon, long dist) {
        this.id = id;
        this.name = name;
        this.locality = locality;
        this.category = cat;
        this.description = desc;
        this.rating = rating;
        // The id is passed as the Location provider name; only latitude and longitude are set on
        // it.
        Location loc = new Location(id);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        this.location = loc;
        // The long distance is widened to float, which can lose precision above 2^24.
        this.distance = dist;
        // Row 0 until the canvas assigns one; canvas rows start at 1.
        this.row = 0;
    }

    public float getDistance() {
        return distance;
    }

    public float getScreenX() {
        return screenX;
    }

    public float getScreenY() {
        return screenY;
    }

    public String getDescription() {
        return description;
    }

    public int getRow() {
        return row;
    }

    public String getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getLocality() {
        return locality;
    }

    public float getRating() {
        return rating;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setScreenX(float screenX) {
        this.screenX = screenX;
    }

    public void setScreenY(float screenY) {
        this.screenY = screenY;
    }

    public void setRow(int row) {
        this.row = row;
    }
}
