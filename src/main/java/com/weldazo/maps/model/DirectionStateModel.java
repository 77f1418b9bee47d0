/*
 * Keeps the in-memory state of one directions request: trips, waypoints, the directions response,
 * a route report summary, a traffic map and the chosen trip index. isDataValid and whatIsWrong
 * apply the same checks, so one says whether the state is usable and the other explains why it is
 * not.
 */
package com.weldazo.maps.model;

import com.weldazo.maps.model.direction.Trip;
import com.weldazo.maps.ui.directions.model.RouteReportSummaryResponse;
import com.weldazo.services.api.directions.models.DirectionsResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class DirectionStateModel {

    private ArrayList<Trip> tripList;
    private ArrayList<Stop> wayPoints;
    private DirectionsResponse directionsResponse;
    private RouteReportSummaryResponse routeReportSummaryResponse;
    /**
     * Starts as an empty map, but the setter accepts any map, including null.
     */
    HashMap<Integer, String> trafficDataHashMap = new HashMap<Integer, String>();

    /**
     * Index into tripList, default 0; nothing here checks it against the list size.
     */
    private int selectedTrip = 0;

    public ArrayList<Trip> getTripList() {
        return tripList;
    }

    public void setTripList(ArrayList<Trip> tripList) {
        this.tripList = tripList;
    }

    public ArrayList<Stop> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(ArrayList<Stop> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public int getSelectedTrip() {
        return selectedTrip;
    }

    public void setSelectedTrip(int selectedTrip) {
        this.selectedTrip = selectedTrip;
    }

    public DirectionsResponse getDirectionsResponse() {
        return directionsResponse;
    }

    public void setDirectionsResponse(DirectionsResponse directionsResponse) {
        this.directionsResponse = directionsResponse;
    }

    public HashMap<Integer, String> getTrafficDataHashMap() {
        return trafficDataHashMap;
    }

    public void setTrafficDataHashMap(HashMap<Integer, String> trafficDataHashMap) {
        this.trafficDataHashMap = trafficDataHashMap;
    }

    /**
     * Valid needs at least two waypoints and a non-null directions response; tripList, the traffic
     * map and the route report summary are not checked.
     */
    public boolean isDataValid(){
        if(wayPoints == null || wayPoints.size () < 2 || directionsResponse == null){
            return false;
        }

        return true;
    }

    /**
     * Returns an empty string whenever isDataValid is true. For example, one waypoint and no
     * response give "Way points size is less than 2 | Directions Response is null | ". The else-if
     * means size is only called on a non-null list.
     */
    public String whatIsWrong(){
        StringBuffer buffer = new StringBuffer();
        if(wayPoints == null){
            buffer.append("Way points are null | ");
        }  else if(wayPoints.size () < 2){
            buffer.append("Way points size is less than 2 | ");
        }

        if(directionsResponse == null){
            buffer.append("Directions Response is null | ");
        }

        return buffer.toString();
    }

    public RouteReportSummaryResponse getRouteReportSummaryResponse() {
        return routeReportSummaryResponse;
    }

    public void setRouteReportSummaryResponse(RouteReportSummaryResponse routeReportSummaryResponse) {
        this.routeReportSummaryResponse = routeReportSummaryResponse;
    }
}
