/*
 * Holds one Gson-decoded page of saved lists together with its paging data.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllItemSaveListResponse {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * The JSON key is "lists" while the field and accessors say saveLists; renaming the field
     * leaves decoding unchanged as long as the annotation value stays the same.
     */
    @SerializedName("lists")
    @Expose
    private List<SaveList> saveLists = null;

    public Pagination getPagination() {
        return pagination;
    }

    public List<SaveList> getSaveLists() {
        return saveLists;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setSaveLists(List<SaveList> saveLists) {
        this.saveLists = saveLists;
    }
}
