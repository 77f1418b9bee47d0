/*
 * Holds one Gson-decoded page of Route entries from the "routes" JSON array, together with its
 * paging data.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RouteListResponse {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Null, not empty, when "routes" is absent; the setter stores the given list itself, not a
     * copy.
     */
    @SerializedName("routes")
    @Expose
    private ArrayList<Route> routes = null;

    public Pagination getPagination() {
        return pagination;
    }

    public ArrayList<Route> getRoutes() {
        return routes;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setRoutes(ArrayList<Route> routes) {
        this.routes = routes;
    }
}
