/*
 * Represents one user in a follower, following or contact list, mapped by Gson from JSON. It holds
 * a nested Actcount of activity counters and a local selection flag. It is parcelled field by
 * field, with the nested Actcount written through writeParcelable so it carries its own class name
 * and contents. writeToParcel and the Parcel constructor share one order that differs from the
 * declaration order, so both must change together.
 */
package com.galvivio.app.module.http.model.userfollowers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFollowerFollowing implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("since")
    private String since;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("isMmiUser")
    private boolean isMmiUser;
    @Expose
    @SerializedName("isFollowers")
    private boolean isFollowers;
    @Expose
    @SerializedName("isFollowing")
    private boolean isFollowing;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * Exposed through getAccountCount and setActcount. It is null when the JSON lacks "actcount"
     * or the no-arg constructor is used, and a null value survives the parcel round trip.
     */
    @Expose
    @SerializedName("actcount")
    private Actcount actcount;
    /**
     * Has no JSON annotations, so it is set only through setSelected; it is still written into the
     * parcel.
     */
    private boolean isSelected;
    /**
     * Read from the JSON key "android_contact_id", even though the field and its accessors use the
     * name androidContactName.
     */
    @Expose
    @SerializedName("android_contact_id")
    private String androidContactName;

    /**
     * Leaves every field null, false or 0 so that Gson or the setters can fill it.
     */
    public UserFollowerFollowing() {

    }

    /**
     * Returns the nested counters object, which may be null.
     */
    public Actcount getAccountCount() {
        return actcount;
    }

    public String getAndroidContactName() {
        return androidContactName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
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

    public String getSince() {
        return since;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUsername() {
        return username;
    }

    public boolean isIsFollowers() {
        return isFollowers;
    }

    public boolean isIsFollowing() {
        return isFollowing;
    }

    public boolean isIsMmiUser() {
        return isMmiUser;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActcount(Actcount actcount) {
        this.actcount = actcount;
    }

    public void setAndroidContactName(String androidContactName) {
        this.androidContactName = androidContactName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFollowers(boolean isFollowers) {
        this.isFollowers = isFollowers;
    }

    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void setIsMmiUser(boolean isMmiUser) {
        this.isMmiUser = isMmiUser;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeString(this.since);
        dest.writeString(this.name);
        dest.writeString(this.photo);
        dest.writeString(this.location);
        // Writes the Actcount class name followed by its own fields, so the reader must call
        // readParcelable with a class loader that can find Actcount.
        dest.writeParcelable(this.actcount, flags);
        // Each boolean becomes one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isMmiUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollowers ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timestamp);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.androidContactName);
    }

    /**
     * Sets only the string fields and actcount. The three JSON booleans, timestamp and isSelected
     * keep their defaults of false and 0, and androidContactName stays null.
     */
    public UserFollowerFollowing(String id, String email, String phone, String username, String since, String name, String photo, String location, Actcount actcount) {
        this.id = id;
        this.email = email;
        this.phone = phone;
        this.username = username;
        this.since = since;
        this.name = name;
        this.photo = photo;
        this.location = location;
        this.actcount = actcount;
    }

    /**
     * Reads the fields in the exact write order; actcount is read with Actcount's class loader so
     * that its CREATOR can be found.
     */
    protected UserFollowerFollowing(Parcel in) {
        this.id = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.username = in.readString();
        this.since = in.readString();
        this.name = in.readString();
        this.photo = in.readString();
        this.location = in.readString();
        this.actcount = in.readParcelable(Actcount.class.getClassLoader());
        this.isMmiUser = in.readByte() != 0;
        this.isFollowers = in.readByte() != 0;
        this.isFollowing = in.readByte() != 0;
        this.timestamp = in.readLong();
        this.isSelected = in.readByte() != 0;
        this.androidContactName = in.readString();
    }

    /**
     * Used by createTypedArrayList in FollowersFollowingResAll to rebuild each list element.
     */
    public static final Creator<UserFollowerFollowing> CREATOR = new Creator<UserFollowerFollowing>() {
        @Override
        public UserFollowerFollowing createFromParcel(Parcel source) {
            return new UserFollowerFollowing(source);
        }

        @Override
        public UserFollowerFollowing[] newArray(int size) {
            return new UserFollowerFollowing[size];
        }
    };
}
