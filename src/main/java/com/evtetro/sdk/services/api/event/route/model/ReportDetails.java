package com.evtetro.sdk.services.api.event.route.model;

/**
 * A user report (traffic event, hazard ...) along a route, as the route reports API returns it.
 */
public class ReportDetails {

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
}
