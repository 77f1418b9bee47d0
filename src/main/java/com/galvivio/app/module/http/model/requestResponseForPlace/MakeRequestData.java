/*
 * Carries a request id and its story text, which Gson fills from JSON and Android moves between
 * components as a Parcelable built through the implicit no-argument constructor.
 */
package com.galvivio.app.module.http.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeRequestData implements Parcelable{

    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("requestStory")
    @Expose
    private String requestStory;

    public String getRequestId() {
        return requestId;
    }

    public String getRequestStory() {
        return requestStory;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestStory(String requestStory) {
        this.requestStory = requestStory;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each string, so a null id or story is written as a null
     * marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.requestId);
        dest.writeValue(this.requestStory);
    }

    /**
     * Rebuilds the object by setting the fields directly, and it must read the two values in the
     * order writeToParcel wrote them: id first, then story.
     */
    public static final Parcelable.Creator<MakeRequestData> CREATOR = new Parcelable.Creator<MakeRequestData>() {
        @Override
        public MakeRequestData createFromParcel(Parcel source) {
            MakeRequestData data = new MakeRequestData();
            data.requestId = (String) source.readValue(String.class.getClassLoader());
            data.requestStory = (String) source.readValue(String.class.getClassLoader());
            return data;
        }

        @Override
        public MakeRequestData[] newArray(int size) {
            return new MakeRequestData[size];
        }
    };

}
