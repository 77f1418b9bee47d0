/*
 * Pairs a user profile from the "data_response" key with an AccountCount from "actcount", both
 * filled by Gson and both nested in the Parcel as Parcelables. The Parcel constructor reads data
 * before actcount, matching writeToParcel.
 */
package com.galvivio.app.module.http.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.AccountCount;
import com.galvivio.app.module.http.model.auth.UserProfileData;

/**
 * The type Login data.
 */
public class LoginData implements Parcelable {
    @SerializedName("data_response")
    @Expose
    private UserProfileData data;


    @SerializedName("actcount")
    @Expose
    private AccountCount actcount;

    /**
     * Instantiates a new Login data.
     */
    public LoginData() {
    }

    public AccountCount getActcount() {
        return actcount;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public UserProfileData getData() {
        return data;
    }

    public void setActcount(AccountCount actcounts) {
        this.actcount = actcounts;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(UserProfileData data) {
        this.data = data;
    }

    /**
     * Delegates to the profile's toString, so data must be set; with data null, as after parsing a
     * reply with no data_response key, this throws NullPointerException.
     */
    @Override
    public String toString() {
        return "Login Data : " + data.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either field may be null; writeParcelable records that and readParcelable returns null for
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.actcount, flags);
    }

    /**
     * Each nested object is rebuilt with its own class loader, in the order written.
     */
    protected LoginData(Parcel in) {
        this.data = in.readParcelable(UserProfileData.class.getClassLoader());
        this.actcount = in.readParcelable(AccountCount.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginData> CREATOR = new Parcelable.Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel source) {
            return new LoginData(source);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };
}
