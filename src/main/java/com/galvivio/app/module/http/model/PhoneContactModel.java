/*
 * Represents one contact row that combines phone-book data with account data, along with three UI
 * flags for following, selection and loading. A row comes from the empty constructor plus setters,
 * from a user search result, or from a Parcel. The Parcel form writes seven strings, then four
 * flag bytes, then the user ID, and the Parcel constructor must read them in that exact order. The
 * declaration order differs from the parcel order, so the writer is the reference when adding a
 * field.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneContactModel implements Parcelable {
    /**
     * These four fields have package-private access, so classes in this package can read them
     * directly without going through the getters.
     */
    String name, phone, photoUri, email;

    private boolean isMmiUser, isMeFollowing, isSelected;

    private String username;
    private String photo;
    private String id;

    /**
     * Starts false and is set only through setLoading; it is carried across a Parcel together with
     * the other flags.
     */
    private boolean isLoading = false;

    private String userID;


    public PhoneContactModel() {
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getUserID() {
        return userID;
    }

    public String getUsername() {
        return username;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isMeFollowing() {
        return isMeFollowing;
    }

    public boolean isMmiUser() {
        return isMmiUser;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setMeFollowing(boolean meFollowing) {
        isMeFollowing = meFollowing;
    }

    public void setMmiUser(boolean mmiUser) {
        isMmiUser = mmiUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the contact name, which is null until setName or a constructor assigns it.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Phone comes first here even though name is declared first; the Parcel constructor
        // follows this order.
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.photoUri);
        dest.writeString(this.email);
        dest.writeString(this.username);
        dest.writeString(this.photo);
        dest.writeString(this.id);
        // Each boolean becomes one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.isMmiUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMeFollowing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
        // Goes last, after the four flag bytes, so it must stay last in the Parcel constructor
        // too.
        dest.writeString(this.userID);
    }

    /**
     * Builds a row for a found account: both IDs become empty strings rather than null, and the
     * single search photo fills both photo and photoUri. The MmiUser flag is forced true, while
     * isSelected and isLoading keep their false defaults.
     */
    public PhoneContactModel(UserSearchResult userSearchResult) {
        this.id = "";
        this.userID = "";
        this.username = userSearchResult.getUsername();
        this.name = userSearchResult.getName();
        this.email = userSearchResult.getEmail();
        this.photo = userSearchResult.getPhoto();
        this.photoUri = userSearchResult.getPhoto();
        this.isMmiUser = true;
        // Following is true only when counts exist and the flag equals exactly 1; a null count
        // object, 0 or 2 all give false.
        this.isMeFollowing = userSearchResult.getActCount() != null && userSearchResult.getActCount().getMeFollowing() == 1;
    }

    protected PhoneContactModel(Parcel in) {
        this.phone = in.readString();
        this.name = in.readString();
        this.photoUri = in.readString();
        this.email = in.readString();
        this.username = in.readString();
        this.photo = in.readString();
        this.id = in.readString();
        this.isMmiUser = in.readByte() != 0;
        this.isMeFollowing = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.isLoading = in.readByte() != 0;
        this.userID = in.readString();
    }

    public static final Parcelable.Creator<PhoneContactModel> CREATOR = new Parcelable.Creator<PhoneContactModel>() {
        @Override
        public PhoneContactModel createFromParcel(Parcel source) {
            return new PhoneContactModel(source);
        }

        @Override
        public PhoneContactModel[] newArray(int size) {
            return new PhoneContactModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
