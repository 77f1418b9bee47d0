/*
 * Stores a saved destination's name, place id and coordinates as strings, mapped by Gson from
 * "name", "place_id", "latitude" and "longitude", and passes it between components as a
 * Parcelable. Coordinates stay text here, so any numeric use needs parsing first.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SaveDirectionModel implements Parcelable {
  @SerializedName("name")
  private String name;
  @SerializedName("latitude")
  private String latitude;
  @SerializedName("longitude")
  private String longitude;
  @SerializedName("place_id")
  private String placeId;

  public SaveDirectionModel() {
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public String getName() {
    return name;
  }

  public String getPlaceId() {
    return placeId;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel order is name, placeId, latitude, longitude, not declaration order; the Parcel
    // constructor must read in this same order.
    dest.writeString(this.name);
    dest.writeString(this.placeId);
    dest.writeString(this.latitude);
    dest.writeString(this.longitude);
  }

  protected SaveDirectionModel(Parcel in) {
    this.name = in.readString();
    this.placeId = in.readString();
    this.latitude = in.readString();
    this.longitude = in.readString();
  }

  public static final Creator<SaveDirectionModel> CREATOR = new Creator<SaveDirectionModel>() {
    @Override
    public SaveDirectionModel createFromParcel(Parcel source) {
      return new SaveDirectionModel(source);
    }

    @Override
    public SaveDirectionModel[] newArray(int size) {
      return new SaveDirectionModel[size];
    }
  };
}
