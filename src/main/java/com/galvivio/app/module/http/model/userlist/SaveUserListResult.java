package com.galvivio.app.module.http.model.userlist;

import com.google.gson.annotations.SerializedName;

/**
 * Result of saving a place or report to a user list.
 */
public class SaveUserListResult {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
