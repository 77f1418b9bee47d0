/*
 * Gson-mapped record of one saved route entry with its name, coordinates as strings, date, rating
 * and review counts, place ID and a list of waypoints. getWaypointsAsStop turns those waypoints,
 * in order, into Stop objects for code that works with stops rather than raw waypoint data.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

public class MyRouteNode {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("listId")
    @Expose
    private String listId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The JSON key unix_time differs from the field name, so the annotation value, not the field
     * name, must match the payload.
     */
    @SerializedName("unix_time")
    @Expose
    private int unixTime;

    public float getRateCount() {
        return rateCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    @SerializedName("rateCount")
    @Expose
    private float rateCount;

    @SerializedName("reviewCount")
    @Expose
    private int reviewCount;

    @SerializedName("placeId")
    @Expose
    private String placeId;

    /**
     * Stays null when the JSON carries no waypoint key, which getWaypointsAsStop allows for.
     */
    @SerializedName("waypoint")
    @Expose
    private ArrayList<RouteListWaypoint> waypoint = null;

    public String getDate() {
        return date;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getUnixTime() {
        return unixTime;
    }

    public String getId() {
        return id;
    }

    public String getListId() {
        return listId;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public ArrayList<RouteListWaypoint> getWaypoint() {
        return waypoint;
    }

    public void setUnixTime(int unixTime) {
        this.unixTime = unixTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRateCount(float rateCount) {
        this.rateCount = rateCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setWaypoint(ArrayList<RouteListWaypoint> waypoint) {
        this.waypoint = waypoint;
    }

    /**
     * Returns a new list with one Stop per waypoint; a null waypoint list gives an empty list
     * because the null check sits in the loop condition. Each waypoint's name fills both the
     * stop's name and its address, its coordinates go into both the LatLng and setELocation, and
     * every stop gets TYPE_STOP. For example, three waypoints give three stops in the same order.
     */
    public ArrayList<Stop> getWaypointsAsStop(){
        ArrayList<Stop> list = new ArrayList<>();
        for(int i=0; waypoint!=null && i<waypoint.size();i++){
            RouteListWaypoint node = waypoint.get(i);
            Stop stop = new Stop(new LatLng(Double.valueOf(node.getLatitude()), Double.valueOf(node.getLongitude())));
            stop.setName(node.getName());
            stop.setmAddress(node.getName());
            stop.setPlaceId(node.getPlaceId());
            stop.setELocation(node.getLatitude(), node.getLongitude());
            stop.setType(Stop.TYPE_STOP);
            list.add(stop);
        }
        return list;
    }
}
