/*
 * Gson target for a response holding an int "response" value and a "data" array of
 * UserFollowerFollowing items. The same object can also travel through a Parcel, with response
 * written before the list.
 */
package com.weldazo.maps.model.userfollowers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowersFollowingResAll implements Parcelable {

    public static final Creator<FollowersFollowingResAll> CREATOR = new Creator<FollowersFollowingResAll>() {
        @Override
        public FollowersFollowingResAll createFromParcel(Parcel in) {
            return new FollowersFollowingResAll(in);
        }

        @Override
        public FollowersFollowingResAll[] newArray(int size) {
            return new FollowersFollowingResAll[size];
        }
    };
    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("data")
    @Expose
    private ArrayList<UserFollowerFollowing> data = null;

    /**
     * Reads response and then the list, in writeToParcel's order. createTypedArrayList rebuilds
     * each item through UserFollowerFollowing.CREATOR and returns null when a null list was
     * written.
     */
    protected FollowersFollowingResAll(Parcel in) {
        response = in.readInt();
        data = in.createTypedArrayList(UserFollowerFollowing.CREATOR);
    }

    public FollowersFollowingResAll() {

    }

    public int getResponse() {
        return response;
    }

    public void setResponse(int code) {
        this.response = code;
    }

    public ArrayList<UserFollowerFollowing> getData() {
        return data;
    }

    public void setData(ArrayList<UserFollowerFollowing> data) {
        this.data = data;
    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(response);
        // writeTypedList marks a null list differently from an empty one, so after the round trip
        // data is null or empty exactly as it was before.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
