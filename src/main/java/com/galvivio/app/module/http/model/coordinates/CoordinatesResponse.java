/*
 * Wraps the list that Gson reads from the JSON key results, each entry an ElocCoordinates; the
 * list stays null when the key is absent.
 */
package com.galvivio.app.module.http.model.coordinates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoordinatesResponse {

    @SerializedName("results")
    @Expose
    private List<ElocCoordinates> results = null;

    public List<ElocCoordinates> getResults() {
        return results;
    }

    public void setResults(List<ElocCoordinates> results) {
        this.results = results;
    }
}
