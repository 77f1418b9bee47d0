/*
 * Holds a profile response: the integer "response" code and a UserProfileData read from the
 * "data_response" key, plus a UserActivity slot filled only through its setter.
 */
package com.weldazo.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.auth.UserActivity;
import com.weldazo.maps.model.auth.UserProfileData;

public class UserProfileResponse {

  @Expose
  @SerializedName("response")
  private int response;

  @Expose
  @SerializedName("data_response")
  private UserProfileData userProfileData;

  private UserActivity userActivity;

  public int getResponse() {
    return response;
  }

  public void setResponse(int response) {
    this.response = response;
  }

  public UserProfileData getUserProfileData() {
    return userProfileData;
  }

  public void setUserProfileData(UserProfileData userProfileData) {
    this.userProfileData = userProfileData;
  }

  public UserActivity getUserActivity() {
    return userActivity;
  }

  public void setUserActivity(UserActivity userActivity) {
    this.userActivity = userActivity;
  }
}
