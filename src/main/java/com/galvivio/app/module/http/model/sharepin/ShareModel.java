/*
 * Holds the user, location and pin fields of one share entry. Gson fills it from the JSON keys
 * named in @SerializedName, and it is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and that order differs
 * from the declaration order. Any field added to one therefore needs the matching write or read at
 * the same position in the other. The nested PinType enum pairs each constant with a short wire
 * string.
 */
package com.galvivio.app.module.http.model.sharepin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareModel implements Parcelable {
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("since")
    private String since;
    @Expose
    @SerializedName("type")
    private String type;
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
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("pinId")
    private String pinId;
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lng")
    private double lng;
    @Expose
    @SerializedName("placeId")
    private String placeId;
    @Expose
    @SerializedName("placeName")
    private String placeName;
    @Expose
    @SerializedName("sharedEntityId")
    private String sharedEntityId;
    @Expose
    @SerializedName("sharedWithMe")
    private int sharedWithMe;
    /**
     * Filled from the JSON key "entityId", not "deviceId"; in the parcel it is written right after
     * placeId.
     */
    @Expose
    @SerializedName("entityId")
    private String deviceId;
    @Expose
    @SerializedName("isMmi")
    private boolean isMmi;
    /**
     * Filled from the JSON key "expiry" and kept as the raw string; this class does no date
     * parsing on it.
     */
    @Expose
    @SerializedName("expiry")
    private String validTill;
    private long lastUpdatedTime;
    private boolean isOwn = false;
    private boolean isHeader;
    /**
     * Starts true for objects built with the no-arg constructor; a copy rebuilt from a parcel
     * takes whatever value was written instead.
     */
    private boolean isFirst = true;
    private String headerName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getId() {
        return id;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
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

    public String getPinId() {
        return pinId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getSharedEntityId() {
        return sharedEntityId;
    }

    public int getSharedWithMe() {
        return sharedWithMe;
    }

    public String getSince() {
        return since;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getValidTill() {
        return validTill;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isMmi() {
        return isMmi;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMmi(boolean mmi) {
        isMmi = mmi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinId(String pinId) {
        this.pinId = pinId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSharedEntityId(String sharedEntityId) {
        this.sharedEntityId = sharedEntityId;
    }

    public void setSharedWithMe(int sharedWithMe) {
        this.sharedWithMe = sharedWithMe;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one. The
     * middle of the wire order is placeId, deviceId, sharedWithMe, sharedEntityId, placeName,
     * which is not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.since);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.photo);
        dest.writeString(this.location);
        dest.writeString(this.id);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.pinId);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.placeId);
        dest.writeString(this.deviceId);
        dest.writeInt(this.sharedWithMe);
        dest.writeString(this.sharedEntityId);
        dest.writeString(this.placeName);
        dest.writeString(this.validTill);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isMmi ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastUpdatedTime);
        dest.writeByte(this.isOwn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
        dest.writeString(this.headerName);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by Gson and by callers that fill the object through setters. Fields start null, zero or
     * false, except isFirst, which starts true.
     */
    public ShareModel() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. A type or position mismatch
     * would shift every later read onto the wrong bytes.
     */
    protected ShareModel(Parcel in) {
        this.username = in.readString();
        this.since = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.photo = in.readString();
        this.location = in.readString();
        this.id = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.pinId = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.placeId = in.readString();
        this.deviceId = in.readString();
        this.sharedWithMe = in.readInt();
        this.sharedEntityId = in.readString();
        this.placeName = in.readString();
        this.validTill = in.readString();
        this.isMmi = in.readByte() != 0;
        this.lastUpdatedTime = in.readLong();
        this.isOwn = in.readByte() != 0;
        this.isHeader = in.readByte() != 0;
        this.headerName = in.readString();
        this.isFirst = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild instances through the protected Parcel constructor; newArray only
     * allocates a null-filled array of the given size.
     */
    public static final Creator<ShareModel> CREATOR = new Creator<ShareModel>() {
        @Override
        public ShareModel createFromParcel(Parcel source) {
            return new ShareModel(source);
        }

        @Override
        public ShareModel[] newArray(int size) {
            return new ShareModel[size];
        }
    };

    /**
     * Maps each constant to the string returned by getPinType: LOCATION gives "location", DEVICE
     * gives "pin" and ELOC gives "eloc". The constant name and its string therefore do not always
     * match.
     */
    public enum PinType {
        LOCATION("location"),
        DEVICE("pin"),
        ELOC("eloc");
        private String type;

        PinType(String type) {
            this.type = type;

        }

        public String getPinType() {
            return this.type;
        }


    }
}
