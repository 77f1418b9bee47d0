/*
 * Models one computed route as parsed by Gson: length, duration, status, start and end points, the
 * Advise steps and the geometry encoded in pts. The path is decoded from pts through g_2 on first
 * use and then cached, while setPts(ArrayList) goes the other way and encodes a list back into
 * pts. Static helpers format values through d_2 and turn GeoPoint lists into a text path, and
 * getTrip copies the core route data into a fresh Trip.
 */
package com.weldazo.maps.model.direction;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.galvivio.sdk.navigation.d_2;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.helper.g_2;
import com.weldazo.maps.model.GeoPoint;
import com.weldazo.maps.model.POIDetails;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class Trip {

    /**
     * Both formatters cast the application context to MapsApplication, so a context from any other
     * Application class throws ClassCastException.
     */
    public static String getLength(Context context, long length) {
        return d_2.a(length, ((MapsApplication) context.getApplicationContext()));
    }

    public static String getDuration(Context context, int duration) {
        return d_2.a(duration, ((MapsApplication) context.getApplicationContext()));

    }

    /**
     * Writes each point as longitude, a space, latitude and a comma, then drops the last comma, so
     * two points give "lngA latA,lngB latB". An empty list makes deleteCharAt(-1) throw and a null
     * list throws on iteration; both are caught and logged, and the method returns an empty
     * string.
     */
    public static String getAlongTheRoutePathString(ArrayList<GeoPoint> geoPaths) {
        StringBuilder pathBuilder = new StringBuilder();
        try {
            for (GeoPoint point : geoPaths)
                pathBuilder.append(point.getLongitude() + " " + point.getLatitude() + ",");
            pathBuilder.deleteCharAt(pathBuilder.length() - 1);

        } catch (Exception e) {
             Timber.e(e);
        }
        return pathBuilder.toString();
    }


    boolean alongTheRouteStatus = false;
    List<POIDetails> alongTheRoute=null;

    public boolean isAlongTheRouteStatus() {
        return alongTheRouteStatus;
    }

    public void setAlongTheRouteStatus(boolean alongTheRouteStatus) {
        this.alongTheRouteStatus = alongTheRouteStatus;
    }

    public List<POIDetails> getAlongTheRoute() {
        return alongTheRoute;
    }

    public void setAlongTheRoute(List<POIDetails> alongTheRoute) {
        this.alongTheRoute = alongTheRoute;
    }

    @Expose
    private long duration;

    public ArrayList<Advise> getAdvices() {
        return advices;
    }

    public void setAdvices(ArrayList<Advise> advices) {
        this.advices = advices;
    }

    @Expose
    private ArrayList<Advise> advices = new ArrayList<>();

    @Expose
    private long length;
    @Expose
    private String lvls;
    @Expose
    private Point pt_end;
    @Expose
    private Point pt_start;
    @Expose
    private String pts;
    @Expose
    private long status;

    public long getDuration() {
        return duration;
    }

    private boolean isSelected = false;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getLvls() {
        return lvls;
    }

    public void setLvls(String lvls) {
        this.lvls = lvls;
    }

    public Point getPt_end() {
        return pt_end;
    }

    public void setPt_end(Point pt_end) {
        this.pt_end = pt_end;
    }

    public Point getPt_start() {
        return pt_start;
    }

    public void setPt_start(Point pt_start) {
        this.pt_start = pt_start;
    }

    public String getPts() {
        return pts;
    }

    public void setPts(ArrayList<LatLng> path) {
        pts = g_2.a(path, 1);
    }

    public void setPts(String pts) {
        this.pts = pts;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * Builds a fresh GeoPoint from pt_start's x and y on each call; a null pt_start throws
     * NullPointerException, as a null pt_end does in getEndGeoPoint.
     */
    public GeoPoint getStartGeoPoint() {
        return new GeoPoint(pt_start.getX(), pt_start.getY());
    }

    public GeoPoint getEndGeoPoint() {
        return new GeoPoint(pt_end.getX(), pt_end.getY());
    }

    private ArrayList<LatLng> path;

    public ArrayList<LatLng> getPath() {
        // Decodes pts only while path is null, then returns the cached list.
        if (path == null) path = g_2.a(getPts(), 1);
        return path;
    }

    public void setPath(ArrayList<LatLng> path) {
        this.path = path;
    }

    @Expose
    @SerializedName("traffic_duration")
    private long durationWithTraffic = 0;

    @Expose
    @SerializedName("traffic_length")
    private double lengthWithTraffic = 0;

    private String trafficData = null;

    public void setTrafficData(String trafficData) {
        this.trafficData = trafficData;
    }


    /**
     * Needs at least two points, because path.get(1) throws on a shorter list. The first and last
     * points are always kept. A middle point is kept only when the bearing changes by more than 1: bearings
     * 45.0 then 45.5 differ by 0.5, so the point is dropped.
     */
    public ArrayList<GeoPoint> getNormalizedPath(ArrayList<GeoPoint> path) {
        GeoPoint geoPoint = path.get(0);
        double bearing = geoPoint.bearingTo(path.get(1));
        ArrayList<GeoPoint> normalisedPath = new ArrayList<>();
        normalisedPath.add(geoPoint);
        for (int i = 1; i < path.size() - 1; i++) {
            double currentBearing = path.get(i).bearingTo(path.get(i + 1));
            double diffBearing = Math.abs(currentBearing - bearing);
            if (diffBearing > 1) {
                normalisedPath.add(path.get(i));
            }
            // The reference bearing moves to each new segment, so every segment is compared only
            // with the one before it. With bearings 45, 45.5 and 46, each step differs by 0.5, so
            // both middle points are dropped even though the heading drifts by 1 overall.
            bearing = path.get(i).bearingTo(path.get(i + 1));
        }
        normalisedPath.add(path.get(path.size() - 1));
        return normalisedPath;
    }

    /**
     * The copy shares the same advices list object and re-encodes getPath() into pts. It leaves
     * status, endpoints, traffic values and along-the-route data at their defaults, and its own
     * path stays null until getPath decodes pts.
     */
    public Trip getTrip() {
        Trip trip = new Trip();
        trip.setAdvices(getAdvices());
        trip.setLength(getLength());
        trip.setDuration(getDuration());
        trip.setPts(getPath());

        return trip;
    }
}
