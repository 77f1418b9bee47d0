/*
 * A category entry with a code and a display name that serves as a filter option whose id is the
 * hash of its code. equals and hashCode both go through that id, so two children with the same
 * code are equal whatever their names, and a child also equals an Integer holding its id. The
 * parcel carries the name and then the code.
 */
package com.galvivio.app.module.http.model.category;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryChild implements FilterChildOption, Parcelable {
    private String catCode;
    private String catName;

    public CategoryChild() {
    }

    /**
     * Reads the name first and then the code, matching writeToParcel.
     */
    protected CategoryChild(Parcel in) {
        catName = in.readString();
        catCode = in.readString();
    }

    public static final Creator<CategoryChild> CREATOR = new Creator<CategoryChild>() {
        @Override
        public CategoryChild createFromParcel(Parcel in) {
            return new CategoryChild(in);
        }

        @Override
        public CategoryChild[] newArray(int size) {
            return new CategoryChild[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CategoryChild) {
            // Compares code hash codes rather than the strings, so codes whose hashes collide
            // count as equal; both codes must be non-null.
            int objId = ((CategoryChild) obj).getCatCode().hashCode();
            return objId == getFilterChildId();
        } else if (obj instanceof Integer) {
            // For example, a child with code "A" equals the Integer 65, since "A".hashCode() is
            // 65.
            int objId = (int) obj;
            return objId == getFilterChildId();
        } else {
            // Any other type falls back to Object identity.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by using the same id, so children with the same code land in
        // the same hash bucket.
        return getFilterChildId();
    }

    public String getCatCode() {
        return catCode;
    }

    public String getCatName() {
        return catName;
    }

    @Override
    public int getFilterChildId() {
        // catCode must be set before this is called, because it is dereferenced directly.
        return catCode.hashCode();
    }

    @Override
    public String getFilterChildName() {
        return catName;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(catName);
        parcel.writeString(catCode);
    }
}
