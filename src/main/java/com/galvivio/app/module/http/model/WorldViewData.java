/*
 * Holds one map pin as returned by the server. Gson fills the fields from the JSON keys named in
 * each annotation. The overridden methods hand coordinates, a place id, a display name and image
 * names to the base location type, and the rest are plain accessors. Instances also travel between
 * Android components as a Parcelable: writeToParcel and the Parcel constructor must handle every
 * field in the same order, and the nested event is carried as Gson JSON text rather than as a
 * Parcelable. The PinType enum pairs its constants with the lowercase type strings that the
 * pin-type field holds.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.events.EventOnPlace;

import java.util.ArrayList;

public class WorldViewData extends BaseLocationData implements  Parcelable {


    /**
     * Each constant carries the wire string seen in pinType, and getPinType returns it; for
     * example, CHECK_IN gives "atlas" and REPORTS gives "report".
     */
    public enum PinType{

        CHECK_IN("atlas"), REVIEWS("review"), REPORTS("report"), REAL_VIEW("realview"),EVENT("event");

        private String type;

         PinType(String type) {
            this.type = type;
        }

        public String getPinType() { return type; }
    }


    @SerializedName("pin_id")
    @Expose
    private String pinId;
    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("place_name")
    @Expose
    private String placeName;
    @SerializedName("pin_story")
    @Expose
    private String pinStory;
    @SerializedName("pin_rate")
    @Expose
    private float pinRate;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("child_cat_name")
    @Expose
    private String childCatName;
    @SerializedName("pin_create_date")
    @Expose
    private String pinCreateDate;
    @SerializedName("place_lat")
    @Expose
    private double placeLat;
    @SerializedName("place_long")
    @Expose
    private double placeLong;
    @SerializedName("pin_type")
    @Expose
    private String pinType;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_photo")
    @Expose
    private String userPhoto;
    @SerializedName("addedBy")
    @Expose
    private String addedBy;
    @SerializedName("unix_time")
    @Expose
    private long unixTime;
    @SerializedName("likeCount")
    @Expose
    private long likeCount;
    @SerializedName("liked")
    @Expose
    private boolean isLiked;
    @SerializedName("image")
    @Expose
    private ArrayList<String> images;
    @SerializedName("flagCount")
    @Expose
    private long flagCount;
    @SerializedName("flaged")
    @Expose
    private boolean isFlagged;
    @SerializedName("image_thumb")
    @Expose
    private String imageThumb;
    @SerializedName("user_id")
    @Expose
    private String userID;

    /**
     * Nested event object, filled by Gson from the "event" key; because it is not handled as a
     * Parcelable here, it crosses parcels as JSON text.
     */
    @SerializedName("event")
    @Expose
    private EventOnPlace eventOnWorldView;

    public EventOnPlace getEventOnWorldView() {
        return eventOnWorldView;
    }

    public long getFlagCount() {
        return flagCount;
    }

    @Override
    public String getPlaceIdForMap() {
        return placeId;
    }

    @Override
    public String getMapDisplayName() {
        // Never returns null: a pin without a place name shows as an empty string.
        return placeName != null ? placeName : "";
    }

    @Override
    public String getImageName() {
        // Report pins are drawn by their child category, so for pinType "report" in any letter
        // case the child category name is returned. Any other type, including null, returns
        // pinType itself; for example, "review" gives "review".
        if (pinType!=null &&pinType.equalsIgnoreCase("report")){
            return childCatName;
        }else {
            return pinType;
        }
    }

    @Override
    public String getSelectedImageName() {
        // Check-in pins ("atlas" in any case) yield an empty string. Report pins yield the parent
        // category name rather than the child name used by getImageName. Every other type yields
        // pinType unchanged, null included.
        if (pinType!=null &&pinType.equalsIgnoreCase("atlas")){
            return "";
        }else if (pinType!=null &&pinType.equalsIgnoreCase("report")) {
            return catName;
        }
        return pinType;
    }

    @Override
    public double getX() {
        // X is longitude and Y is latitude, the usual map axis order, so these two must not be
        // swapped.
        return placeLong;
    }

    @Override
    public double getY() {
        return placeLat;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public String getPinStory() {
        return pinStory;
    }


    public float getPinRate() {
        return pinRate;
    }


    public String getCatName() {
        return catName;
    }


    public String getChildCatName() {
        return childCatName;
    }

    public String getPlaceName() {
        return placeName;
    }


    public String getPinId() {
        return pinId;
    }


    public String getPlaceId() {
        return placeId;
    }


    public String getPinCreateDate() {
        return pinCreateDate;
    }


    public double getPlaceLat() {
        return placeLat;
    }


    public double getPlaceLong() {
        return placeLong;
    }


    public String getPinType() {
        return pinType;
    }


    public String getUserName() {
        return userName;
    }


    public String getUserPhoto() {
        return userPhoto;
    }


    public String getAddedBy() {
        return addedBy;
    }


    public long getUnixTime() {
        return unixTime;
    }


    public String getUserID() {
        return userID;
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


    public void setPinStory(String pinStory) {
        this.pinStory = pinStory;
    }

    public void setPinRate(float pinRate) {
        this.pinRate = pinRate;
    }


    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setChildCatName(String childCatName) {
        this.childCatName = childCatName;
    }


    public void setPinCreateDate(String pinCreateDate) {
        this.pinCreateDate = pinCreateDate;
    }


    public void setPlaceLat(double placeLat) {
        this.placeLat = placeLat;
    }


    public void setPlaceLong(double placeLong) {
        this.placeLong = placeLong;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
    }


    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setFlagCount(long flagCount) {
        this.flagCount = flagCount;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    /**
     * Parcel factory: createFromParcel delegates to the protected Parcel constructor below.
     */
    public static final Creator<WorldViewData> CREATOR = new Creator<WorldViewData>() {
        @Override
        public WorldViewData createFromParcel(Parcel source) {
            return new WorldViewData(source);
        }

        @Override
        public WorldViewData[] newArray(int size) {
            return new WorldViewData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is a contract with the Parcel constructor: adding, removing or
        // reordering one write without the matching read shifts every later value and corrupts the
        // rebuilt object.
        dest.writeString(this.pinId);
        dest.writeString(this.placeId);
        dest.writeString(this.placeName);
        dest.writeString(this.pinStory);
        dest.writeFloat(this.pinRate);
        dest.writeString(this.catName);
        dest.writeString(this.childCatName);
        dest.writeString(this.pinCreateDate);
        dest.writeDouble(this.placeLat);
        dest.writeDouble(this.placeLong);
        dest.writeString(this.pinType);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
        dest.writeString(this.addedBy);
        dest.writeLong(this.unixTime);
        dest.writeLong(this.likeCount);
        // Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.images);
        dest.writeLong(this.flagCount);
        dest.writeByte(this.isFlagged ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageThumb);
        dest.writeString(this.userID);
        // The event is serialized to JSON with a fresh Gson; a null event becomes the text null
        // and reads back as null.
        dest.writeString(new Gson().toJson(this.eventOnWorldView));
    }

    /**
     * Reads in exactly the order writeToParcel writes; it is protected so outside code goes
     * through CREATOR.
     */
    protected WorldViewData(Parcel in) {
        this.pinId = in.readString();
        this.placeId = in.readString();
        this.placeName = in.readString();
        this.pinStory = in.readString();
        this.pinRate = in.readFloat();
        this.catName = in.readString();
        this.childCatName = in.readString();
        this.pinCreateDate = in.readString();
        this.placeLat = in.readDouble();
        this.placeLong = in.readDouble();
        this.pinType = in.readString();
        this.userName = in.readString();
        this.userPhoto = in.readString();
        this.addedBy = in.readString();
        this.unixTime = in.readLong();
        this.likeCount = in.readLong();
        this.isLiked = in.readByte() != 0;
        this.images = in.createStringArrayList();
        this.flagCount = in.readLong();
        this.isFlagged = in.readByte() != 0;
        this.imageThumb = in.readString();
        this.userID = in.readString();
        // Parses the JSON string written last by writeToParcel back into an EventOnPlace, so it
        // has to stay the final read.
        this.eventOnWorldView = new Gson().fromJson(in.readString(), EventOnPlace.class);
    }
}
