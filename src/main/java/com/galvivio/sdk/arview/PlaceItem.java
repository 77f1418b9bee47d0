/*
 * Holds one place's display data for an AR view: text fields, image link, rating, and a Location
 * built from raw coordinates. Distance, icon screen position and internal ID can be changed
 * through setters, while the descriptive fields have only getters, though every field is public.
 */
package com.galvivio.sdk.arview;

import android.location.Location;

public class PlaceItem {
  public String itemId;
  public String placeName;
  public String placeTypeAndLocality;
  public String description;
  public String imageLink;
  public Location location;
  public float rating;
  public float distance;
  /**
   * Screen coordinates of the item's icon; they stay 0 until setIconX or setIconY is called.
   */
  public float iconX, iconY;

  public int internalID = 0;

  public PlaceItem(String itemId, String placeName, String placeTypeAndLocality, String description, String imageLink, float rating, double latitude, double longitude, long distance) {
    this.itemId = itemId;
    this.placeName = placeName;
    this.placeTypeAndLocality = placeTypeAndLocality;
    this.description = description;
    this.imageLink = imageLink;
    this.rating = rating;
    // The item id becomes the Location's provider name; only latitude and longitude are set, so
    // other Location properties keep their defaults.
    Location location = new Location(itemId);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    this.location = location;
    // The long distance argument is widened to float, so very large values lose precision.
    this.distance = distance;
  }

  public String getDescription() {
    return description;
  }

  public float getDistance() {
    return distance;
  }

  public float getIconX() {
    return iconX;
  }

  public float getIconY() {
    return iconY;
  }

  public String getImageLink() {
    return imageLink;
  }

  public int getInternalID() {
    return internalID;
  }

  public String getItemId() {
    return itemId;
  }

  public Location getLocation() {
    return location;
  }

  public String getPlaceName() {
    return placeName;
  }

  public String getPlaceTypeAndLocality() {
    return placeTypeAndLocality;
  }

  public float getRating() {
    return rating;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public void setIconX(float iconX) {
    this.iconX = iconX;
  }

  public void setIconY(float iconY) {
    this.iconY = iconY;
  }

  public void setInternalID(int internalID) {
    this.internalID = internalID;
  }
}
