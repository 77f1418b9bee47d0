/*
 * Carries a userName and an int registered value, read by Gson from the matching JSON keys and
 * passed between components as a Parcelable, with userName written first.
 */
package com.weldazo.maps.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoiAddedBy implements Parcelable {

    public static final Parcelable.Creator<PoiAddedBy> CREATOR = new Parcelable.Creator<PoiAddedBy>() {
        @Override
        public PoiAddedBy createFromParcel(Parcel source) {

            return new PoiAddedBy(source);
        }

        @Override
        public PoiAddedBy[] newArray(int size) {

            return new PoiAddedBy[size];
        }
    };
    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("registered")
    @Expose
    private int registered;

    /**
     * Leaves userName null and registered 0, which is also what Gson leaves when those keys are
     * absent.
     */
    public PoiAddedBy() {
    }

    /**
     * Reads userName before registered, mirroring writeToParcel; a null userName written by
     * writeString comes back as null.
     */
    protected PoiAddedBy(Parcel in) {
        this.userName = in.readString();
        this.registered = in.readInt();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRegistered() {
        return registered;
    }

    public void setRegistered(int registered) {
        this.registered = registered;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeInt(this.registered);

    }
}
