/*
 * Holds a saved route as Gson reads it: its name, waypoint list, creation time and
 * resourceLocation string. Unlike the route detail reply, it carries resourceLocation and no route
 * id.
 */
package com.weldazo.maps.model.allItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Route {

    @SerializedName("routeName")
    @Expose
    private String routeName;
    /**
     * A reply without a waypoint array leaves this list null, so callers check for null before
     * iterating; Gson keeps the JSON array order.
     */
    @SerializedName("waypoint")
    @Expose
    private ArrayList<Waypoint> waypoint = null;
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    @SerializedName("resourceLocation")
    @Expose
    private String resourceLocation;

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public ArrayList<Waypoint> getWaypoint() {
        return waypoint;
    }

    public void setWaypoint(ArrayList<Waypoint> waypoint) {
        this.waypoint = waypoint;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public String getResourceLocation() {
        return resourceLocation;
    }

    public void setResourceLocation(String resourceLocation) {
        this.resourceLocation = resourceLocation;
    }

}
