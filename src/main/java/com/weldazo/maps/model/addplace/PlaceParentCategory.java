/*
 * One top-level category with its child categories, read by Gson from the category reply and
 * passed between Android components as a Parcelable. Identity rests on the code alone, compared
 * ignoring case, with a hash that folds case the same way; toString gives the display name. The
 * Parcel constructor must read name, code and child list in the order writeToParcel writes them.
 */
package com.weldazo.maps.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceParentCategory implements Parcelable {
    public static final Creator<PlaceParentCategory> CREATOR = new Creator<PlaceParentCategory>() {
        @Override
        public PlaceParentCategory createFromParcel(Parcel in) {
            return new PlaceParentCategory(in);
        }

        @Override
        public PlaceParentCategory[] newArray(int size) {
            return new PlaceParentCategory[size];
        }
    };
    @SerializedName("parentName")
    @Expose
    private String parentName;
    @SerializedName("parentCode")
    @Expose
    private String parentCode;
    @SerializedName("childCategories")
    @Expose
    private ArrayList<PlaceChildCategory> childCategories = null;

    public PlaceParentCategory() {
    }


    /**
     * Creates an empty list first because readList appends into it. The child class loader lets
     * the Parcel rebuild each PlaceChildCategory through its CREATOR. A null child list written
     * out comes back empty.
     */
    protected PlaceParentCategory(Parcel in) {
        parentName = in.readString();
        parentCode = in.readString();
        childCategories = new ArrayList<>();
        in.readList(childCategories, PlaceChildCategory.class.getClassLoader());
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public ArrayList<PlaceChildCategory> getChildCategories() {
        return childCategories;
    }

    public void setChildCategories(ArrayList<PlaceChildCategory> childCategories) {
        this.childCategories = childCategories;
    }

    @Override
    public String toString() {
        return parentName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PlaceParentCategory) {
            PlaceParentCategory other = (PlaceParentCategory) obj;
            // Equality ignores the name and the children: parents with codes "Food" and "FOOD" are
            // equal even with different child lists.
            return this.parentCode.equalsIgnoreCase(other.getParentCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds case per character the same way equalsIgnoreCase does, so equal codes hash alike.
        if (parentCode == null) {
            return 0;
        }
        int hash = 0;
        for (int k = 0; k < parentCode.length(); k++) {
            // Example: for "Hi" and "hI" the characters fold to 'h' (104) and 'i' (105), so both
            // hash to 31*104 + 105 = 3329.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(parentCode.charAt(k)));
        }
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(parentName);
        parcel.writeString(parentCode);
        parcel.writeList(childCategories);
    }
}
