/*
 * Holds eleven long counters for an account, such as pins, followers, lists and routeCount, each
 * with a getter and setter. It is parcelled by passing each counter to writeValue and reading it
 * back in CREATOR in the same order, so the field sequences in writeToParcel and createFromParcel
 * must stay aligned. Adding a counter means adding it in the same position in both places.
 */
package com.weldazo.maps.model.contacts;

import android.os.Parcel;
import android.os.Parcelable;

public class Actcount implements Parcelable {

  private long pins;
  private long suscribe;
  private long request;
  private long review;
  private long followers;
  private long follwings;
  private long reports;
  private long lists;
  private long favCount;
  private long routeCount;
  private long placeCount;

  /**
   * There is no Parcel constructor. CREATOR starts from this empty instance and assigns the
   * private fields directly.
   */
  public Actcount() {
  }

  public long getPins() {
    return pins;
  }

  public void setPins(long pins) {
    this.pins = pins;
  }

  public long getSuscribe() {
    return suscribe;
  }

  public void setSuscribe(long suscribe) {
    this.suscribe = suscribe;
  }

  public long getRequest() {
    return request;
  }

  public void setRequest(long request) {
    this.request = request;
  }

  public long getReview() {
    return review;
  }

  public void setReview(long review) {
    this.review = review;
  }

  public long getFollowers() {
    return followers;
  }

  public void setFollowers(long followers) {
    this.followers = followers;
  }

  public long getFollwings() {
    return follwings;
  }

  public void setFollwings(long follwings) {
    this.follwings = follwings;
  }

  public long getReports() {
    return reports;
  }

  public void setReports(long reports) {
    this.reports = reports;
  }

  public long getLists() {
    return lists;
  }

  public void setLists(long lists) {
    this.lists = lists;
  }

  public long getFavCount() {
    return favCount;
  }

  public void setFavCount(long favCount) {
    this.favCount = favCount;
  }

  public long getRouteCount() {
    return routeCount;
  }

  public void setRouteCount(long routeCount) {
    this.routeCount = routeCount;
  }
  public long getPlaceCount() {
    return placeCount;
  }

  public void setPlaceCount(long routePlace) {
    this.placeCount = routePlace;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue boxes each long as a Long and writes a type tag before it, and readValue uses
    // that tag to return a Long. Because of the tag, this layout is not interchangeable with one
    // written through writeLong.
    dest.writeValue(pins);
    dest.writeValue(suscribe);
    dest.writeValue(request);
    dest.writeValue(review);
    dest.writeValue(followers);
    dest.writeValue(follwings);
    dest.writeValue(reports);
    dest.writeValue(lists);
    dest.writeValue(favCount);
    dest.writeValue(routeCount);
    dest.writeValue(placeCount);
  }

  /**
   * Fills a fresh instance in write order, with pins first and placeCount last.
   */
  public static final Parcelable.Creator<Actcount> CREATOR = new Creator<Actcount>() {
    @Override
    public Actcount createFromParcel(Parcel source) {
      Actcount actcount = new Actcount();
      // long.class.getClassLoader() is null because long is a primitive type, and readValue needs
      // no loader for a Long tag. Every value was written from a primitive, so the unboxing cast
      // never meets null here.
      actcount.pins = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.suscribe = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.request = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.review = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.followers = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.follwings = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.reports = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.lists = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.favCount = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.routeCount = ((Long) source.readValue((long.class.getClassLoader())));
      actcount.placeCount = ((Long) source.readValue((long.class.getClassLoader())));
      return actcount;
    }

    @Override
    public Actcount[] newArray(int size) {
      return new Actcount[size];
    }
  };
}
