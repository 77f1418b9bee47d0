/*
 * Holds the detail reply for one route as Gson reads it: name, waypoints, creation time and
 * routeId. It shares three fields with Route but carries routeId where Route carries
 * resourceLocation, and it has no Parcelable support.
 */
package com.weldazo.maps.model.allItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RouteDetailResponse {

    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("waypoint")
    @Expose
    private ArrayList<Waypoint> waypoint = null;
    /**
     * createdOn is a long, so a missing key leaves it 0 and a fractional JSON value makes parsing
     * fail.
     */
    @SerializedName("createdOn")
    @Expose
    private long createdOn;

    @SerializedName("routeId")
    @Expose
    private String routeId;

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

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

}
