/*
 * Parcelable and Gson model for a request's id and story text. The nested CREATOR builds it with
 * the implicit no-arg constructor and sets both private fields directly, which it can do as a
 * nested class. writeToParcel writes the same two values in the same order.
 */
package com.weldazo.maps.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeRequestData implements Parcelable {

    public static final Parcelable.Creator<MakeRequestData> CREATOR = new Creator<MakeRequestData>() {

        @SuppressWarnings({"unchecked"})
        public MakeRequestData createFromParcel(Parcel in) {
            MakeRequestData instance = new MakeRequestData();
            // readValue returns the type tagged by writeValue, so a String comes back as a String
            // and a null stays null, and the cast succeeds either way.
            instance.requestId = ((String) in.readValue((String.class.getClassLoader())));
            instance.requestStory = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public MakeRequestData[] newArray(int size) {
            return (new MakeRequestData[size]);
        }

    };
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("requestStory")
    @Expose
    private String requestStory;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestStory() {
        return requestStory;
    }

    public void setRequestStory(String requestStory) {
        this.requestStory = requestStory;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestId);
        dest.writeValue(requestStory);
    }

    public int describeContents() {
        return 0;
    }
}
