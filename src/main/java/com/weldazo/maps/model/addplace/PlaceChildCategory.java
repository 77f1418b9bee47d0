/*
 * One child category, identified by its code. Two instances are equal when their codes match
 * ignoring case, and the hash folds case the same way, so instances work as keys in hash sets and
 * maps. toString returns the display name.
 */
package com.weldazo.maps.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceChildCategory implements Parcelable {
    public static final Creator<PlaceChildCategory> CREATOR = new Creator<PlaceChildCategory>() {
        @Override
        public PlaceChildCategory createFromParcel(Parcel in) {
            return new PlaceChildCategory(in);
        }

        @Override
        public PlaceChildCategory[] newArray(int size) {
            return new PlaceChildCategory[size];
        }
    };
    @SerializedName("childName")
    @Expose
    private String childName;
    @SerializedName("childCode")
    @Expose
    private String childCode;

    public PlaceChildCategory() {
    }

    protected PlaceChildCategory(Parcel in) {
        childName = in.readString();
        childCode = in.readString();
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildCode() {
        return childCode;
    }

    public void setChildCode(String childCode) {
        this.childCode = childCode;
    }

    @Override
    public String toString() {
        // Returns the name, so a list or spinner that labels items with toString shows it; a null
        // name comes back as null.
        return childName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PlaceChildCategory) {
            PlaceChildCategory other = (PlaceChildCategory) obj;
            // Only the code decides equality and the names are ignored, so codes "ab" and "AB" are
            // equal even with different names.
            return this.childCode.equalsIgnoreCase(other.getChildCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: built from the code with case folded per character.
        if (childCode == null) {
            return 0;
        }
        int h = 0;
        for (int k = 0; k < childCode.length(); k++) {
            // For code "Ab" both characters fold to lower case: h = 31*0 + 'a' (97) = 97, then
            // 31*97 + 'b' (98) = 3105, the same hash as for "aB".
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(childCode.charAt(k)));
        }
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(childName);
        parcel.writeString(childCode);
    }
}
