/*
 * Holds a decoded list response: a "data" array of UserListData plus an integer "response" code,
 * filled by Gson from JSON or rebuilt from a Parcel through CREATOR.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserListDataResponse implements Parcelable {

    /**
     * Starts as an empty list, so a payload without a "data" key still yields a non-null list; an
     * explicit JSON null or a parcelled null list leaves it null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<UserListData> userData = new ArrayList<>();

    @SerializedName("response")
    @Expose
    private int response;

    public UserListDataResponse() {
    }

    protected UserListDataResponse(Parcel in) {
        // Reads in the order writeToParcel writes: the typed list first, then the int.
        userData = in.createTypedArrayList(UserListData.CREATOR);
        response = in.readInt();
    }

    public static final Creator<UserListDataResponse> CREATOR = new Creator<UserListDataResponse>() {
        @Override
        public UserListDataResponse createFromParcel(Parcel in) {
            return new UserListDataResponse(in);
        }

        @Override
        public UserListDataResponse[] newArray(int size) {
            return new UserListDataResponse[size];
        }
    };

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public ArrayList<UserListData> getUserData() {
        return userData;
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
        dest.writeTypedList(userData);
        dest.writeInt(response);
    }

}
