/*
 * Models one route entry in a RouteListResponse page as Gson decodes it: its name, creation time,
 * a resource location string and its list of Waypoint entries.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Route {

    /**
     * A primitive, so a missing "createdOn" leaves 0.
     */
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    @SerializedName("resourceLocation")
    @Expose
    private String resourceLocation;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    /**
     * Null when the JSON has no "waypoint" key, so callers must check before iterating; the setter
     * stores the given list itself.
     */
    @SerializedName("waypoint")
    @Expose
    private ArrayList<Waypoint> waypoint = null;

    public long getCreatedOn() {
        return createdOn;
    }

    public String getResourceLocation() {
        return resourceLocation;
    }

    public String getRouteName() {
        return routeName;
    }

    public ArrayList<Waypoint> getWaypoint() {
        return waypoint;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setResourceLocation(String resourceLocation) {
        this.resourceLocation = resourceLocation;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setWaypoint(ArrayList<Waypoint> waypoint) {
        this.waypoint = waypoint;
    }
}
