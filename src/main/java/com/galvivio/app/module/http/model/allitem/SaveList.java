/*
 * Models one list entry as Gson decodes it (name, id, creation time, item count and privacy value)
 * and passes it between Android components as a Parcelable. Unlike the other Parcelable models
 * here, it has a public no-argument constructor, so code can also build an empty instance and fill
 * it with setters.
 */
package com.galvivio.app.module.http.model.allitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveList implements Parcelable {

    /**
     * The framework finds this field by name when unmarshalling, so it must stay public, static
     * and called CREATOR.
     */
    public static final Parcelable.Creator<SaveList> CREATOR = new Parcelable.Creator<SaveList>() {
        @Override
        public SaveList createFromParcel(Parcel source) {
            return new SaveList(source);
        }

        @Override
        public SaveList[] newArray(int size) {
            return new SaveList[size];
        }
    };
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("listId")
    @Expose
    private String listId;
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    /**
     * Primitive ints, so a missing itemCount or privacy key leaves 0.
     */
    @SerializedName("itemCount")
    @Expose
    private int itemCount;
    @SerializedName("privacy")
    @Expose
    private int privacy;

    /**
     * Public, so any caller holding a Parcel positioned at a written SaveList can read one
     * directly; the reads must follow writeToParcel's order exactly.
     */
    public SaveList(Parcel in) {
        this.listName = in.readString();
        this.listId = in.readString();
        this.createdOn = in.readLong();
        this.itemCount = in.readInt();
        this.privacy = in.readInt();
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listName);
        dest.writeString(this.listId);
        dest.writeLong(this.createdOn);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.privacy);
    }

    /**
     * Gson calls this constructor when decoding; fields keep their defaults until they are set.
     */
    public SaveList() {
    }
}
