/*
 * Bundles content to share, a list of image paths plus a description and a link, and passes it
 * between components as a Parcelable; it carries no Gson annotations.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareModel implements Parcelable {
  /**
   * Starts as an empty list, so getImagePathList returns a list by default; setImagePathList can
   * replace it with any list, including null.
   */
  private List<String> imagePathList = new ArrayList<>();
  private String contentDescription;
  private String contentLink;

  public ShareModel() {
  }

  public String getContentDescription() {
    return contentDescription;
  }

  public String getContentLink() {
    return contentLink;
  }

  public List<String> getImagePathList() {
    return imagePathList;
  }

  public void setContentDescription(String contentDescription) {
    this.contentDescription = contentDescription;
  }

  public void setContentLink(String contentLink) {
    this.contentLink = contentLink;
  }

  public void setImagePathList(List<String> imagePathList) {
    this.imagePathList = imagePathList;
  }



  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringList(this.imagePathList);
    dest.writeString(this.contentDescription);
    dest.writeString(this.contentLink);
  }

  protected ShareModel(Parcel in) {
    // createStringArrayList yields an ArrayList whatever List type was written, or null if a null
    // list was written.
    this.imagePathList = in.createStringArrayList();
    this.contentDescription = in.readString();
    this.contentLink = in.readString();
  }

  public static final Creator<ShareModel> CREATOR = new Creator<ShareModel>() {
    @Override
    public ShareModel createFromParcel(Parcel source) {
      return new ShareModel(source);
    }

    @Override
    public ShareModel[] newArray(int size) {
      return new ShareModel[size];
    }
  };
}
