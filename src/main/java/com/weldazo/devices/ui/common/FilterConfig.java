/*
 * Holds one filter's settings and carries them through a Parcel: its name, its id, its single or
 * multiple selection mode, its child options and which of them are selected. writeToParcel and the
 * protected constructor must handle the fields in exactly the same order, because a Parcel is read
 * back by position only. CREATOR calls that constructor when the system rebuilds a config.
 */
package com.weldazo.devices.ui.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

/**
 * This class holds configuration options for a particular filter.
 */
public class FilterConfig implements Parcelable {

    private String name;
    private int id;
    private FilterMode selectionType;
    private ArrayList<? extends FilterChild> children;
    /**
     * Starts out empty rather than null, and getSelectedItems returns this same object, so callers
     * record selections by changing it in place.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Starts at -1 and is written to and read back from the Parcel along with the other fields.
     */
    private int position = -1;

    public FilterConfig() {
    }

    public ArrayList<? extends FilterChild> getChildren() {
        return children;
    }

    public FilterMode getSelectionType() {
        return selectionType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SparseBooleanArray getSelectedItems() {
        return selectedItems;
    }

    public void setChildren(ArrayList<? extends FilterChild> children) {
        this.children = children;
    }

    public void setSelectionType(FilterMode selectionType) {
        this.selectionType = selectionType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        // A null mode is written as -1, which the constructor turns back into null. Otherwise the
        // ordinal is stored, for example MULTIPLE as 1, so reordering FilterMode's constants
        // changes which mode a stored number stands for.
        dest.writeInt(this.selectionType == null ? -1 : this.selectionType.ordinal());
        dest.writeList(this.children);
        dest.writeSparseBooleanArray(this.selectedItems);
        dest.writeInt(position);
    }

    protected FilterConfig(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        int tmpSelectionType = in.readInt();
        this.selectionType = tmpSelectionType == -1 ? null : FilterMode.values()[tmpSelectionType];
        // A new list is made here because readList fills an existing list. FilterChild's class
        // loader is used to load the children's classes.
        this.children = new ArrayList<>();
        in.readList(this.children, FilterChild.class.getClassLoader());
        this.selectedItems = in.readSparseBooleanArray();
        position = in.readInt();
    }

    public static final Creator<FilterConfig> CREATOR = new Creator<FilterConfig>() {
        @Override
        public FilterConfig createFromParcel(Parcel source) {
            return new FilterConfig(source);
        }

        @Override
        public FilterConfig[] newArray(int size) {
            return new FilterConfig[size];
        }
    };
}
