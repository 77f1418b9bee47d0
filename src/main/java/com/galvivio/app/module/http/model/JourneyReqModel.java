/*
 * Holds request parameters: a target user id, a page number, the logged-in user's id and an
 * optional map center. The accessors only read and write fields.
 */
package com.galvivio.app.module.http.model;

public class JourneyReqModel {

    private String aUserID;
    private double aMapCenterLatitude;
    private double aMapCenterLongitude;
    /**
     * Package-private, unlike the other fields, so code in the same package can read it without
     * the getter.
     */
    int pageNo;
    private String loggedInUserID;

    /**
     * Leaves both map center coordinates at 0.0 unless their setters are called afterwards.
     */
    public JourneyReqModel(String userId, int pageNo, String myUserID) {
        this.aUserID = userId;
        this.pageNo = pageNo;
        this.loggedInUserID = myUserID;
    }

    public String getLoggedInUserID() {
        return loggedInUserID;
    }

    public void setLoggedInUserID(String loggedInUserID) {
        this.loggedInUserID = loggedInUserID;
    }

    public JourneyReqModel() {
    }


    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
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

    public String getaUserID() {
        return aUserID;
    }

    public void setaUserID(String aUserID) {
        this.aUserID = aUserID;
    }
}
