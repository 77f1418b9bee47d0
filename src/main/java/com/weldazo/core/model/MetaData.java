/*
 * Pairs a vehicle_type string with a gender string. Both are fixed by the constructor, since no
 * setters exist, and either may be null.
 */
package com.weldazo.core.model;

public class MetaData {
    private String vehicle_type;
    private String gender;

    public MetaData(String vehicle_type, String gender) {
        this.vehicle_type = vehicle_type;
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }
}
