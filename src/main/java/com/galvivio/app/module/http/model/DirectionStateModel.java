/*
 * Mutable state for one route: the stops, a directions response, a route report summary, the
 * selected trip index and a map from integers to strings. isDataValid and whatIsWrong apply the
 * same two checks, one returning a boolean and the other a text of the failures. clear resets
 * every value for reuse.
 */
package com.galvivio.app.module.http.model;

import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class DirectionStateModel {
    private  ArrayList<Stop> wayPoints;
    private  DirectionsResponse directionsResponse;
    private RouteReportSummaryResponse routeReportSummaryResponse;
    private int selectedTrip=0;
    HashMap<Integer,String> trafficDataHashMap = new HashMap<>();

    public void clear() {
        // Empties the existing map in place instead of replacing it, so a caller still holding the
        // map from getTrafficDataHashMap sees it emptied.
        trafficDataHashMap.clear();
        wayPoints = null;
        directionsResponse = null;
        routeReportSummaryResponse = null;
        // Trip index returns to 0, the same as its initial value.
        selectedTrip=0;

    }

    public DirectionsResponse getDirectionsResponse() {
        return directionsResponse;
    }

    public RouteReportSummaryResponse getRouteReportSummaryResponse() {
        return routeReportSummaryResponse;
    }

    public int getSelectedTrip() {
        return selectedTrip;
    }

    public HashMap<Integer, String> getTrafficDataHashMap() {
        return trafficDataHashMap;
    }

    public ArrayList<Stop> getWayPoints() {
        return wayPoints;
    }

    public boolean isDataValid(){
        // Needs at least two stops and a directions response; the route report summary and
        // selected trip are not checked. One stop with a response gives false.
        return wayPoints != null  && wayPoints.size() >= 2&&directionsResponse != null ;
    }

    public void setDirectionsResponse(DirectionsResponse directionsResponse) {
        this.directionsResponse = directionsResponse;
    }

    public void setRouteReportSummaryResponse(RouteReportSummaryResponse routeReportSummaryResponse) {
        this.routeReportSummaryResponse = routeReportSummaryResponse;
    }

    public void setSelectedTrip(int selectedTrip) {
        this.selectedTrip = selectedTrip;
    }

    public void setTrafficDataHashMap(HashMap<Integer, String> trafficDataHashMap) {
        this.trafficDataHashMap = trafficDataHashMap;
    }

    public void setWayPoints(ArrayList<Stop> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public String whatIsWrong (){
        StringBuffer sb = new StringBuffer();
        // The else-if means a null list and a too-short list are never both reported.
        if (wayPoints == null) {
            sb.append("Way points are null | ");
        } else if (wayPoints.size() < 2) {
            sb.append("Way points size is less than 2 | ");
        }
        if (directionsResponse == null) {
            sb.append("Directions Response is null | ");
        }
        // With one stop and no directions response this returns "Way points size is less than 2 |
        // Directions Response is null | "; when isDataValid holds nothing is appended.
        return  sb.toString();
    }
}
