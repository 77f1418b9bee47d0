/*
 * Holds the parameters for a paged journey lookup: a target user id, the logged-in user's id, a
 * page number and a map centre.
 */
package com.weldazo.maps.model;

/**
 * Request model for getting journeys.
 */
public class JourneyReqModel {

    private String aUserID;
    private double aMapCenterLatitude;
    private double aMapCenterLongitude;
    /**
     * Unlike the other fields, this one has package-private access, so classes in this package can
     * change it without the setter.
     */
    int pageNo;
    private String loggedInUserID;

    /**
     * Leaves both map-centre coordinates at 0.0 unless their setters are called afterwards.
     */
    public JourneyReqModel(String aUserID, int pageNo, String loggedInUserID) {
        this.aUserID = aUserID;
        this.pageNo = pageNo;
        this.loggedInUserID = loggedInUserID;
    }

    /**
     * Leaves the ids null and the page number and coordinates at zero.
     */
    public JourneyReqModel() {
    }

    public String getaUserID() {
        return aUserID;
    }

    public void setaUserID(String aUserID) {
        this.aUserID = aUserID;
    }

    public double getaMapCenterLatitude() {
        return aMapCenterLatitude;
    }

    public void setaMapCenterLatitude(double aMapCenterLatitude) {
        this.aMapCenterLatitude = aMapCenterLatitude;
    }

    public double getaMapCenterLongitude() {
        return aMapCenterLongitude;
    }

    public void setaMapCenterLongitude(double aMapCenterLongitude) {
        this.aMapCenterLongitude = aMapCenterLongitude;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getLoggedInUserID() {
        return loggedInUserID;
    }

    public void setLoggedInUserID(String loggedInUserID) {
        this.loggedInUserID = loggedInUserID;
    }
}
