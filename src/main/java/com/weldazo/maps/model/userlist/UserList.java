/*
 * Describes one user list: name, id, two int visibility values isPublic and isPrivate, and a
 * count. Gson reads it from JSON, the CreateListResult constructor builds it, and a Parcel can
 * carry it. The CreateListResult constructor always sets isPublic and isPrivate as opposites. Gson
 * and the setters change each one independently.
 */
package com.weldazo.maps.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserList implements Parcelable {

    public static final Creator<UserList> CREATOR = new Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel source) {

            return new UserList(source);
        }

        @Override
        public UserList[] newArray(int size) {

            return new UserList[size];
        }
    };
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("listId")
    @Expose
    private String listId;
    @SerializedName("isPublic")
    @Expose
    private int isPublic;
    @SerializedName("isPrivate")
    @Expose
    private int isPrivate;
    @SerializedName("count")
    @Expose
    private int count;

    public UserList() {
    }

    /**
     * Reads listName, listId, isPublic, isPrivate and count in writeToParcel's order. The three
     * ints have the same type, so reordering only one side would silently swap their values.
     */
    protected UserList(Parcel in) {
        this.listName = in.readString();
        this.listId = in.readString();
        this.isPublic = in.readInt();
        this.isPrivate = in.readInt();
        this.count = in.readInt();
    }

    /**
     * Copies id and name from createListResult, which must not be null. isPrivate true gives
     * isPublic 0 and isPrivate 1, and false gives 1 and 0. count starts at 0.
     */
    public UserList(CreateListResult createListResult, boolean isPrivate) {
        this.listId = createListResult.getListId();
        this.listName = createListResult.getListName();
        this.isPublic = isPrivate ? 0 : 1;
        this.isPrivate = isPrivate ? 1 : 0;
        this.count = 0;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listName);
        dest.writeString(this.listId);
        dest.writeInt(this.isPublic);
        dest.writeInt(this.isPrivate);
        dest.writeInt(this.count);

    }
}
