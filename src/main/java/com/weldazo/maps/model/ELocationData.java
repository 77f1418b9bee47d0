package com.weldazo.maps.model;

import java.util.ArrayList;

/**
 * Pairs a list of locations with an int type. The constructor and setter keep the caller's list
 * reference and make no copy.
 */
public class ELocationData {

    private ArrayList<ELocation> eLocations;


    private int type;

    public ELocationData() {
    }

    public ELocationData(ArrayList<ELocation> eLocations, int type) {
        this.eLocations = eLocations;
        this.type = type;
    }

    /**
     * Returns the value of eLocations
     *
     * @return eLocations
     */
    public ArrayList<ELocation> geteLocations() {
        return eLocations;
    }

    /**
     * To set the value of eLocations
     */
    public void seteLocations(ArrayList<ELocation> eLocations) {
        this.eLocations = eLocations;
    }

    /**
     * Returns the value of type
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * To set the value of type
     */
    public void setType(int type) {
        this.type = type;
    }
}
