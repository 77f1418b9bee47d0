/*
 * Wraps a list of world-view pins with two integer status fields, as parsed by Gson. It can be
 * parcelled so the whole list passes between Android components. The parcel carries response,
 * relevent and then the list, and the Parcel constructor reads them back in that order, each pin
 * through WorldViewData.CREATOR.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WorldViewResponse implements Parcelable  {

    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("relevent")
    @Expose
    private int relevent =-1;
    @SerializedName("data")
    @Expose
    private ArrayList<WorldViewData> data = null;

    private WorldViewResponse() {
    }

    public ArrayList<WorldViewData> getData() {
        return data;
    }

    public int getRelevent() {
        return relevent;
    }

    public int getResponse() {
        return response;
    }

    public void setData(ArrayList<WorldViewData> data) {
        this.data = data;
    }

    public void setRelevent(int relevent) {
        this.relevent = relevent;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.response);
        dest.writeInt(this.relevent);
        // Writes a typed list without class names, so the reader must pass WorldViewData.CREATOR
        // to match.
        dest.writeTypedList(this.data);
    }

    protected WorldViewResponse(Parcel in) {
        this.response = in.readInt();
        this.relevent = in.readInt();
        this.data = in.createTypedArrayList(WorldViewData.CREATOR);
    }

    public static final Parcelable.Creator<WorldViewResponse> CREATOR = new Parcelable.Creator<WorldViewResponse>() {
        @Override
        public WorldViewResponse createFromParcel(Parcel source) {
            return new WorldViewResponse(source);
        }

        @Override
        public WorldViewResponse[] newArray(int size) {
            return new WorldViewResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
