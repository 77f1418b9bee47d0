/*
 * Groups CategoryChild entries under a parent name and parcels them as a typed list. Two helpers
 * derive values from the children: a semicolon-separated string of their codes and a
 * SparseBooleanArray with every child's filter id set to true. Both helpers treat a null list the
 * same as an empty one: the string helper returns "" and the array helper returns null.
 */
package com.galvivio.app.module.http.model.category;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public class CategoryItem implements Parcelable {

    private String parentCatName;
    private ArrayList<CategoryChild> childs;

    public CategoryItem() {
    }

    protected CategoryItem(Parcel in) {
        parentCatName = in.readString();
        // createTypedArrayList rebuilds each child with CategoryChild.CREATOR and returns null
        // when a null list was written.
        childs = in.createTypedArrayList(CategoryChild.CREATOR);
    }

    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel in) {
            return new CategoryItem(in);
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };

    /**
     * The separator is ";" despite the method name; codes "A", "B", "C" give "A;B;C", with no
     * trailing separator because of the last-index check.
     */
    public String getChildCodesCommaSeperated() {
        if (childs != null && childs.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < childs.size(); i++) {
                builder.append(childs.get(i).getCatCode());
                if (i != childs.size() - 1) {
                    builder.append(";");
                }
            }
            return builder.toString();
        }
        return "";
    }

    public SparseBooleanArray getChildFilterIds() {
        if (childs != null && childs.size() > 0) {
            SparseBooleanArray array = new SparseBooleanArray();
            for (CategoryChild child : childs) {
                // Keys are code hash codes, so children sharing a code collapse into one entry;
                // every child needs a non-null code.
                array.put(child.getFilterChildId(), true);
            }
            return array;
        }
        // Returns null rather than an empty array, so callers must check before using the result.
        return null;
    }

    public ArrayList<CategoryChild> getChilds() {
        return childs;
    }

    public String getParentCatName() {
        return parentCatName;
    }

    public void setChilds(ArrayList<CategoryChild> childs) {
        this.childs = childs;
    }

    public void setParentCatName(String parentCatName) {
        this.parentCatName = parentCatName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(parentCatName);
        // writeTypedList writes the size and then each child through its own writeToParcel,
        // matching the createTypedArrayList read.
        parcel.writeTypedList(childs);
    }
}
