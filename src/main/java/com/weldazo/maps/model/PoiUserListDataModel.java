/*
 * Identifies an entry in a user list by a list id and an item id, built from a UserListData or
 * read from a Parcel. equals and hashCode both use only these two ids, so instances can serve as
 * hash set or map keys.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PoiUserListDataModel implements Parcelable {

  private String listId;
  private String itemId;

  /**
   * Copies the list id from getListId and the item id from getId of the given data. A null
   * argument throws NullPointerException.
   */
  public PoiUserListDataModel(UserListData userListData) {
    listId = userListData.getListId();
    itemId = userListData.getId();
  }

  public PoiUserListDataModel() {
  }

  protected PoiUserListDataModel(Parcel in) {
    listId = in.readString();
    itemId = in.readString();
  }

  public static final Creator<PoiUserListDataModel> CREATOR =
      new Creator<PoiUserListDataModel>() {
        @Override
        public PoiUserListDataModel createFromParcel(Parcel in) {
          return new PoiUserListDataModel(in);
        }

        @Override
        public PoiUserListDataModel[] newArray(int size) {
          return new PoiUserListDataModel[size];
        }
      };

  public String getListId() {
    return listId;
  }

  public void setListId(String listId) {
    this.listId = listId;
  }

  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(listId);
    parcel.writeString(itemId);
  }

  /**
   * Two models are equal when both ids match under TextUtils.equals, which treats two nulls as
   * equal. Any other type, and null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if(o instanceof PoiUserListDataModel){
      if(TextUtils.equals(itemId, ((PoiUserListDataModel) o).getItemId()) && TextUtils.equals(listId, ((PoiUserListDataModel) o).getListId())){
        return true;
      }
    }
    return false;
  }

  /**
   * Uses the same two ids as equals and counts a null id as 0. With both ids null, the hash is
   * 31*0+0 = 0.
   */
  @Override
  public int hashCode() {
    int result = listId != null ? listId.hashCode() : 0;
    result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
    return result;
  }
}
