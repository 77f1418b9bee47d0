/*
 * Holds one Gson-decoded page of list items, pairing the "listItems" array with its paging data.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllItemListResponse {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    @SerializedName("listItems")
    @Expose
    private ArrayList<ListItem> listItems = null;

    public ArrayList<ListItem> getListItems() {
        return listItems;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setListItems(ArrayList<ListItem> listItems) {
        this.listItems = listItems;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
