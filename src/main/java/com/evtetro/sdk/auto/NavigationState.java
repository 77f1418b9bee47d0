/*
 * Holds one shared copy of the active route: the directions response, its list of route points, a
 * current index and the last known position. getInstance creates the object on first use and
 * returns that same object afterwards, so every caller reads and writes the same fields.
 */
package com.evtetro.sdk.auto;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.List;

/**
 * Singleton holding the current directions response, its route points,
 * the selected index and the last known location.
 */
public class NavigationState {


  private static volatile NavigationState instance;
  private DirectionsResponse response;
  private LatLng lastLocation;
  private List<RouteLocation> steps;
  private int stepIndex;

  private NavigationState() {
    response=null;
    lastLocation=null;
    steps=null;
    stepIndex=0;
  }

  /**
   * The method is synchronized and re-checks the field, so even simultaneous first calls build
   * only one instance.
   */
  public static synchronized NavigationState getInstance() {
    if (instance == null) {
      synchronized (NavigationState.class) {
        if (instance == null) {
          instance = new NavigationState();
        }
      }
    }
    return instance;
  }

  public DirectionsResponse getResponse() {
    return response;
  }

  public int getStepIndex() {
    return stepIndex;
  }

  public LatLng getLastLocation() {
    return lastLocation;
  }

  public List<RouteLocation> getSteps() {
    return steps;
  }

  /**
   * Needs at least two route points plus a response; a one-point list or a null response yields
   * false.
   */
  public boolean hasValidRoute(){
    return steps!=null&&steps.size()>=2&&response!=null;
  }

  /**
   * Keeps the caller's list object rather than a copy, and does not check stepIndex against the
   * list's size.
   */
  public void setRoute(DirectionsResponse response,int stepIndex,List<RouteLocation> steps) {
    this.response=response;
    this.steps=steps;
    this.stepIndex=stepIndex;
  }

  public void setLastLocation(LatLng location) {
    this.lastLocation=location;
  }
}
