/*
 * Holds four optional profile strings (date of birth, about text, city and gender) that Gson fills
 * from JSON keys of the same names and that Android can pass between components as a Parcel. The
 * Parcel constructor reads the strings in exactly the order that writeToParcel writes them, so the
 * two methods must change together.
 */
package com.weldazo.maps.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnchorDetails implements Parcelable {

  /**
   * SerializedName gives the JSON key, and Expose keeps the field in use when Gson is built with
   * excludeFieldsWithoutExposeAnnotation.
   */
  @SerializedName("dateOfBirth")
  @Expose
  private String dateOfBirth;
  @SerializedName("aboutUser")
  @Expose
  private String aboutUser;
  @SerializedName("userCity")
  @Expose
  private String userCity;

  @SerializedName("gender")
  @Expose
  private String gender;


  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public String getAboutUser() {
    return aboutUser;
  }

  public void setAboutUser(String aboutUser) {
    this.aboutUser = aboutUser;
  }

  public String getUserCity() {
    return userCity;
  }

  public void setUserCity(String userCity) {
    this.userCity = userCity;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public AnchorDetails() {
  }
  /**
   * Reads dateOfBirth, aboutUser, userCity and gender in that order. A field added to only one
   * side shifts every later value into the wrong field.
   */
  protected AnchorDetails(Parcel in) {
    dateOfBirth = in.readString();
    aboutUser = in.readString();
    userCity = in.readString();
    gender = in.readString();

  }

  public static final Creator<AnchorDetails> CREATOR = new Creator<AnchorDetails>() {
    @Override
    public AnchorDetails createFromParcel(Parcel in) {
      return new AnchorDetails(in);
    }

    @Override
    public AnchorDetails[] newArray(int size) {
      return new AnchorDetails[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(dateOfBirth);
    dest.writeString(aboutUser);
    dest.writeString(userCity);
    dest.writeString(gender);

  }
}
