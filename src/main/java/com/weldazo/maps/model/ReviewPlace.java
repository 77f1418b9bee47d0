/*
 * Holds one review as decoded from JSON by Gson using the @SerializedName keys, or as rebuilt from
 * two other in-app review types through its constructors. Besides the review text, rating and
 * author, it carries like and flag state, counts, images, comments, and the reviewed place's name
 * and coordinates. Setters let callers update like, flag and comment state in place. The object
 * crosses component boundaries as a Parcelable, and writeToParcel and the Parcel constructor must
 * list the fields in identical order.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.place.Review;
import com.weldazo.maps.model.requestResponseForPlace.Comment;

import java.util.ArrayList;

public class ReviewPlace implements Parcelable {


    @Expose
    @SerializedName("user_id")
    private String userID;

    /**
     * "flaged" is the JSON key as written here. Changing the spelling stops this value from being
     * read.
     */
    @Expose
    @SerializedName("flaged")
    private boolean isFlagged;

    @Expose
    @SerializedName("liked")
    private boolean isLiked;

    @Expose
    @SerializedName("pinid")
    private String pinid;

    @Expose
    @SerializedName("pin_rate")
    private float pinRate;

    @Expose
    @SerializedName("pin_create_date")
    private String pinCreateDate;

    /**
     * Numeric form of the creation time, separate from the string pinCreateDate. Neither field is
     * derived from the other in this class.
     */
    @Expose
    @SerializedName("unix_time")
    private long pinCreateDateTimestamp;

    @Expose
    @SerializedName("pin_story")
    private String pinStory;

    @Expose
    @SerializedName("name")
    private String userFullName;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("photo")
    private String photo;

    @Expose
    @SerializedName("place_name")
    private String placeName;

    @Expose
    @SerializedName("lat")
    private double latitude;

    @Expose
    @SerializedName("lng")
    private double longitude;


    /**
     * Stays null when nothing assigns it. Callers should expect null as well as an empty list.
     */
    @Expose
    @SerializedName("review_image")
    private ArrayList<String> reviewImage = null;

    @Expose
    @SerializedName("total_review_count")
    private long totalReviewCount;

    /**
     * The getAccountCount/getActCount pair and the setAccountCount/setActCount pair both read and
     * write this one field.
     */
    @Expose
    @SerializedName("actCount")
    private AccountCount actCount;

    /**
     * Starts at 0 for objects built by the constructors in this class.
     */
    @Expose
    @SerializedName("likeCount")
    private long likeCount = 0;

    @Expose
    @SerializedName("flagCount")
    private long flagCount;

    @Expose
    @SerializedName("comments")
    private ArrayList<Comment> comments = null;

    @Expose
    @SerializedName("comments_count")
    private int commentCount;


    /**
     * Copies only the pin fields and the author. Coordinates, counts, flags and lists keep their
     * defaults of 0, false or null. The source's single user name fills both userFullName and
     * userName.
     */
    public ReviewPlace(WorldViewData worldViewData) {
        pinid = worldViewData.getPinId();
        pinRate = worldViewData.getPinRate();
        pinCreateDate = worldViewData.getPinCreateDate();
        pinStory = worldViewData.getPinStory();
        userFullName = worldViewData.getUserName();
        userName = worldViewData.getUserName();
        photo = worldViewData.getUserPhoto();
    }

    public ReviewPlace(Review review) {
        // The review's resource location is used as the pin id.
        pinid = review.getResourceLocation();
        pinRate = review.getRating();
        // String concatenation turns createdOn into text; for example, a value of 1500 is stored
        // as "1500".
        pinCreateDate = review.getCreatedOn() + "";
        pinStory = review.getDescription();
        userFullName = review.getName();
        userName = review.getUserName();
        photo = review.getPhoto();
    }


    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    public long getFlagCount() {
        return flagCount;
    }

    public void setFlagCount(long flagCount) {
        this.flagCount = flagCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public String getPinid() {
        return pinid;
    }

    public void setPinid(String pinid) {
        this.pinid = pinid;
    }

    public float getPinRate() {
        return pinRate;
    }

    public void setPinRate(float pinRate) {
        this.pinRate = pinRate;
    }

    public String getPinCreateDate() {
        return pinCreateDate;
    }

    public void setPinCreateDate(String pinCreateDate) {
        this.pinCreateDate = pinCreateDate;
    }

    public String getPinStory() {
        return pinStory;
    }

    public void setPinStory(String pinStory) {
        this.pinStory = pinStory;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    /**
     * Has the same effect as setUserFullName: both write userFullName.
     */
    public void setName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public AccountCount getAccountCount() {
        return actCount;
    }

    public void setAccountCount(AccountCount actCount) {
        this.actCount = actCount;
    }

    public ArrayList<String> getReviewImage() {
        return reviewImage;
    }

    public void setReviewImage(ArrayList<String> reviewImage) {
        this.reviewImage = reviewImage;
    }

    public long getPinCreateDateTimestamp() {
        return pinCreateDateTimestamp;
    }

    public void setPinCreateDateTimestamp(long pinCreateDateTimestamp) {
        this.pinCreateDateTimestamp = pinCreateDateTimestamp;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTotalReviewCount() {
        return totalReviewCount;
    }

    public void setTotalReviewCount(long totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public AccountCount getActCount() {
        return actCount;
    }

    public void setActCount(AccountCount actCount) {
        this.actCount = actCount;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: pin and author strings,
     * place and coordinates, counts, nested account counts, images, like state, comments, flag
     * state, and userID last. Any change to one method must be mirrored in the other.
     */
    protected ReviewPlace(Parcel in) {
        pinid = in.readString();
        pinRate = in.readFloat();
        pinCreateDate = in.readString();
        pinCreateDateTimestamp = in.readLong();
        pinStory = in.readString();
        userFullName = in.readString();
        userName = in.readString();
        photo = in.readString();
        placeName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();

        totalReviewCount = in.readLong();
        // The AccountCount class loader lets the nested Parcelable be recreated.
        actCount = in.readParcelable(AccountCount.class.getClassLoader());
        // createStringArrayList returns null when a null list was written, so a null reviewImage
        // stays null after the round trip.
        reviewImage = in.createStringArrayList();
        likeCount = in.readLong();
        // Booleans travel as a single byte, and any non-zero byte reads back as true.
        isLiked = in.readByte() != 0;
        // Comment.CREATOR rebuilds each element. As with the image list, a null comment list is
        // read back as null.
        comments = in.createTypedArrayList(Comment.CREATOR);
        commentCount = in.readInt();
        isFlagged = in.readByte() != 0;
        flagCount = in.readLong();
        userID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pinid);
        dest.writeFloat(pinRate);
        dest.writeString(pinCreateDate);
        dest.writeLong(pinCreateDateTimestamp);
        dest.writeString(pinStory);
        dest.writeString(userFullName);
        dest.writeString(userName);
        dest.writeString(photo);
        dest.writeString(placeName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);

        dest.writeLong(totalReviewCount);
        dest.writeParcelable(actCount, flags);
        dest.writeStringList(reviewImage);
        dest.writeLong(likeCount);
        // Writes true as 1 and false as 0, which matches the != 0 check on read.
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeTypedList(comments);
        dest.writeInt(commentCount);
        dest.writeByte((byte) (isFlagged ? 1 : 0));
        dest.writeLong(flagCount);
        // userID is last on both sides. A new field can be appended after it only if the Parcel
        // constructor reads it at the same position.
        dest.writeString(userID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewPlace> CREATOR = new Creator<ReviewPlace>() {
        @Override
        public ReviewPlace createFromParcel(Parcel in) {
            return new ReviewPlace(in);
        }

        @Override
        public ReviewPlace[] newArray(int size) {
            return new ReviewPlace[size];
        }
    };
}
