/*
 * A place entry within a user's list, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Gson reads each @Expose field from the key in its @SerializedName.
 * writeToParcel and the Parcel constructor copy every field in one fixed order, including
 * randomColorCode, which has no JSON key. CREATOR ties the two together so Android can rebuild
 * instances, and UserListDataResponse uses it to restore a whole list. Getters and setters cover
 * all fields except commentCount and comments, which are filled only from JSON or a parcel.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;

import java.util.ArrayList;
import java.util.List;

public class UserListData implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("listId")
    private String listId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("placeId")
    private String placeId;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * lat and lng are primitives, so a missing key leaves 0.0 rather than null, and a 0,0 position
     * cannot be told apart from a real coordinate there.
     */
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lng")
    private double lng;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("locationType")
    private String locationType;
    @Expose
    @SerializedName("emailVerify")
    private int emailVerify;
    @Expose
    @SerializedName("catName")
    private String catName;
    @Expose
    @SerializedName("childCatName")
    private String childCatName;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("colorCode")
    private String colorCode;
    @Expose
    @SerializedName("listName")
    private String listName;
    @Expose
    @SerializedName("visibility")
    private int visibility;
    @Expose
    @SerializedName("child_cat_id")
    private String childCatId;
    @Expose
    @SerializedName("userImage")
    private String userImage;
    @Expose
    @SerializedName("addedBy")
    private String addedBy;
    /**
     * Starts null, not empty, so callers of getReportImage must handle null when the key is
     * missing; a parcel round trip keeps null as null.
     */
    @Expose
    @SerializedName("report_image")
    private ArrayList<String> reportImage = null;

    @Expose
    @SerializedName("unix_time")
    private long unixTimeStamp;
    @Expose
    @SerializedName("rateCount")
    private float rateCount;
    @Expose
    @SerializedName("reviewCount")
    private long reviewCount;

    /**
     * The explicit 0 matches the primitive default, and Gson overwrites it when "likeCount" is
     * present.
     */
    @Expose
    @SerializedName("likeCount")
    private long likeCount = 0;
    /**
     * The key "liked" fills isLiked, while the accessors are isLiked() and setLiked, so the field
     * name appears in neither the JSON nor the setter.
     */
    @Expose
    @SerializedName("liked")
    private boolean isLiked;

    /**
     * Elements are Comment objects deserialized by Gson; they must also be Parcelable, since the
     * parcel code relies on Comment.CREATOR.
     */
    @Expose
    @SerializedName("comments")
    private List<Comment> comments = null;
    private int randomColorCode;
    /**
     * Filled from "comments_count" and carried through the parcel, but no accessor exposes it.
     */
    @Expose
    @SerializedName("comments_count")
    private long commentCount;

    /**
     * The key is "flaged" with one g; Gson matches keys literally, so the annotation, not the
     * field name, decides what is read.
     */
    @Expose
    @SerializedName("flaged")
    private boolean isFlagged;
    @Expose
    @SerializedName("flagCount")
    private long flagCount;
    @Expose
    @SerializedName("user_id")
    private String userID;

    /**
     * Lets instances be created empty; Gson can also use this constructor, so initializers such as
     * likeCount = 0 and the null lists apply before JSON values are copied in.
     */
    public UserListData() {

    }

    public String getAddedBy() {
        return addedBy;
    }

    public String getCatName() {
        return catName;
    }

    public String getChildCatId() {
        return childCatId;
    }

    public String getChildCatName() {
        return childCatName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public long getFlagCount() {
        return flagCount;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public String getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public int getRandomColorCode() {
        return randomColorCode;
    }

    public float getRateCount() {
        return rateCount;
    }

    public ArrayList<String> getReportImage() {
        return reportImage;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public long getUnixTimeStamp() {
        return unixTimeStamp;
    }

    public String getUrl() {
        return url;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public int getVisibility() {
        return visibility;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setChildCatId(String childCatId) {
        this.childCatId = childCatId;
    }

    public void setChildCatName(String childCatName) {
        this.childCatName = childCatName;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setFlagCount(long flagCount) {
        this.flagCount = flagCount;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRandomColorCode(int randomColorCode) {
        this.randomColorCode = randomColorCode;
    }

    public void setRateCount(float rateCount) {
        this.rateCount = rateCount;
    }

    public void setReportImage(ArrayList<String> reportImage) {
        this.reportImage = reportImage;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setUnixTimeStamp(long unixTimeStamp) {
        this.unixTimeStamp = unixTimeStamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format. The Parcel constructor must read the same types
     * in the same sequence, so adding, removing or reordering a field means editing both methods
     * together, or every later field is read misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.listId);
        dest.writeString(this.name);
        dest.writeString(this.placeId);
        dest.writeString(this.url);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.description);
        dest.writeString(this.locationType);
        dest.writeInt(this.emailVerify);
        dest.writeString(this.catName);
        dest.writeString(this.childCatName);
        dest.writeString(this.date);
        dest.writeString(this.userName);
        dest.writeString(this.colorCode);
        dest.writeString(this.listName);
        dest.writeInt(this.visibility);
        dest.writeString(this.childCatId);
        dest.writeString(this.userImage);
        dest.writeString(this.addedBy);
        // A null list is written as a -1 length, which createStringArrayList turns back into null.
        dest.writeStringList(this.reportImage);
        dest.writeLong(this.unixTimeStamp);
        dest.writeFloat(this.rateCount);
        dest.writeLong(this.reviewCount);
        dest.writeLong(this.likeCount);
        // Booleans go into the parcel as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isLiked ? 1 : 0));
        dest.writeInt(this.randomColorCode);
        // Each Comment is flattened through its own writeToParcel, and a null list round-trips as
        // null.
        dest.writeTypedList(this.comments);
        dest.writeLong(this.commentCount);
        dest.writeByte((byte) (this.isFlagged ? 1 : 0));
        dest.writeLong(this.flagCount);
        dest.writeString(this.userID);
    }

    /**
     * Mirrors writeToParcel step for step; for example, the sixth and seventh reads are doubles
     * because lat and lng were the sixth and seventh writes.
     */
    protected UserListData(Parcel in) {
        this.id = in.readString();
        this.listId = in.readString();
        this.name = in.readString();
        this.placeId = in.readString();
        this.url = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.description = in.readString();
        this.locationType = in.readString();
        this.emailVerify = in.readInt();
        this.catName = in.readString();
        this.childCatName = in.readString();
        this.date = in.readString();
        this.userName = in.readString();
        this.colorCode = in.readString();
        this.listName = in.readString();
        this.visibility = in.readInt();
        this.childCatId = in.readString();
        this.userImage = in.readString();
        this.addedBy = in.readString();
        this.reportImage = in.createStringArrayList();
        this.unixTimeStamp = in.readLong();
        this.rateCount = in.readFloat();
        this.reviewCount = in.readLong();
        this.likeCount = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.isLiked = in.readByte() != 0;
        this.randomColorCode = in.readInt();
        // Needs Comment.CREATOR to rebuild each element, and returns null if a null list was
        // written.
        this.comments = in.createTypedArrayList(Comment.CREATOR);
        this.commentCount = in.readLong();
        this.isFlagged = in.readByte() != 0;
        this.flagCount = in.readLong();
        this.userID = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances; createFromParcel delegates
     * to the protected Parcel constructor and newArray only allocates.
     */
    public static final Creator<UserListData> CREATOR = new Creator<UserListData>() {
        @Override
        public UserListData createFromParcel(Parcel source) {
            return new UserListData(source);
        }

        @Override
        public UserListData[] newArray(int size) {
            return new UserListData[size];
        }
    };
}
