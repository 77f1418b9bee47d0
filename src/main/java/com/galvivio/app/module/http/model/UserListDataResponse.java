/*
 * Wraps a status code and a list of UserListData from one Gson response. The pair is made
 * Parcelable by writing the list first and the int second, then reading them back in that same
 * order.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserListDataResponse implements Parcelable {

    /**
     * Starts as an empty list, so a reply without "data" yields no items rather than null;
     * setUserData(null) or a parcelled null list can still leave it null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<UserListData> userData = new ArrayList<>();
    @Expose
    @SerializedName("response")
    private int response;

    public UserListDataResponse() {

    }

    public int getResponse() {
        return response;
    }

    public ArrayList<UserListData> getUserData() {
        return userData;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public void setUserData(ArrayList<UserListData> userData) {
        this.userData = userData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.userData);
        dest.writeInt(this.response);
    }

    protected UserListDataResponse(Parcel in) {
        // Each element is rebuilt through UserListData.CREATOR, which must read exactly what
        // UserListData.writeToParcel wrote.
        this.userData = in.createTypedArrayList(UserListData.CREATOR);
        this.response = in.readInt();
    }

    public static final Creator<UserListDataResponse> CREATOR = new Creator<UserListDataResponse>() {
        @Override
        public UserListDataResponse createFromParcel(Parcel source) {
            return new UserListDataResponse(source);
        }

        @Override
        public UserListDataResponse[] newArray(int size) {
            return new UserListDataResponse[size];
        }
    };
}
