/*
 * Holds one page of saved lists as Gson reads it: the JSON lists array maps onto saveLists and
 * pagination carries the page details. A reply without lists leaves saveLists null.
 */
package com.weldazo.maps.model.allItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllItemSaveListResponse {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    @SerializedName("lists")
    @Expose
    private List<SaveList> saveLists = null;

    public List<SaveList> getSaveLists() {
        return saveLists;
    }

    public void setSaveLists(List<SaveList> saveLists) {
        this.saveLists = saveLists;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

}
