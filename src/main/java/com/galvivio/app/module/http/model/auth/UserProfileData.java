/*
 * Models the user profile the server returns: identity, contact details, two verification flags,
 * the same four personal fields as AnchorDetails, and whether the account has a password. Gson
 * fills the annotated fields, and the Parcel constructor and writeToParcel carry the same thirteen
 * values in one fixed order, with each boolean stored as a single byte. forceUpdate has no JSON
 * annotations and is not written to or read from the parcel, so a parceled copy always comes back
 * with forceUpdate false. A second constructor builds a partial profile from a MapLoginData.
 */
package com.galvivio.app.module.http.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileData implements Parcelable {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * The JSON key "phoneNumber" is stored in the field mobile, reached through getMobile and
     * setMobile.
     */
    @Expose
    @SerializedName("phoneNumber")
    private String mobile;

    /**
     * The accessor is isEmailVerified() and the setter is setEmailVerified, following the boolean
     * getter convention rather than the field name.
     */
    @Expose
    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;

    @Expose
    @SerializedName("isPhoneNumberVerified")
    private boolean isPhoneNumberVerified;

    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("aboutUser")
    private String aboutUser;
    @Expose
    @SerializedName("userCity")
    private String userCity;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("passwordExist")
    private boolean passwordExist;
    private boolean forceUpdate;

    /**
     * Copies only username, name, email and the photo, which becomes profilePicture; userId and
     * every other field keep their defaults, null for strings and false for booleans.
     */
    public UserProfileData(MapLoginData data) {
        this.username = data.getUsername();
        this.name = data.getName();
        this.email = data.getEmail();
        this.profilePicture = data.getPhoto();
    }

    public UserProfileData() {

    }

    protected UserProfileData(Parcel in) {
        userId = in.readString();
        username = in.readString();
        name = in.readString();
        profilePicture = in.readString();
        email = in.readString();
        mobile = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isEmailVerified = in.readByte() != 0;
        isPhoneNumberVerified = in.readByte() != 0;
        dateOfBirth = in.readString();
        aboutUser = in.readString();
        userCity = in.readString();
        gender = in.readString();
        // passwordExist is the last value in the parcel, and nothing is read for forceUpdate.
        passwordExist = in.readByte() != 0;
    }

    public static final Creator<UserProfileData> CREATOR = new Creator<UserProfileData>() {
        @Override
        public UserProfileData createFromParcel(Parcel in) {
            return new UserProfileData(in);
        }

        @Override
        public UserProfileData[] newArray(int size) {
            return new UserProfileData[size];
        }
    };

      public String getAboutUser() {
        return aboutUser;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    /**
     * Returns only what setForceUpdate stored in this object, since neither Gson annotations nor
     * the parcel supply it.
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isPasswordExist() {
        return passwordExist;
    }

    public boolean isPhoneNumberVerified() {
        return isPhoneNumberVerified;
    }

    public void setAboutUser(String aboutUser) {
        this.aboutUser = aboutUser;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPasswordExist(boolean passwordExist) {
        this.passwordExist = passwordExist;
    }

    public void setPhoneNumberVerified(boolean phoneNumberVerified) {
        isPhoneNumberVerified = phoneNumberVerified;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings and flags are interleaved here in the same order the Parcel constructor reads
        // them, so both sides must change together.
        parcel.writeString(userId);
        parcel.writeString(username);
        parcel.writeString(name);
        parcel.writeString(profilePicture);
        parcel.writeString(email);
        parcel.writeString(mobile);
        // For example, a verified email writes byte 1, which the constructor reads back as 1 != 0,
        // that is true.
        parcel.writeByte((byte) (isEmailVerified ? 1 : 0));
        parcel.writeByte((byte) (isPhoneNumberVerified ? 1 : 0));
        parcel.writeString(dateOfBirth);
        parcel.writeString(aboutUser);
        parcel.writeString(userCity);
        parcel.writeString(gender);
        // The last write is passwordExist; forceUpdate is deliberately absent, matching the read
        // side.
        parcel.writeByte((byte) (passwordExist ? 1 : 0));
    }
}
