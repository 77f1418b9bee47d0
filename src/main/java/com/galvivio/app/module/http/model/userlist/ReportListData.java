/*
 * Holds one reported place or post: its coordinates, place id, texts, category names, author
 * details, like and flag state, and lists of image, audio and video strings. Instances come from
 * Gson through the annotated keys, from a WorldViewModel, or from a Report plus a category name,
 * and travel between Android components as a Parcelable. Several overrides of BaseLocationData
 * expose the same fields under other names, so callers using the base type read latitude through
 * getY, longitude through getX and the category names through the image-name accessors.
 * writeToParcel and the Parcel constructor share one field order that both must keep in step.
 */
package com.galvivio.app.module.http.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.BaseLocationData;
import com.galvivio.app.module.http.model.place.Report;
import com.galvivio.app.module.http.model.world.WorldViewModel;

import java.util.ArrayList;

/**
 * Extends BaseLocationData and overrides its coordinate, image-name and map accessors, so any code
 * holding the base type reads these report fields through them.
 */
@SuppressWarnings("unused")
public class ReportListData extends BaseLocationData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userImage")
    @Expose
    private String userImage;
    @Expose
    private long unixTimeStamp;
    @SerializedName("catName")
    @Expose
    private String catName;
    @SerializedName("childCatName")
    @Expose
    private String childCatName;
    /**
     * Both mapping constructors set 1; other values come only from JSON, the setter or the parcel.
     */
    @SerializedName("visibility")
    @Expose
    private int visibility;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("child_cat_id")
    @Expose
    private String childCatId;
    /**
     * Nothing in this class ties likeCount to isLiked; each setter changes only its own field.
     */
    @SerializedName("likeCount")
    @Expose
    private long likeCount;
    @SerializedName("liked")
    @Expose
    private boolean isLiked;
    /**
     * The two mapping constructors fill userName and addedBy from different getters of a Report
     * but from the same getter of a WorldViewModel.
     */
    @SerializedName("addedBy")
    @Expose
    private String addedBy;
    private ArrayList<String> imagesList;
    private boolean isFlagged;
    private long flagCount;
    @SerializedName("user_id")
    @Expose
    private String userID;
    private int userCount;

    @SerializedName("audios")
    private ArrayList<String> audios;
    @SerializedName("videos")
    private ArrayList<String> videos;

    /**
     * Public and without a getter or setter here; it is read from the source key and is the last
     * value in the parcel.
     */
    @SerializedName("source")
    @Expose
    public String source;

    public ReportListData() {
    }

    /**
     * @return The addedBy
     */
    public String getAddedBy() {
        return addedBy;
    }

    /**
     * @return The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @param addedBy The addedBy
     */
    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    /**
     * @param createdDate The createdDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setChildCatName(String childCatName) {
        this.childCatName = childCatName;
    }

    /**
     * @return The catName
     */
    @Override
    public String getSelectedImageName() {
        // Returns the parent category name under the base class's selected-image accessor.
        return catName;
    }

    /**
     * @return The childCatName
     */
    @Override
    public String getImageName() {
        // Returns the child category name under the base class's image accessor; for an object
        // built from a Report both accessors give the same categoryName.
        return childCatName;
    }

    /**
     * @return The catName
     */
    public String getCatName() {
        return catName;
    }

    /**
     * @return The childCatId
     */
    public String getChildCatId() {
        return childCatId;
    }

    /**
     * @param catName The catName
     */
    public void setCatName(String catName) {
        this.catName = catName;
    }

    /**
     * @param childCatId The childCatID
     */
    public void setChildCatId(String childCatId) {
        this.childCatId = childCatId;
    }

    /**
     * @return The isFlagged
     */
    public boolean isFlagged() {
        return isFlagged;
    }

    /**
     * @return The isLiked
     */
    public boolean isLiked() {
        return isLiked;
    }

    /**
     * @return The likeCount
     */
    public long getLikeCount() {
        return likeCount;
    }

    /**
     * @param likeCount The likeCount
     */
    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * @return The visibility
     */
    public int getVisibility() {
        return visibility;
    }

    /**
     * @param visibility The visibility
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * @return The unixTimeStamp
     */
    public long getUnixTimeStamp() {
        return unixTimeStamp;
    }

    /**
     * @param unixTimeStamp The unixTimeStamp
     */
    public void setUnixTimeStamp(long unixTimeStamp) {
        this.unixTimeStamp = unixTimeStamp;
    }

    /**
     * @return The flagCount
     */
    public long getFlagCount() {
        return flagCount;
    }

    /**
     * @param flagCount The flagCount
     */
    public void setFlagCount(int flagCount) {
        this.flagCount = flagCount;
    }

    /**
     * @param isLiked The isLiked
     */
    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    /**
     * @param isFlagged The isFlagged
     */
    public void setFlagged(boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    /**
     * @return The distance
     */
    public String getDistance() {
        return distance;
    }

    /**
     * @param distance The distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @return The latitude
     */
    @Override
    public double getY() {
        // Latitude is the y axis and longitude the x axis, so getY returns lat and getX returns
        // lng.
        return this.lat;
    }

    /**
     * @return The longitude
     */
    @Override
    public double getX() {
        return this.lng;
    }

    /**
     * Plain latitude and longitude accessors beside getY and getX, returning the same fields.
     */
    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    /**
     * @return The Name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param latitude The latitude
     */
    public void setLat(double latitude) {
        this.lat = latitude;
    }

    /**
     * @param longitude The longitude
     */
    public void setLng(double longitude) {
        this.lng = longitude;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getUserCount() {
        return this.userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    public String toString() {
        // Lists most fields but not userID, userCount, audios, videos or source.
        return "ReportListData{" +
                "id=" + id +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", placeId='" + placeId + '\'' +
                ", url='" + url + '\'' +
                ", desc='" + desc + '\'' +
                ", userName='" + userName + '\'' +
                ", userImage='" + userImage + '\'' +
                ", unixTimeStamp=" + unixTimeStamp +
                ", catName='" + catName + '\'' +
                ", childCatName='" + childCatName + '\'' +
                ", visibility=" + visibility +
                ", distance='" + distance + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", childCatId=" + childCatId +
                ", likeCount=" + likeCount +
                ", isLiked=" + isLiked +
                ", addedBy='" + addedBy + '\'' +
                ", imagesList=" + imagesList +
                ", isFlagged=" + isFlagged +
                ", flagCount=" + flagCount +
                '}';
    }

    /**
     * @return The description
     */
    public String getDesc() {
        return this.desc;
    }

    /**
     * @return The placeId
     */
    public String getPlaceId() {
        return this.placeId;
    }

    @Override
    public String getPlaceIdForMap() {
        // Gives the same placeId as getPlaceId, under the base type's map accessor.
        return this.placeId;
    }

    @Override
    public String getMapDisplayName() {
        // Always an empty string; the name field is not used here.
        return "";
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * @param desc The description
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @param placeId The placeId
     */
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The userImage
     */
    public String getUserImage() {
        return this.userImage;
    }

    /**
     * @param userImage The userImage
     */
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * @return The imagesList
     */
    public ArrayList<String> getImagesList() {
        return this.imagesList;
    }

    /**
     * @param imagesList The imagesList
     */
    public void setImagesList(ArrayList<String> imagesList) {
        this.imagesList = imagesList;
    }

    public ArrayList<String> getAudios() {
        return this.audios;
    }

    public void setAudios(ArrayList<String> audios) {
        this.audios = audios;
    }

    public ArrayList<String> getVideos() {
        return this.videos;
    }

    public void setVideos(ArrayList<String> videos) {
        this.videos = videos;
    }

    /**
     * Android rebuilds instances through this creator, which calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ReportListData> CREATOR = new Parcelable.Creator<ReportListData>() {
        @Override
        public ReportListData createFromParcel(Parcel source) {
            return new ReportListData(source);
        }

        @Override
        public ReportListData[] newArray(int size) {
            return new ReportListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; adding or removing a write
        // without the matching read shifts every later value, for example a double read where a
        // string was written.
        dest.writeString(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.name);
        dest.writeString(this.placeId);
        dest.writeString(this.url);
        dest.writeString(this.desc);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
        dest.writeLong(this.unixTimeStamp);
        dest.writeString(this.catName);
        dest.writeString(this.childCatName);
        dest.writeInt(this.visibility);
        dest.writeString(this.distance);
        dest.writeString(this.createdDate);
        dest.writeString(this.childCatId);
        dest.writeLong(this.likeCount);
        // Booleans go in as one byte, 1 or 0, and come back true for any nonzero byte.
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeString(this.addedBy);
        // writeStringList accepts a null list and writes it so createStringArrayList returns null,
        // which keeps unset image, audio and video lists null after a round trip.
        dest.writeStringList(this.imagesList);
        dest.writeByte(this.isFlagged ? (byte) 1 : (byte) 0);
        dest.writeLong(this.flagCount);
        dest.writeString(this.userID);
        dest.writeInt(this.userCount);
        dest.writeStringList(this.audios);
        dest.writeStringList(this.videos);
        // A null source is written as null; it must stay the final write because the Parcel
        // constructor reads it last.
        dest.writeString(this.source);
    }

    /**
     * Maps a WorldViewModel into a report: visibility and userCount are fixed at 1, childCatId
     * becomes empty, createdDate is the text form of the creation time, and both userName and
     * addedBy come from getAddedBy. url, distance and source are left null.
     */
    public ReportListData(WorldViewModel worldViewModel) {
        this.id = worldViewModel.getId();
        this.lat = worldViewModel.getLatitude();
        this.lng = worldViewModel.getLongitude();
        this.name = worldViewModel.getPlaceName();
        this.placeId = worldViewModel.getPlaceId();
        this.desc = worldViewModel.getDescription();
        this.userName = worldViewModel.getAddedBy();
        this.userImage = worldViewModel.getPhoto();
        // getCreatedOn feeds both unixTimeStamp and createdDate, so a creation time of 1500 gives
        // unixTimeStamp 1500 and createdDate "1500".
        this.unixTimeStamp = worldViewModel.getCreatedOn();
        this.imagesList = worldViewModel.getPictures();
        this.catName = worldViewModel.getParentCategory();
        this.childCatName = worldViewModel.getChildCategoryName();
        this.visibility = 1;
        this.createdDate = String.valueOf(worldViewModel.getCreatedOn());
        this.childCatId = "";
        this.likeCount = worldViewModel.getLikeCount();
        this.isLiked = worldViewModel.getLiked();
        this.flagCount = worldViewModel.getFlagCount();
        this.isFlagged = worldViewModel.getFlagged();
        this.addedBy = worldViewModel.getAddedBy();
        this.userID = worldViewModel.getId();
        this.userCount = 1;
        this.audios = worldViewModel.getAudios();
        this.videos = worldViewModel.getVideos();

    }

    /**
     * Maps a Report with a category name supplied by the caller: catName and childCatName both get
     * that name, createdDate is empty, userName comes from getAddedBy while addedBy comes from
     * getAddedByName, and visibility and userCount are fixed at 1.
     */
    public ReportListData(Report report, String categoryName) {
        this.id = report.getId();
        this.lat = report.getLatitude();
        this.lng = report.getLongitude();
        this.name = report.getPlaceName();
        this.placeId = report.getPlaceId();
        this.desc = report.getDescription();
        this.userName = report.getAddedBy();
        this.userImage = report.getPhoto();
        this.unixTimeStamp = report.getCreatedOn();
        // The cast passes a null value through; a list that is not an ArrayList would throw
        // ClassCastException here.
        this.imagesList = (ArrayList<String>) report.getPictures();
        this.catName = categoryName;
        this.childCatName = categoryName;
        this.visibility = 1;
        // Unlike the WorldViewModel path, no creation date text is kept, only unixTimeStamp.
        this.createdDate = "";
        this.childCatId = getChildCatId();
        this.likeCount = report.getLikeCount();
        this.isLiked = report.getLiked();
        this.flagCount = report.getFlagCount();
        this.isFlagged = report.getFlagged();
        this.addedBy = report.getAddedByName();
        this.userID = report.getId();
        this.userCount = 1;
        this.audios = report.getAudios();
        this.videos = report.getVideos();
    }

    /**
     * Rebuilds every field, including those without Gson annotations, so flags, counts and media
     * lists survive passing between components.
     */
    protected ReportListData(Parcel in) {
        this.id = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.name = in.readString();
        this.placeId = in.readString();
        this.url = in.readString();
        this.desc = in.readString();
        this.userName = in.readString();
        this.userImage = in.readString();
        this.unixTimeStamp = in.readLong();
        this.catName = in.readString();
        this.childCatName = in.readString();
        this.visibility = in.readInt();
        this.distance = in.readString();
        this.createdDate = in.readString();
        this.childCatId = in.readString();
        this.likeCount = in.readLong();
        this.isLiked = in.readByte() != 0;
        this.addedBy = in.readString();
        this.imagesList = in.createStringArrayList();
        this.isFlagged = in.readByte() != 0;
        this.flagCount = in.readLong();
        this.userID = in.readString();
        this.userCount = in.readInt();
        this.audios = in.createStringArrayList();
        this.videos = in.createStringArrayList();
        // Read last, matching its position as the final write in writeToParcel.
        this.source=in.readString();
    }


}
