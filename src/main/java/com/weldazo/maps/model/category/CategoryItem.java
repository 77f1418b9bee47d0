/*
 * Groups child categories under a parent name and derives two views of the children for filtering:
 * a semicolon-joined string of their codes and a sparse set of their filter ids. Both views are
 * rebuilt from the current list on every call. When parcelled, the parent name comes first,
 * followed by the children as a typed list of CategoryChild.
 */
package com.weldazo.maps.model.category;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public class CategoryItem implements Parcelable {
  private String parentCatName;
  private ArrayList<CategoryChild> childs;

  public CategoryItem() {

  }

  protected CategoryItem(Parcel in) {
    parentCatName = in.readString();
    // createTypedArrayList rebuilds each element through CategoryChild.CREATOR, matching the
    // writeTypedList call in writeToParcel.
    childs = in.createTypedArrayList(CategoryChild.CREATOR);
  }

  public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
    @Override
    public CategoryItem createFromParcel(Parcel in) {
      return new CategoryItem(in);
    }

    @Override
    public CategoryItem[] newArray(int size) {
      return new CategoryItem[size];
    }
  };

  public String getParentCatName() {
    return parentCatName;
  }

  public void setParentCatName(String parentCatName) {
    this.parentCatName = parentCatName;
  }

  public ArrayList<CategoryChild> getChilds() {
    return childs;
  }

  public void setChilds(ArrayList<CategoryChild> childs) {
    this.childs = childs;
  }

  /**
   * Puts a semicolon between codes but none after the last one, so children with codes A, B and C
   * give "A;B;C". A null or empty list gives an empty string.
   */
  public String getChildCodesCommaSeperated() {
    if (childs != null && childs.size() > 0) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < childs.size(); i++) {
        CategoryChild child = childs.get(i);
        sb.append(child.getCatCode());
        if (i != childs.size() - 1) {
          sb.append(";");
        }
      }
      return sb.toString();
    }
    return "";
  }

  /**
   * Maps every child's filter id to true. A null or empty list returns null, not an empty array,
   * so callers must check for null. Children whose ids collide share a single entry.
   */
  public SparseBooleanArray getChildFilterIds() {
    if (childs != null && childs.size() > 0) {
      SparseBooleanArray booleanArray = new SparseBooleanArray();
      for (CategoryChild child : childs) {
        booleanArray.put(child.getFilterChildId(), true);
      }
      return booleanArray;
    }
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(parentCatName);
    dest.writeTypedList(childs);
  }
}
