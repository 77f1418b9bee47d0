/*
 * Describes one user list with its name, id, public and private flags as integers and an item
 * count, filled by Gson from the matching JSON keys or built from a CreateListResult once a list
 * is created. It is passed between Android components as a Parcelable, writing and reading its
 * five fields in one fixed order.
 */
package com.galvivio.app.module.http.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserList implements Parcelable {

    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("listId")
    @Expose
    private String listId;
    /**
     * Stored as int rather than boolean; the CreateListResult constructor uses 1 for set and 0 for
     * unset.
     */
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
     * @return The listName
     */
    public String getListName() {
        return listName;
    }

    /**
     * @return The listId
     */
    public String getListId() {
        return listId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * @return The isPublic
     */
    public int getIsPublic() {
        return isPublic;
    }

    /**
     * @return The isPrivate
     */
    public int getIsPrivate() {
        return isPrivate;
    }

    /**
     * @return The count
     */
    public int getCount() {
        return count;
    }

    /**
     * @param isPublic The isPublic
     */
    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * @param count The count
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public static final Parcelable.Creator<UserList> CREATOR = new Parcelable.Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel source) {
            return new UserList(source);
        }

        @Override
        public UserList[] newArray(int size) {
            return new UserList[size];
        }
    };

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


    /**
     * Turns the result of creating a list into a list entry: id and name are copied, the two flags
     * are set as opposites and the count starts at 0. For example, isPrivate true gives isPublic 0
     * and isPrivate 1, while false gives 1 and 0.
     */
    public UserList(CreateListResult createListResult, boolean isPrivate) {
        this.listId = createListResult.getListId();
        this.listName = createListResult.getListName();
        this.isPublic = isPrivate ? 0 : 1;
        this.isPrivate = isPrivate ? 1 : 0;
        this.count = 0;
    }

    /**
     * Must read the fields in the order writeToParcel writes them: name, id, isPublic, isPrivate,
     * count.
     */
    protected UserList(Parcel in) {
        this.listName = in.readString();
        this.listId = in.readString();
        this.isPublic = in.readInt();
        this.isPrivate = in.readInt();
        this.count = in.readInt();
    }
}
