/*
 * Decodes a single-route response with the same name, creation time and waypoint list as Route,
 * but with a routeId where Route has a resourceLocation, and without paging data.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RouteDetailResponse {

    /**
     * A missing "createdOn" leaves this primitive at 0.
     */
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    @SerializedName("routeId")
    @Expose
    private String routeId;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    /**
     * Null when "waypoint" is absent, so callers must check it; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("waypoint")
    @Expose
    private ArrayList<Waypoint> waypoint = null;

    public long getCreatedOn() {
        return createdOn;
    }

    public String getRouteId() {
        return routeId;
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

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setWaypoint(ArrayList<Waypoint> waypoint) {
        this.waypoint = waypoint;
    }
}
