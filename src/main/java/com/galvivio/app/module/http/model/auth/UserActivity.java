package com.galvivio.app.module.http.model.auth;

import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.google.gson.annotations.SerializedName;

/**
 * The user's saved home and work places.
 */
public class UserActivity {

    @SerializedName("home")
    private DefinedLocation home;
    @SerializedName("work")
    private DefinedLocation work;

    public DefinedLocation getHome() {
        return home;
    }

    public DefinedLocation getWork() {
        return work;
    }
}
