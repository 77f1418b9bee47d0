/*
 * Holds the update status returned by the server. Gson fills the exposed fields from the JSON keys
 * named in @SerializedName, and the Parcelable methods let the same object travel through a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * versionName, versionCode, mandatory, underMaintenance, message.
 */
package com.weldazo.maps.updatechecker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Update implements Parcelable {

  @Expose
  @SerializedName("version_name")
  private String versionName;
  @Expose
  @SerializedName("version_code")
  private int versionCode;
  @Expose
  @SerializedName("is_mandatory")
  private boolean mandatory;
  @Expose
  @SerializedName("is_under_maintenance")
  private boolean underMaintenance;
  @Expose
  @SerializedName("message")
  private String message;

  protected Update(Parcel in) {
    // The boolean fields are read back with readValue and unboxed, matching the boxed values that
    // writeValue stores.
    versionName = (String) in.readValue(String.class.getClassLoader());
    versionCode = in.readInt();
    mandatory = (Boolean) in.readValue((boolean.class.getClassLoader()));
    underMaintenance = (Boolean) in.readValue((boolean.class.getClassLoader()));
    message = (String) in.readValue(String.class.getClassLoader());
  }

  /**
   * Gson uses this no-argument constructor before filling the fields from JSON.
   */
  public Update() {
  }

  public String getMessage() {
    return message;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public boolean isMandatory() {
    return mandatory;
  }

  public boolean isUnderMaintenance() {
    return underMaintenance;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(versionName);
    dest.writeInt(versionCode);
    dest.writeValue(mandatory);
    dest.writeValue(underMaintenance);
    dest.writeValue(message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<Update> CREATOR = new Creator<Update>() {
    @Override
    public Update createFromParcel(Parcel in) {
      return new Update(in);
    }

    @Override
    public Update[] newArray(int size) {
      return new Update[size];
    }
  };

}
