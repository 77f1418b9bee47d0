/*
 * Models one top-level place category: a name, a code and a list of child categories, as parsed by
 * Gson from nested JSON and parcelled between components. Equality and hashing depend on the code
 * alone, ignoring case, so two parents with the same code but different names or children count as
 * the same. toString yields the name for display. The parcel holds the name, the code and the
 * child list in that order, and the Parcel constructor reads them back the same way.
 */
package com.galvivio.app.module.http.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceParentCategory implements Parcelable {

    @SerializedName("parentName")
    @Expose
    private String parentName;
    @SerializedName("parentCode")
    @Expose
    private String parentCode;
    @SerializedName("childCategories")
    @Expose
    private ArrayList<PlaceChildCategory> childCategories = null;

    public ArrayList<PlaceChildCategory> getChildCategories() {
        return childCategories;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the code is compared; names and child lists are ignored, and objects that are not
        // parents, null included, are unequal.
        if(obj instanceof PlaceParentCategory)
            return parentCode.equalsIgnoreCase(((PlaceParentCategory)obj).getParentCode());
        return false;
    }

    @Override
    public int hashCode() {
        // Folds case per character as equalsIgnoreCase does, so equal codes hash alike.
        int hash = 0;
        // Example: "Xy" and "xY" both fold to x=120 and y=121, giving 31*120+121 = 3841; a null
        // code gives 0.
        for (int k = 0; parentCode != null && k < parentCode.length(); k++)
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(parentCode.charAt(k)));
        return hash;
    }

    public void setChildCategories(ArrayList<PlaceChildCategory> childCategories) {
        this.childCategories = childCategories;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public String toString() {
        return parentName;
    }

    public static final Creator<PlaceParentCategory> CREATOR = new Creator<PlaceParentCategory>() {
        @Override
        public PlaceParentCategory createFromParcel(Parcel source) {
            return new PlaceParentCategory(source);
        }

        @Override
        public PlaceParentCategory[] newArray(int size) {
            return new PlaceParentCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parentName);
        dest.writeString(this.parentCode);
        // Each child is written with its class name, so readList below needs the
        // PlaceChildCategory class loader to rebuild it.
        dest.writeList(this.childCategories);
    }

    public PlaceParentCategory() {
    }

    protected PlaceParentCategory(Parcel in) {
        this.parentName = in.readString();
        this.parentCode = in.readString();
        this.childCategories = new ArrayList<PlaceChildCategory>();
        in.readList(this.childCategories, PlaceChildCategory.class.getClassLoader());
    }
}
