package com.galvivio.app.module.http.model.auth;

import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.google.gson.annotations.SerializedName;

/**
 * The user's saved home and work places, contribution and follower counts, and whether the signed-in user follows
 * this one.
 */
public class UserActivity {

    @SerializedName("home")
    private DefinedLocation home;
    @SerializedName("work")
    private DefinedLocation work;
    @SerializedName("placeCount")
    private long placeCount;
    @SerializedName("followersCount")
    private int followersCount;
    @SerializedName("followedByMe")
    private boolean followedByMe;

    public DefinedLocation getHome() {
        return home;
    }

    public DefinedLocation getWork() {
        return work;
    }

    public long getPlaceCount() {
        return placeCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public boolean isFollowedByMe() {
        return followedByMe;
    }

    public void setFollowedByMe(boolean followedByMe) {
        this.followedByMe = followedByMe;
    }
}
