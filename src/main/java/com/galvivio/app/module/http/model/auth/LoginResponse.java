/*
 * Models a login reply parsed by Gson: an int response code, a message and three nested Parcelable
 * objects under the keys "intouch", "data_response" and "actcount". The whole reply can travel
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel share one
 * order: the int, then the string, then the three nested objects. Any nested object may be null,
 * and readParcelable gives null back for it.
 */
package com.galvivio.app.module.http.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.AccountCount;
import com.galvivio.app.module.http.model.login.IntouchResponse;

public class LoginResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private int response;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("intouch")
    private IntouchResponse intouch;
    /**
     * The JSON key "data_response" lands in the field named data, which is exposed through
     * getMapData and setMapData rather than a matching name.
     */
    @Expose
    @SerializedName("data_response")
    private UserProfileData data;
    @Expose
    @SerializedName("actcount")
    private AccountCount actcount;

    public LoginResponse() {
    }

    protected LoginResponse(Parcel in) {
        response = in.readInt();
        message = in.readString();
        // Each nested read passes that type's class loader so the framework can find the right
        // CREATOR when rebuilding it.
        intouch = in.readParcelable(IntouchResponse.class.getClassLoader());
        data = in.readParcelable(UserProfileData.class.getClassLoader());
        actcount = in.readParcelable(AccountCount.class.getClassLoader());
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    public AccountCount getActcount() {
        return actcount;
    }

    /**
     * Returns the object parsed from the "intouch" key.
     */
    public IntouchResponse getIntouchData() {
        return intouch;
    }
    /**
     * Returns the user profile parsed from "data_response".
     */
    public UserProfileData getMapData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponse() {
        return response;
    }

    public void setActcount(AccountCount actcount) {
        this.actcount = actcount;
    }

    public void setIntouchData(IntouchResponse intouchData) {
        this.intouch = intouchData;
    }

    public void setMapData(UserProfileData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reordering any of these writes without changing the Parcel constructor would
        // desynchronise the stream.
        parcel.writeInt(response);
        parcel.writeString(message);
        // The flags argument is passed on so each nested object writes under the same flags as
        // this reply.
        parcel.writeParcelable(intouch, i);
        parcel.writeParcelable(data, i);
        parcel.writeParcelable(actcount, i);
    }
}
