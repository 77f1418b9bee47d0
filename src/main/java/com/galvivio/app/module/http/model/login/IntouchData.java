/*
 * Holds the account, user and session fields of a login reply, filled by Gson from the keys named
 * in each @SerializedName and carried across Android components as a Parcelable. The protected
 * Parcel constructor reads fields in the exact order writeToParcel writes them, and CREATOR routes
 * unparceling through that constructor. One token field backs both getToken and getTempToken, and
 * password has no Gson annotations but is still written to and read from the Parcel.
 */
package com.galvivio.app.module.http.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IntouchData implements Parcelable {
    @SerializedName("workmateurl")
    @Expose
    private String workmateurl;
    @SerializedName("customMap")
    @Expose
    private long customMap;
    @SerializedName("linkedEntity")
    @Expose
    private int linkedEntity;
    @SerializedName("features")
    @Expose
    private List<IntouchFeature> features = null;
    @SerializedName("accountId")
    @Expose
    private long accountId;
    @SerializedName("view")
    @Expose
    private String view;
    @SerializedName("roleId")
    @Expose
    private long roleId;
    @SerializedName("totalEntities")
    @Expose
    private long totalEntities;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("isActive")
    @Expose
    private long isActive;
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("displayname")
    @Expose
    private String displayname;

    private String password;

    @SerializedName("trackingDevice")
    @Expose
    private int trackingDevice;


    public IntouchData() {
    }

    /**
     * A Parcel holds values only by position, so reads must follow writeToParcel exactly; adding a
     * field means inserting a matching read and write at the same position in both methods.
     */
    protected IntouchData(android.os.Parcel in) {
        workmateurl = in.readString();
        customMap = in.readLong();
        roleId = in.readLong();
        photo = in.readString();
        isActive = in.readLong();
        userId = in.readLong();
        totalEntities = in.readLong();

        token = in.readString();
        accountId = in.readLong();
        // Assigns a fresh ArrayList before filling it, so a list written as null comes back empty
        // rather than null; the IntouchFeature class loader is used to rebuild each element.
        in.readList(features = new ArrayList<>(), IntouchFeature.class.getClassLoader());
        view = in.readString();
        phone = in.readString();
        displayname = in.readString();
        email = in.readString();
        username = in.readString();
        timestamp = in.readLong();
        password = in.readString();

        // The two int fields come last and use readInt to match the writeInt calls; reading them
        // as longs would misalign everything after them.
        trackingDevice = in.readInt();
        linkedEntity = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be mirrored in the Parcel constructor, since nothing in the
     * Parcel names the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workmateurl);
        dest.writeLong(customMap);
        dest.writeLong(roleId);
        dest.writeString(photo);
        dest.writeLong(isActive);
        dest.writeLong(userId);
        dest.writeLong(totalEntities);
        dest.writeString(token);
        dest.writeLong(accountId);
        // writeList writes each element with Parcel.writeValue, so elements must be of a type
        // writeValue supports; a null list is written as a length of -1.
        dest.writeList(features);
        dest.writeString(view);

        dest.writeString(phone);
        dest.writeString(displayname);

        dest.writeString(email);
        dest.writeString(username);
        dest.writeLong(timestamp);
        // password is parceled even though Expose-only Gson ignores it, so a value set by
        // setPassword survives being passed between components.
        dest.writeString(password);

        dest.writeInt(trackingDevice);
        dest.writeInt(linkedEntity);
    }

    public static final Creator<IntouchData> CREATOR = new Creator<IntouchData>() {
        @Override
        public IntouchData createFromParcel(android.os.Parcel in) {
            return new IntouchData(in);
        }

        @Override
        public IntouchData[] newArray(int size) {
            return new IntouchData[size];
        }
    };

    public long getAccountId() {
        return accountId;
    }

    public long getCustomMap() {
        return customMap;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getEmail() {
        return email;
    }

    public List<IntouchFeature> getFeatures() {
        return features;
    }

    public long getIsActive() {
        return isActive;
    }

    public int getLinkedEntity() {
        return linkedEntity;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public long getRoleId() {
        return roleId;
    }

    /**
     * Returns the same token field as getToken; no separate temporary token is stored.
     */
    public String getTempToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public long getTotalEntities() {
        return totalEntities;
    }

    public int getTrackingDevice() {
        return trackingDevice;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getView() {
        return view;
    }

    public String getWorkmateurl() {
        return workmateurl;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCustomMap(long customMap) {
        this.customMap = customMap;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getFeatures; null is allowed and arrives as an empty list after a Parcel round trip.
     */
    public void setFeatures(List<IntouchFeature> features) {
        this.features = features;
    }

    public void setIsActive(long isActive) {
        this.isActive = isActive;
    }

    public void setLinkedEntity(int linkedEntity) {
        this.linkedEntity = linkedEntity;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalEntities(long totalEntities) {
        this.totalEntities = totalEntities;
    }

    public void setTrackingDevice(int trackingDevice) {
        this.trackingDevice = trackingDevice;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setWorkmateurl(String workmateurl) {
        this.workmateurl = workmateurl;
    }
}
