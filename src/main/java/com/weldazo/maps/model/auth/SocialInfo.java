/*
 * Bundles a user's identity from a social sign-in: the platform, an encoded id, a name, an email,
 * a photo string and a token. The five-argument constructor fills every field except the token,
 * which is set afterwards through setSocialToken. Instances are parcelled field by field in one
 * fixed order, and the platform travels in its string form.
 */
package com.weldazo.maps.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldazo.maps.ui.login.SocialPlatform;

public class SocialInfo implements Parcelable {
  private String name;
  private String emailId;
  private String photo;
  private String socialID;
  private String socialToken;
  private SocialPlatform socialPlatformType;

  public SocialInfo() {
  }

  /**
   * The first argument becomes socialID, not the name. socialToken stays null until setSocialToken
   * is called.
   */
  public SocialInfo(String socialencodedId, SocialPlatform socialPlatform, String socialName, String socialEmail, String socialPhoto) {
    name = socialName;
    emailId = socialEmail;
    photo = socialPhoto;
    socialID = socialencodedId;
    socialPlatformType = socialPlatform;
  }

  /**
   * The platform is rebuilt with valueOf, so the string written for it must be the constant's
   * exact name.
   */
  protected SocialInfo(Parcel in) {
    name = in.readString();
    emailId = in.readString();
    photo = in.readString();
    socialID = in.readString();
    socialPlatformType = SocialPlatform.valueOf(in.readString());
    socialToken = in.readString();
  }

  public static final Creator<SocialInfo> CREATOR = new Creator<SocialInfo>() {
    @Override
    public SocialInfo createFromParcel(Parcel in) {
      return new SocialInfo(in);
    }

    @Override
    public SocialInfo[] newArray(int size) {
      return new SocialInfo[size];
    }
  };

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getEmailId() {
    return emailId;
  }

  public void setEmailId(String emailId) {
    this.emailId = emailId;
  }

  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public String getSocialID() {
    return socialID;
  }

  public void setSocialID(String socialID) {
    this.socialID = socialID;
  }

  public SocialPlatform getSocialPlatformType() {
    return socialPlatformType;
  }

  public void setSocialPlatformType(SocialPlatform socialPlatformType) {
    this.socialPlatformType = socialPlatformType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(emailId);
    dest.writeString(photo);
    dest.writeString(socialID);
    // The Parcel constructor passes this string to valueOf, so toString must return the constant's
    // name. A null platform throws here, so the platform has to be set before the object is
    // parcelled.
    dest.writeString(socialPlatformType.toString());
    // The token is written last, after the platform, and is read back in the same position.
    dest.writeString(socialToken);
  }

  public String getSocialToken() {
    return socialToken;
  }

  public void setSocialToken(String socialToken) {
    this.socialToken = socialToken;
  }
}
