/*
 * Pairs a list of ELocation entries with an int type tag. The no-arg constructor leaves the list
 * null and the type 0, and the list is stored by reference, not copied.
 */
package com.galvivio.app.module.http.model;

import java.util.ArrayList;

public class ELocationData {
    private ArrayList<ELocation> eLocations;
    private int type;

    public int getType() {
        return type;
    }

    public ArrayList<ELocation> geteLocations() {
        return eLocations;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void seteLocations(ArrayList<ELocation> eLocations) {
        this.eLocations = eLocations;
    }

    public ELocationData() {
    }

    public ELocationData(ArrayList<ELocation> eLocations, int type) {
        this.eLocations = eLocations;
        this.type = type;
    }
}
