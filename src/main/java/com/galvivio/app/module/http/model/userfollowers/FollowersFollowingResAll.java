/*
 * Wraps a response code and a list of follower or following users as parsed by Gson. It parcels
 * both, so the whole result can be passed between components.
 */
package com.galvivio.app.module.http.model.userfollowers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowersFollowingResAll implements Parcelable {
    @Expose
    @SerializedName("response")
    private int response;
    /**
     * Stays null when the JSON has no "data" key, and a null list also comes back null from the
     * parcel.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<UserFollowerFollowing> data = null;

    public FollowersFollowingResAll() {
    }

    public ArrayList<UserFollowerFollowing> getData() {
        return data;
    }

    public int getResponse() {
        return response;
    }

    public void setData(ArrayList<UserFollowerFollowing> data) {
        this.data = data;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.response);
        // Writes the element count, then each user through UserFollowerFollowing.writeToParcel; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.data);
    }

    protected FollowersFollowingResAll(Parcel in) {
        this.response = in.readInt();
        // createTypedArrayList rebuilds each element through UserFollowerFollowing.CREATOR and
        // returns null for a count of -1.
        this.data = in.createTypedArrayList(UserFollowerFollowing.CREATOR);
    }

    public static final Creator<FollowersFollowingResAll> CREATOR = new Creator<FollowersFollowingResAll>() {
        @Override
        public FollowersFollowingResAll createFromParcel(Parcel source) {
            return new FollowersFollowingResAll(source);
        }

        @Override
        public FollowersFollowingResAll[] newArray(int size) {
            return new FollowersFollowingResAll[size];
        }
    };
}
