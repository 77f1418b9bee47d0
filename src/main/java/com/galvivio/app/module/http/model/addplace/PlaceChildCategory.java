/*
 * Models one child category of a place by name and code, as parsed by Gson and parcelled between
 * components. Identity rests on the code alone, compared without regard to case. hashCode stays
 * consistent with that rule, so instances work in hash-based collections, while toString yields
 * the name for display.
 */
package com.galvivio.app.module.http.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceChildCategory implements Parcelable{

    @SerializedName("childName")
    @Expose
    private String childName;
    @SerializedName("childCode")
    @Expose
    private String childCode;

    public String getChildCode() {
        return childCode;
    }

    public String getChildName() {
        return childName;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the code decides equality, so names are ignored; anything that is not a
        // PlaceChildCategory, null included, is unequal.
        if(obj instanceof PlaceChildCategory)
            return childCode.equalsIgnoreCase(((PlaceChildCategory)obj).getChildCode());
        return false;
    }

    @Override
    public int hashCode() {
        // Folds case per character as equalsIgnoreCase does, so equal codes hash alike.
        int hash = 0;
        // A null code hashes to 0. Worked example: "Ab" and "aB" both fold to a=97 and b=98,
        // giving 31*97+98 = 3105.
        for (int k = 0; childCode != null && k < childCode.length(); k++)
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(childCode.charAt(k)));
        return hash;
    }

    public void setChildCode(String childCode) {
        this.childCode = childCode;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    @Override
    public String toString() {
        // Returns the name, so widgets that render items through toString show the child name.
        return childName;
    }

    public static final Creator<PlaceChildCategory> CREATOR = new Creator<PlaceChildCategory>() {
        @Override
        public PlaceChildCategory createFromParcel(Parcel source) {
            return new PlaceChildCategory(source);
        }

        @Override
        public PlaceChildCategory[] newArray(int size) {
            return new PlaceChildCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name and then the code; the Parcel constructor reads them in the same order.
        dest.writeString(this.childName);
        dest.writeString(this.childCode);
    }

    public PlaceChildCategory() {
    }

    protected PlaceChildCategory(Parcel in) {
        this.childName = in.readString();
        this.childCode = in.readString();
    }

}
