/*
 * Holds the result of a social sign-in: name, email, photo URL, social ID, the provider enum and a
 * token. It has no Gson annotations, so values come from the five-argument constructor or the
 * setters. When parceled, the provider is written as its toString text and restored with valueOf,
 * so the round trip relies on toString returning the constant's name. writeToParcel calls toString
 * on the provider, so socialPlatformType must be set before parceling or a NullPointerException is
 * thrown.
 */
package com.galvivio.app.module.http.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.SocialProvider;

public class SocialInfo implements Parcelable {

    private String name;
    private String emailId;
    private String photo;
    private String socialID;
    private com.galvivio.app.module.http.SocialProvider socialPlatformType;
    /**
     * The five-argument constructor does not set this field, so it stays null until setSocialToken
     * is called or it is read from a parcel.
     */
    private String socialToken;

    public SocialInfo() {
    }

    protected SocialInfo(Parcel in) {
        name = in.readString();
        emailId = in.readString();
        photo = in.readString();
        socialID = in.readString();
        // valueOf needs the text to match a constant name exactly; any other text throws
        // IllegalArgumentException.
        socialPlatformType = com.galvivio.app.module.http.SocialProvider.valueOf(in.readString());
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

    public String getEmailId() {
        return emailId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSocialID() {
        return socialID;
    }

    public com.galvivio.app.module.http.SocialProvider getSocialPlatformType() {
        return socialPlatformType;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSocialID(String socialID) {
        this.socialID = socialID;
    }

    public void setSocialPlatformType(SocialProvider socialPlatformType) {
        this.socialPlatformType = socialPlatformType;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(emailId);
        parcel.writeString(photo);
        parcel.writeString(socialID);
        // The provider is written as text between the social ID and the token, matching the
        // position the Parcel constructor reads it from.
        parcel.writeString(socialPlatformType.toString());
        parcel.writeString(socialToken);
    }

    /**
     * Takes its arguments in a different order from the fields, starting with socialID and the
     * provider; profileUrl is stored as photo and socialToken is left null.
     */
    public SocialInfo(String socialID, com.galvivio.app.module.http.SocialProvider socialPlatformType, String name, String emailID , String profileUrl) {
        this.name = name;
        this.emailId = emailID;
        this.photo = profileUrl;
        this.socialID = socialID;
        this.socialPlatformType = socialPlatformType;
    }

}
