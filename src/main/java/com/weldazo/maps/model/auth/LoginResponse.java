/*
 * Carries the server's reply to a login: a numeric status in response, a text message, and three
 * nested objects under the JSON keys intouch, data_response and actcount. Gson maps the keys
 * through SerializedName, and the same object can also travel as a Parcel. The nested objects are
 * written with writeParcelable and read back with each class's own class loader, which requires
 * each of those types to be Parcelable itself.
 */
package com.weldazo.maps.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.AccountCount;
import com.weldazo.maps.model.login.IntouchResponse;

public class LoginResponse implements Parcelable {

  @SerializedName("response")
  @Expose
  private int response;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("intouch")
  @Expose
  private IntouchResponse intouch;
  /**
   * The JSON key data_response fills this field, but the field is reached through getMapData and
   * setMapData, not through a getter named after the key.
   */
  @SerializedName("data_response")
  @Expose
  private UserProfileData data;

  @SerializedName("actcount")
  @Expose
  private AccountCount actcount;

  public LoginResponse() {
  }

  /**
   * Reads the int first, then the message, then the three nested objects, matching writeToParcel.
   * readParcelable gives back null wherever writeParcelable was handed null, so absent nested
   * objects survive the round trip.
   */
  protected LoginResponse(Parcel in) {
    response = in.readInt();
    message = in.readString();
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

  /**
   * Because response is a primitive int, it stays 0 when the JSON has no response key.
   */
  public int getResponse() {
    return response;
  }

  public void setResponse(int response) {
    this.response = response;
  }

  public IntouchResponse getIntouchData() {
    return intouch;
  }

  public void setIntouchData(IntouchResponse intouch) {
    this.intouch = intouch;
  }

  public UserProfileData getMapData() {
    return data;
  }

  public void setMapData(UserProfileData data) {
    this.data = data;
  }

  public AccountCount getActcount() {
    return actcount;
  }

  public void setActcount(AccountCount actcount) {
    this.actcount = actcount;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(response);
    dest.writeString(message);
    dest.writeParcelable(intouch, flags);
    dest.writeParcelable(data, flags);
    dest.writeParcelable(actcount, flags);
  }
}
