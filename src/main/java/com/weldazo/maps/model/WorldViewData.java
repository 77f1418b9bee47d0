/*
 * Describes one map pin as Gson decodes it from the server: place, author, category, rating,
 * likes, flags, images and an optional attached event, all as plain fields with getters and
 * setters. It also supplies the values its BaseLocationData overrides ask for: latitude as Y,
 * longitude as X, icon names chosen from the pin type, a display name and a place id. Instances
 * travel between Android components as Parcels, where writeToParcel and the Parcel constructor
 * must list the same fields in the same order, with the event carried as a JSON string.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.events.EventOnPlace;

import java.util.ArrayList;

public class WorldViewData extends BaseLocationData implements Parcelable {

  @Expose
  @SerializedName("pin_id")
  private String pinId;

  @Expose
  @SerializedName("place_id")
  private String placeId;

  @Expose
  @SerializedName("place_name")
  private String placeName;

  @Expose
  @SerializedName("pin_story")
  private String pinStory;

  @Expose
  @SerializedName("pin_rate")
  private float pinRate;

  @Expose
  @SerializedName("cat_name")
  private String catName;

  @Expose
  @SerializedName("child_cat_name")
  private String childCatName;

  @Expose
  @SerializedName("pin_create_date")
  private String pinCreateDate;

  @Expose
  @SerializedName("place_lat")
  private double placeLat;

  @Expose
  @SerializedName("place_long")
  private double placeLong;

  @Expose
  @SerializedName("pin_type")
  private String pinType;

  @Expose
  @SerializedName("user_name")
  private String userName;

  @Expose
  @SerializedName("user_photo")
  private String userPhoto;

  @Expose
  @SerializedName("addedBy")
  private String addedBy;

  @Expose
  @SerializedName("unix_time")
  private long unixTime;

  @Expose
  @SerializedName("likeCount")
  private long likeCount;

  @Expose
  @SerializedName("liked")
  private boolean isLiked;

  @Expose
  @SerializedName("image")
  private ArrayList<String> images;

  @Expose
  @SerializedName("flagCount")
  private long flagCount;

  @Expose
  @SerializedName("flaged")
  private boolean isFlagged;

  @Expose
  @SerializedName("image_thumb")
  private String imageThumb;

  @Expose
  @SerializedName("user_id")
  private String userID;

  /**
   * Carried through Parcels as Gson JSON text rather than as a Parcelable, so only what Gson
   * serializes of EventOnPlace survives the round trip.
   */
  @Expose
  @SerializedName("event")
  private EventOnPlace eventOnWorldView;

  /**
   * Reads must follow writeToParcel field for field, with matching types, or every later value
   * shifts.
   */
  protected WorldViewData(Parcel in) {
    pinId = in.readString();
    placeId = in.readString();
    placeName = in.readString();
    pinStory = in.readString();
    pinRate = in.readFloat();
    catName = in.readString();
    childCatName = in.readString();
    pinCreateDate = in.readString();
    placeLat = in.readDouble();
    placeLong = in.readDouble();
    pinType = in.readString();
    userName = in.readString();
    userPhoto = in.readString();
    addedBy = in.readString();
    unixTime = in.readLong();
    likeCount = in.readLong();
    // Booleans cross the Parcel as one byte; any non-zero byte reads back as true, matching the 1
    // or 0 written.
    isLiked = in.readByte() != 0;
    // Pairs with writeStringList; a null list written there comes back as null.
    images = in.createStringArrayList();
    flagCount = in.readLong();
    isFlagged = in.readByte() != 0;
    imageThumb = in.readString();
    userID = in.readString();
    // Parses the JSON string written last by writeToParcel; a null event was written as the text
    // null, which Gson parses back to null.
    eventOnWorldView = new Gson().fromJson(in.readString(), EventOnPlace.class);
  }

  public String getUserID() {
    return userID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public long getFlagCount() {
    return flagCount;
  }

  public String getImageThumb() {
    return imageThumb;
  }

  public void setImageThumb(String imageThumb) {
    this.imageThumb = imageThumb;
  }

  public void setFlagCount(long flagCount) {
    this.flagCount = flagCount;
  }

  public boolean isFlagged() {
    return isFlagged;
  }

  public void setFlagged(boolean flagged) {
    isFlagged = flagged;
  }

  public String getAddedBy() {
    return addedBy;
  }

  public void setAddedBy(String addedBy) {
    this.addedBy = addedBy;
  }

  public long getUnixTime() {
    return unixTime;
  }

  public void setUnixTime(long unixTime) {
    this.unixTime = unixTime;
  }

  public ArrayList<String> getImages() {
    return images;
  }

  public void setImages(ArrayList<String> images) {
    this.images = images;
  }


  public String getPinId() {
    return pinId;
  }

  public void setPinId(String pinId) {
    this.pinId = pinId;
  }

  public String getPlaceId() {
    return placeId;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  public String getPlaceName() {
    return placeName;
  }

  public void setPlaceName(String placeName) {
    this.placeName = placeName;
  }

  public String getPinStory() {
    return pinStory;
  }

  public void setPinStory(String pinStory) {
    this.pinStory = pinStory;
  }

  public float getPinRate() {
    return pinRate;
  }

  public void setPinRate(float pinRate) {
    this.pinRate = pinRate;
  }

  public String getCatName() {
    return catName;
  }

  public void setCatName(String catName) {
    this.catName = catName;
  }

  public String getChildCatName() {
    return childCatName;
  }

  public void setChildCatName(String childCatName) {
    this.childCatName = childCatName;
  }

  public String getPinCreateDate() {
    return pinCreateDate;
  }

  public void setPinCreateDate(String pinCreateDate) {
    this.pinCreateDate = pinCreateDate;
  }

  public double getPlaceLat() {
    return placeLat;
  }

  public void setPlaceLat(double placeLat) {
    this.placeLat = placeLat;
  }

  public double getPlaceLong() {
    return placeLong;
  }

  public void setPlaceLong(double placeLong) {
    this.placeLong = placeLong;
  }

  public String getPinType() {
    return pinType;
  }

  public void setPinType(String pinType) {
    this.pinType = pinType;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserPhoto() {
    return userPhoto;
  }

  public void setUserPhoto(String userPhoto) {
    this.userPhoto = userPhoto;
  }

  public long getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(long likeCount) {
    this.likeCount = likeCount;
  }

  public boolean isLiked() {
    return isLiked;
  }

  public void setLiked(boolean liked) {
    isLiked = liked;
  }

  /**
   * Y is latitude and X is longitude.
   */
  @Override
  public double getY() {
    return placeLat;
  }

  @Override
  public double getX() {
    return placeLong;
  }

  public EventOnPlace getEventOnWorldView() {
    return eventOnWorldView;
  }

  @Override
  public String getImageName() {
    // Report pins pick their icon by subcategory: a pinType of "Report" matches "report" ignoring
    // case and yields childCatName; every other type, including null, returns pinType itself.
    if (pinType != null && pinType.equalsIgnoreCase(WorldViewData.PinType.REPORTS.getPinType()))
      return childCatName;
    return pinType;
  }

  @Override
  public String getMapDisplayName() {
    // Maps a null placeName to an empty string, so the result is never null.
    return placeName != null ? placeName : "";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is what the Parcel constructor reads back; a new field needs its write and its
    // read at the same position in both.
    dest.writeString(pinId);
    dest.writeString(placeId);
    dest.writeString(placeName);
    dest.writeString(pinStory);
    dest.writeFloat(pinRate);
    dest.writeString(catName);
    dest.writeString(childCatName);
    dest.writeString(pinCreateDate);
    dest.writeDouble(placeLat);
    dest.writeDouble(placeLong);
    dest.writeString(pinType);
    dest.writeString(userName);
    dest.writeString(userPhoto);
    dest.writeString(addedBy);
    dest.writeLong(unixTime);
    dest.writeLong(likeCount);
    // Writes true as 1 and false as 0; the constructor reads these bytes at the same positions.
    dest.writeByte((byte) (isLiked ? 1 : 0));
    dest.writeStringList(images);
    dest.writeLong(flagCount);
    dest.writeByte((byte) (isFlagged ? 1 : 0));
    dest.writeString(imageThumb);
    dest.writeString(userID);
    // Gson turns a null event into the text null, so this string slot is always written and the
    // reader's field count stays the same.
    dest.writeString(new Gson().toJson(eventOnWorldView));
  }

  public static final Creator<WorldViewData> CREATOR = new Creator<WorldViewData>() {
    @Override
    public WorldViewData createFromParcel(Parcel in) {
      // Rebuilds a pin through the protected Parcel constructor, the only constructor declared in
      // this class.
      return new WorldViewData(in);
    }

    @Override
    public WorldViewData[] newArray(int size) {
      return new WorldViewData[size];
    }
  };

  @Override
  public String getSelectedImageName() {
    // Selected-state icon: check-in pins ("atlas", any case) get an empty string, reports use the
    // parent catName rather than childCatName, and other types return pinType, so a null pinType
    // gives null.
    if (pinType != null && pinType.equalsIgnoreCase(WorldViewData.PinType.CHECK_IN.getPinType())) {
      return "";
    } else if (pinType != null
        && pinType.equalsIgnoreCase(WorldViewData.PinType.REPORTS.getPinType())) {
      return catName;
    } else {
      return pinType;
    }
  }

  @Override
  public String getPlaceIdForMap() {
    return placeId;
  }

  @Override
  public int describeContents() {
    return 0;
  }


  /**
   * Server pin type strings; matching in this class uses equalsIgnoreCase against getPinType, not
   * the enum names, so CHECK_IN matches "atlas".
   */
  public enum PinType {
    CHECK_IN("atlas"), REVIEWS("review"), REPORTS("report"), REAL_VIEW(
        "realview"), EVENT("event");

    private String type;

    PinType(final String type) {
      this.type = type;
    }

    public String getPinType() {
      return this.type;
    }
  }
}
