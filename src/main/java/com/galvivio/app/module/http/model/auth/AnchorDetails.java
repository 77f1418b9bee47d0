/*
 * Holds four string profile fields (birth date, about text, city, gender) that Gson fills from
 * JSON keys of the same names and that Android can pass between components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must always change together.
 */
package com.galvivio.app.module.http.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnchorDetails implements Parcelable {
    /**
     * The Parcelable framework uses this static factory to rebuild an instance through the
     * protected Parcel constructor and to allocate typed arrays.
     */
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
    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public AnchorDetails() {
    }

    /**
     * Reads dateOfBirth, aboutUser, userCity, gender in that order, and a null that was written
     * comes back as null.
     */
    protected AnchorDetails(Parcel in) {
        dateOfBirth = in.readString();
        aboutUser = in.readString();
        userCity = in.readString();
        gender = in.readString();
    }
    public String getAboutUser() {
        return aboutUser;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setAboutUser(String aboutUser) {
        this.aboutUser = aboutUser;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reordering these writes without changing the Parcel constructor would put values into
        // the wrong fields on the receiving side.
        parcel.writeString(dateOfBirth);
        parcel.writeString(aboutUser);
        parcel.writeString(userCity);
        parcel.writeString(gender);
    }
}
