/*
 * Models one contribution record read from JSON through Gson annotations and lets it travel
 * between Android components as a Parcelable. Several fields take a JSON key that differs from the
 * Java name, so the key in @SerializedName, not the field name, decides what gets filled.
 * writeToParcel and the protected Parcel constructor, which CREATOR calls, move all seventeen
 * fields in one fixed order with typed calls, so both sides must change together.
 */
package com.galvivio.app.module.http.model.contribution;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyContribution implements Parcelable {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("placeId")
    @Expose
    private String placeId;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The JSON key unix_time fills unixTime; a missing key leaves the default 0.
     */
    @SerializedName("unix_time")
    @Expose
    private long unixTime;
    /**
     * Filled from the JSON key eventStatus, not status; a missing key leaves 0.
     */
    @SerializedName("eventStatus")
    @Expose
    private int status;
    /**
     * This field, typeDisplayTxt, typeDisplayColor and statusTextColor have getters but no
     * setters, so their values come only from JSON or from a parcel.
     */
    @SerializedName("statusDisplayTxt")
    @Expose
    private String statusDisplayTxt;
    /**
     * The JSON key id lands in reportId.
     */
    @SerializedName("id")
    @Expose
    private String reportId;
    /**
     * catName and childCatName fill categoryName and subCategoryName respectively.
     */
    @SerializedName("catName")
    @Expose
    private String categoryName;
    @SerializedName("childCatName")
    @Expose
    private String subCategoryName;
    @SerializedName("typeDisplayTxt")
    @Expose
    private String typeDisplayTxt;
    @SerializedName("typeDisplayColor")
    @Expose
    private String typeDisplayColor;
    @SerializedName("statusTextColor")
    @Expose
    private String statusTextColor;
    /**
     * Delegates to the Parcel constructor so the read order sits in one place next to
     * writeToParcel.
     */
    public final static Parcelable.Creator<MyContribution> CREATOR = new Creator<MyContribution>() {
        @Override
        public MyContribution createFromParcel(Parcel source) {
            return new MyContribution(source);
        }

        @Override
        public MyContribution[] newArray(int size) {
            return new MyContribution[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreated() {
        return created;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getReportId() {
        return reportId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDisplayTxt() {
        return statusDisplayTxt;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getType() {
        return type;
    }

    public String getTypeDisplayColor() {
        return typeDisplayColor;
    }

    public String getTypeDisplayTxt() {
        return typeDisplayTxt;
    }

    public long getUnixTime() {
        return unixTime;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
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
        // writeString accepts null and readString gives null back, so absent JSON strings survive
        // the round trip as null.
        dest.writeString(this.username);
        dest.writeString(this.created);
        dest.writeString(this.placeId);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.address);
        // unixTime and status use writeLong and writeInt, so the constructor must read them with
        // readLong and readInt at the same position; mixing up typed calls shifts every later
        // field.
        dest.writeLong(this.unixTime);
        dest.writeInt(this.status);
        dest.writeString(this.statusDisplayTxt);
        dest.writeString(this.reportId);
        dest.writeString(this.categoryName);
        dest.writeString(this.subCategoryName);
        dest.writeString(this.typeDisplayTxt);
        dest.writeString(this.typeDisplayColor);
        dest.writeString(this.statusTextColor);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default one, so this empty
     * constructor keeps construction with no arguments possible.
     */
    public MyContribution() {
    }

    protected MyContribution(Parcel in) {
        this.username = in.readString();
        this.created = in.readString();
        this.placeId = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.address = in.readString();
        this.unixTime = in.readLong();
        this.status = in.readInt();
        this.statusDisplayTxt = in.readString();
        this.reportId = in.readString();
        this.categoryName = in.readString();
        this.subCategoryName = in.readString();
        this.typeDisplayTxt = in.readString();
        this.typeDisplayColor = in.readString();
        this.statusTextColor = in.readString();
    }
}
