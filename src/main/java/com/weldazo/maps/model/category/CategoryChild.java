/*
 * Represents one sub-category by its display name and code, and also serves as a filter entry
 * whose name is the category name and whose id is the hash of the code. equals and hashCode both
 * rest on that id, so hashed collections treat children as duplicates when their codes hash the
 * same. Instances are parcelled as the name followed by the code.
 */
package com.weldazo.maps.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldazo.maps.ui.filter.FilterChild;

public class CategoryChild implements Parcelable, FilterChild {
  private String catName;
  private String catCode;

  public CategoryChild() {
  }

  protected CategoryChild(Parcel in) {
    catName = in.readString();
    catCode = in.readString();
  }

  public static final Creator<CategoryChild> CREATOR = new Creator<CategoryChild>() {
    @Override
    public CategoryChild createFromParcel(Parcel in) {
      return new CategoryChild(in);
    }

    @Override
    public CategoryChild[] newArray(int size) {
      return new CategoryChild[size];
    }
  };

  public String getCatName() {
    return catName;
  }

  public void setCatName(String catName) {
    this.catName = catName;
  }

  public String getCatCode() {
    return catCode;
  }

  public void setCatCode(String catCode) {
    this.catCode = catCode;
  }

  @Override
  public String getFilterChildName() {
    return catName;
  }

  @Override
  public int getFilterChildId() {
    // The id is String.hashCode of the code, so two different codes can share an id, and a null
    // code throws here.
    return catCode.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    // Another child is equal when its code hashes to the same id. An Integer is equal when its
    // value is that id; for example, an Integer holding catCode.hashCode() equals this child. Any
    // other type falls back to identity.
    if (o instanceof CategoryChild) {
      return ((CategoryChild) o).getCatCode().hashCode() == getFilterChildId();
    } else if (o instanceof Integer) {
      return (Integer) o == getFilterChildId();
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return getFilterChildId();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(catName);
    dest.writeString(catCode);
  }
}
