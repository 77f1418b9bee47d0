/*
 * Holds one search-history row as plain mutable fields that mirror the SearchHistory columns.
 * SearchHistoryDaoImpl reads a row by creating an item with the no-argument constructor and
 * calling each setter, and writes one by calling each getter.
 */
package com.galvivio.app.module.http.db.searchhistory;

public class SearchHistoryItem {
  /**
   * Maps to the _id column. 0 marks an item not yet stored, and the insert statement writes it as
   * NULL.
   */
  private long id;

  private String placeName;

  private String placeAddress;

  private String placeId;

  private double placeLatitude;

  private double placeLongitude;

  /**
   * The entry pair is stored apart from placeLatitude and placeLongitude. saveLocation fills it
   * from the location's entry coordinates.
   */
  private double placeEntryLatitude;

  private double placeEntryLongitude;

  private String placeType;

  /**
   * Epoch milliseconds when set by SearchHistoryRepository, and 0 when never set.
   */
  private long time;

  /**
   * May be null. Rows stored before the alternateName column existed read back as null.
   */
  private String alternateName;

  public SearchHistoryItem() {
  }

  public String getAlternateName() {
    return alternateName;
  }

  public String getPlaceAddress() {
    return placeAddress;
  }

  public double getPlaceEntryLatitude() {
    return placeEntryLatitude;
  }

  public double getPlaceEntryLongitude() {
    return placeEntryLongitude;
  }

  public String getPlaceId() {
    return placeId;
  }

  public double getPlaceLatitude() {
    return placeLatitude;
  }

  public double getPlaceLongitude() {
    return placeLongitude;
  }

  public String getPlaceName() {
    return placeName;
  }

  public String getPlaceType() {
    return placeType;
  }

  public long getTime() {
    return time;
  }

  public long getId() {
    return id;
  }

  public void setAlternateName(String alternateName) {
    this.alternateName = alternateName;
  }

  public void setPlaceAddress(String placeAddress) {
    this.placeAddress = placeAddress;
  }

  public void setPlaceEntryLatitude(double placeEntryLatitude) {
    this.placeEntryLatitude = placeEntryLatitude;
  }

  public void setPlaceEntryLongitude(double placeEntryLongitude) {
    this.placeEntryLongitude = placeEntryLongitude;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  public void setPlaceLatitude(double placeLatitude) {
    this.placeLatitude = placeLatitude;
  }

  public void setPlaceLongitude(double placeLongitude) {
    this.placeLongitude = placeLongitude;
  }

  public void setPlaceName(String placeName) {
    this.placeName = placeName;
  }

  public void setPlaceType(String placeType) {
    this.placeType = placeType;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Fills every field but id, which stays 0. The insert's nullif then writes NULL for _id instead
   * of 0.
   */
  public SearchHistoryItem(String placeName, String placeAddress, String placeId, double placeLatitude, double placeLongitude, double placeEntryLatitude, double placeEntryLongitude, String placeType, long time, String alternateName) {
    this.placeName = placeName;
    this.placeAddress = placeAddress;
    this.placeId = placeId;
    this.placeLatitude = placeLatitude;
    this.placeLongitude = placeLongitude;
    this.placeEntryLatitude = placeEntryLatitude;
    this.placeEntryLongitude = placeEntryLongitude;
    this.placeType = placeType;
    this.time = time;
    this.alternateName = alternateName;
  }
}
