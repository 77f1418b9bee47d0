/*
 * Holds one saved list's name, id, creation time, item count and privacy value. Gson fills it from
 * the JSON keys named on each field, and it passes between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel move the five fields in one fixed order, so the two must
 * always change together.
 */
package com.weldazo.maps.model.allItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveList implements Parcelable {

    @Expose
    @SerializedName("listName")
    private String listName;
    @Expose
    @SerializedName("createdOn")
    private long createdOn;
    @Expose
    @SerializedName("itemCount")
    private int itemCount;
    @Expose
    @SerializedName("listId")
    private String listId;
    @Expose
    @SerializedName("privacy")
    private int privacy;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    /**
     * Leaves every field at its default (null strings, zero numbers) until Gson or the setters
     * fill them.
     */
    public SaveList() {

    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, id, createdOn, itemCount,
     * privacy. Reordering one side alone would, for example, put the id into listName.
     */
    public SaveList(Parcel in) {
        listName = in.readString();
        listId = in.readString();
        createdOn = in.readLong();
        itemCount = in.readInt();
        privacy = in.readInt();
    }

    /**
     * Lets Android rebuild SaveList objects and arrays from a Parcel; the field must keep the name
     * CREATOR.
     */
    public static final Creator<SaveList> CREATOR = new Creator<SaveList>() {
        @Override
        public SaveList createFromParcel(Parcel in) {
            return new SaveList(in);
        }

        @Override
        public SaveList[] newArray(int size) {
            return new SaveList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(listName);
        parcel.writeString(listId);
        parcel.writeLong(createdOn);
        parcel.writeInt(itemCount);
        parcel.writeInt(privacy);
    }
}
