/*
 * Identifies an entry inside a user list by the pair of list ID and item ID, with value equality
 * on that pair so instances can be compared and hashed. Instances come from raw IDs, from a
 * user-list record, or from a Parcel that stores list ID then item ID.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PoiUserListDataModel implements Parcelable {
    
    private String listId;
    private String itemId;
    
    
    public String getListId() {
        return listId;
    }
    
    public void setListId(String listId) {
        this.listId = listId;
    }
    
    public String getItemId() {
        return itemId;
    }
    
    public PoiUserListDataModel() {
    }
    
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listId);
        dest.writeString(this.itemId);
    }
    
    /**
     * Takes the record's own ID as the item ID and its list ID unchanged.
     */
    public PoiUserListDataModel(UserListData userListData) {
        this.listId = userListData.getListId();
        this.itemId = userListData.getId();
    }
    
    public PoiUserListDataModel(String listId, String itemId) {
        this.listId = listId;
        this.itemId = itemId;
    }
    
    /**
     * Changing either ID alters equals and hashCode, so an instance must not be changed while it
     * sits in a hash-based set or map.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    
    protected PoiUserListDataModel(Parcel in) {
        this.listId = in.readString();
        this.itemId = in.readString();
    }
    
    public static final Parcelable.Creator<PoiUserListDataModel> CREATOR = new Parcelable.Creator<PoiUserListDataModel>() {
        @Override
        public PoiUserListDataModel createFromParcel(Parcel source) {
            return new PoiUserListDataModel(source);
        }
        
        @Override
        public PoiUserListDataModel[] newArray(int size) {
            return new PoiUserListDataModel[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * TextUtils.equals treats two nulls as equal, so two instances whose IDs are both null match;
     * an object of any other type always gives false.
     */
    public boolean equals(Object o) {
        if (o instanceof PoiUserListDataModel) {
            return TextUtils.equals(itemId, ((PoiUserListDataModel) o).getItemId()) && TextUtils.equals(listId, ((PoiUserListDataModel) o).getListId());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Null IDs hash as 0, which keeps the hash consistent with equals; for example, list "a"
        // with a null item gives 31 times the hash of "a", plus 0.
        int result = listId != null ? listId.hashCode() : 0;
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        return result;
    }
}
