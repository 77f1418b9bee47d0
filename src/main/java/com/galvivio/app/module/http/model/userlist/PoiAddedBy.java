/*
 * Holds a user name and an integer registered value read from the JSON keys userName and
 * registered, and moves them between Android components as a Parcelable.
 */
package com.galvivio.app.module.http.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PoiAddedBy implements Parcelable {

    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("registered")
    @Expose
    private int registered;

    /**
     * @return The registered
     */
    public int getRegistered() {
        return registered;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param registered The registered
     */
    public void setRegistered(int registered) {
        this.registered = registered;
    }

    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Android calls this creator to rebuild an instance from a Parcel through the protected
     * constructor, or to size an array of them.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads userName then registered; both methods must keep this
        // order, since a Parcel holds values by position and not by name.
        dest.writeString(this.userName);
        dest.writeInt(this.registered);
    }

    public PoiAddedBy() {
    }

    /**
     * A null userName written by writeString comes back as null.
     */
    protected PoiAddedBy(Parcel in) {
        this.userName = in.readString();
        this.registered = in.readInt();
    }
}
