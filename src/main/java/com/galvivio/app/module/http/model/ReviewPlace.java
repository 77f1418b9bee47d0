/*
 * Holds one review entry as parsed by Gson from JSON keys such as "pinid" and "pin_rate", and
 * carries it between Android components as a Parcelable. Two constructors build an entry from a
 * Review or from a WorldViewData object, copying only the reviewer, rating, date, text and photo
 * fields, so every other field keeps its Java default or initializer. writeToParcel and the Parcel
 * constructor handle the same twenty-one values in the same order with matching types, and CREATOR
 * hands incoming parcels to that constructor.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;

import java.util.ArrayList;

public class ReviewPlace implements Parcelable {
  @SerializedName("pinid")
  @Expose
  private String pinid;
  @SerializedName("pin_rate")
  @Expose
  private float pinRate;
  @SerializedName("pin_create_date")
  @Expose
  private String pinCreateDate;
  /**
   * Numeric timestamp kept beside the text date from "pin_create_date"; the two come from separate
   * JSON keys and neither is derived from the other here.
   */
  @SerializedName("unix_time")
  @Expose
  private long pinCreateDateTimestamp;
  @SerializedName("pin_story")
  @Expose
  private String pinStory;
  @SerializedName("name")
  @Expose
  private String userFullName;
  @SerializedName("user_name")
  @Expose
  private String userName;
  @SerializedName("photo")
  @Expose
  private String photo;
  @SerializedName("place_name")
  @Expose
  private String placeName;
  @SerializedName("lat")
  @Expose
  private double latitude;
  @SerializedName("lng")
  @Expose
  private double longitude;
  @SerializedName("total_review_count")
  @Expose
  private long totalReviewCount;
  /**
   * Nested counters object; it travels inside the parcel through writeParcelable, so AccountCount
   * must itself be Parcelable.
   */
  @SerializedName("actCount")
  @Expose
  private AccountCount actCount;
  @SerializedName("review_image")
  @Expose
  private ArrayList<String> reviewImage = null;

  /**
   * Starts at zero until JSON or a setter supplies a value; neither conversion constructor sets
   * it.
   */
  @SerializedName("likeCount")
  @Expose
  private long likeCount=0;

  /**
   * Maps a Review: its resource location becomes pinid, and its creation value is turned into text
   * by concatenation with an empty string, so a numeric 1500000000 would give "1500000000". Place
   * name, coordinates, counts, lists and userID stay unset.
   */
  public ReviewPlace(Review responseData) {
    pinid=responseData.getResourceLocation();
    pinRate=responseData.getRating();
    pinCreateDate=""+responseData.getCreatedOn();
    pinStory=responseData.getDescription();
    userFullName=responseData.getName();
    userName=responseData.getUserName();
    photo=responseData.getPhoto();
  }

  /**
   * Maps a WorldViewData; getUserName() feeds both userFullName and userName, so both hold the
   * same text after this constructor.
   */
  public ReviewPlace(WorldViewData data) {
    pinid=data.getPinId();
    pinRate=data.getPinRate();
    pinCreateDate=data.getPinCreateDate();
    pinStory=data.getPinStory();
    userFullName=data.getUserName();
    userName=data.getUserName();
    photo=data.getUserPhoto();
  }

  public ArrayList<String> getReviewImage() {
    return reviewImage;
  }

  public void setReviewImage(ArrayList<String> reviewImage) {
    this.reviewImage = reviewImage;
  }

  /**
   * Declared among the accessors, but Gson and the parcel code treat it like the other fields; in
   * the parcel it is one byte, 1 for true and 0 for false.
   */
  @SerializedName("liked")
  @Expose
  private boolean isLiked;

  public boolean isLiked() {
    return isLiked;
  }

  public void setLiked(boolean liked) {
    isLiked = liked;
  }

  public AccountCount getActCount() {
    return actCount;
  }

  public void setActCount(AccountCount actCount) {
    this.actCount = actCount;
  }

  public long getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(long likeCount) {
    this.likeCount = likeCount;
  }


  /**
   * Parceled with writeTypedList and rebuilt through Comment.CREATOR, so entries must be Comment
   * instances; a null list comes back as null.
   */
  @SerializedName("comments")
  @Expose
  private ArrayList<Comment> comments = null;

  /**
   * Count taken from the "comments_count" key, stored apart from comments and never recomputed
   * from that list's size.
   */
  @SerializedName("comments_count")
  @Expose
  private int commentCount;


  @SerializedName("flaged")
  @Expose
  private boolean isFlagged;

  @SerializedName("flagCount")
  @Expose
  private long flagCount=0;

  /**
   * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving one
   * line on either side without the other shifts every later read and corrupts the object.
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
    // The AccountCount class loader lets the parcel resolve the nested object's class when
    // unparceling.
    actCount = in.readParcelable(AccountCount.class.getClassLoader());
    reviewImage = in.createStringArrayList();
    likeCount = in.readLong();
    // Byte back to boolean: any nonzero value reads as true.
    isLiked = in.readByte() != 0;
    comments = in.createTypedArrayList(Comment.CREATOR);
    commentCount = in.readInt();
    isFlagged = in.readByte() != 0;
    flagCount = in.readLong();
    userID = in.readString();
  }

  /**
   * Alias of getActCount and setActCount; both pairs read and write the same actCount field.
   */
  public AccountCount getAccountCount() {
    return actCount;
  }

  public void setAccountCount(AccountCount accountCount) {
    this.actCount = accountCount;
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

  /**
   * Same effect as setUserFullName; both assign userFullName.
   */
  public void setName(String name) {
    this.userFullName = name;
  }

  public void setUserFullName(String userFullName) {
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

  public long getPinCreateDateTimestamp() {
    return pinCreateDateTimestamp;
  }

  public void setPinCreateDateTimestamp(long pinCreateDateTimestamp) {
    this.pinCreateDateTimestamp = pinCreateDateTimestamp;
  }

  public String getUserID() {
    return userID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  /**
   * Gson maps "user_id" here; it is the last value written to and read from the parcel.
   */
  @SerializedName("user_id")
  @Expose
  private String userID;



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


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here defines the parcel layout that the Parcel constructor reads back.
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
    // flags is passed through so the nested object is written with the same context.
    dest.writeParcelable(actCount, flags);
    dest.writeStringList(reviewImage);
    dest.writeLong(likeCount);
    dest.writeByte((byte) (isLiked ? 1 : 0));
    dest.writeTypedList(comments);
    dest.writeInt(commentCount);
    dest.writeByte((byte) (isFlagged ? 1 : 0));
    dest.writeLong(flagCount);
    dest.writeString(userID);
  }
  /**
   * Used by Android to rebuild instances and typed arrays from a parcel; createFromParcel
   * delegates to the protected Parcel constructor.
   */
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
