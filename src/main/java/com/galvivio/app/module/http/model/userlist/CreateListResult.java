package com.galvivio.app.module.http.model.userlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reply to creating a list. UserList(CreateListResult, boolean) copies only listId and
 * listName from it, so time goes no further there.
 */
public class CreateListResult {

    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("listId")
    @Expose
    private String listId;
    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * @return The listName
     */
    public String getListName() {
        return listName;
    }

    /**
     * @param listName The listName
     */
    public void setListName(String listName) {
        this.listName = listName;
    }

    /**
     * @return The listId
     */
    public String getListId() {
        return listId;
    }

    /**
     * @param listId The listId
     */
    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * @return The time
     */
    public String getTime() {
        return time;
    }

    /**
     * @param time The time
     */
    public void setTime(String time) {
        this.time = time;
    }

}
