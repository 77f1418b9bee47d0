package com.evtetro.sdk.services.api.event.route.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user report (traffic event, hazard ...) along a route, as the route reports API returns it.
 */
public class ReportDetails implements Parcelable {

  private String id;
  private String parentCategory;
  private String parentCategoryId;
  private String childCategory;
  private String childCategoryId;
  private double latitude;
  private double longitude;
  private String address;
  private String status;
  private String addedBy;
  private String addedByName;
  private long usersCount;
  private long expiry;
  private String icon;
  private String iconBaseUrl;

  public String getId() {
    return id;
  }

  public String getParentCategory() {
    return parentCategory;
  }

  public String getParentCategoryId() {
    return parentCategoryId;
  }

  public String getChildCategory() {
    return childCategory;
  }

  public String getChildCategoryId() {
    return childCategoryId;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getAddress() {
    return address;
  }

  public String getStatus() {
    return status;
  }

  public String getAddedBy() {
    return addedBy;
  }

  public String getAddedByName() {
    return addedByName;
  }

  public long getUsersCount() {
    return usersCount;
  }

  public long getExpiry() {
    return expiry;
  }

  /**
   * URL of the report's icon at the given size ("24px", "48px" ...): the icon base URL, then
   * "0/android/", the size, "/" and the icon file.
   */
  public String getReportIcon(String size) {
    return iconBaseUrl + "0/android/" + size + "/" + icon;
  }

  public ReportDetails() {
  }

  /** Reports travel in fragment arguments (the route summary's lists). */
  protected ReportDetails(Parcel in) {
    id = in.readString();
    parentCategory = in.readString();
    parentCategoryId = in.readString();
    childCategory = in.readString();
    childCategoryId = in.readString();
    latitude = in.readDouble();
    longitude = in.readDouble();
    address = in.readString();
    status = in.readString();
    addedBy = in.readString();
    addedByName = in.readString();
    usersCount = in.readLong();
    expiry = in.readLong();
    icon = in.readString();
    iconBaseUrl = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(parentCategory);
    dest.writeString(parentCategoryId);
    dest.writeString(childCategory);
    dest.writeString(childCategoryId);
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    dest.writeString(address);
    dest.writeString(status);
    dest.writeString(addedBy);
    dest.writeString(addedByName);
    dest.writeLong(usersCount);
    dest.writeLong(expiry);
    dest.writeString(icon);
    dest.writeString(iconBaseUrl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ReportDetails> CREATOR = new Creator<ReportDetails>() {
    @Override
    public ReportDetails createFromParcel(Parcel in) {
      return new ReportDetails(in);
    }

    @Override
    public ReportDetails[] newArray(int size) {
      return new ReportDetails[size];
    }
  };
}
