/*
 * Holds a pin list response: an integer "response" code, a "relevent" number and the WorldViewData
 * list, decoded by Gson or passed between components as a Parcel that nests each pin through its
 * own CREATOR.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WorldViewResponse implements Parcelable {

  @Expose
  @SerializedName("response")
  private int response;

  /**
   * Defaults to -1, which stays when the JSON has no "relevent" key, since Gson can build the
   * object through the private no-arg constructor, which runs field initializers.
   */
  @Expose
  @SerializedName("relevent")
  private int relevent = -1;

  /**
   * Left null when the payload has no "data" key; a null list also survives the Parcel round trip
   * as null.
   */
  @Expose
  @SerializedName("data")
  private ArrayList<WorldViewData> data = null;

  private WorldViewResponse() {
  }

  protected WorldViewResponse(Parcel in) {
    // Reads match the write order: response, relevent, then the typed list.
    response = in.readInt();
    relevent = in.readInt();
    data = in.createTypedArrayList(WorldViewData.CREATOR);
  }

  public static final Creator<WorldViewResponse> CREATOR = new Creator<WorldViewResponse>() {
    @Override
    public WorldViewResponse createFromParcel(Parcel in) {
      return new WorldViewResponse(in);
    }

    @Override
    public WorldViewResponse[] newArray(int size) {
      return new WorldViewResponse[size];
    }
  };

  public int getResponse() {
    return response;
  }

  public void setResponse(int response) {
    this.response = response;
  }

  public int getRelevent() {
    return relevent;
  }

  public void setRelevent(int relevent) {
    this.relevent = relevent;
  }

  public ArrayList<WorldViewData> getData() {
    return data;
  }

  public void setData(ArrayList<WorldViewData> data) {
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(response);
    dest.writeInt(relevent);
    dest.writeTypedList(data);
  }
}
