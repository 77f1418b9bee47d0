package com.galvivio.app.module.http.bean;

/**
 * A latitude/longitude box. First (start) is the south-west corner, second (end) the north-east
 * corner; top/bottom/left/right are north/south/west/east.
 */
public class BoundingBox {

    private final double north;
    private final double east;
    private final double south;
    private final double west;

    public BoundingBox(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public double getNorth() {
        return north;
    }

    public double getEast() {
        return east;
    }

    public double getSouth() {
        return south;
    }

    public double getWest() {
        return west;
    }

    public double getTop() {
        return north;
    }

    public double getBottom() {
        return south;
    }

    public double getLeft() {
        return west;
    }

    public double getRight() {
        return east;
    }

    public double getFirstLatitude() {
        return south;
    }

    public double getFirstLongitude() {
        return west;
    }

    public double getSecondLatitude() {
        return north;
    }

    public double getSecondLongitude() {
        return east;
    }

    public double getStartLatitude() {
        return south;
    }

    public double getStartLongitude() {
        return west;
    }

    public double getEndLatitude() {
        return north;
    }

    public double getEndLongitude() {
        return east;
    }
}
