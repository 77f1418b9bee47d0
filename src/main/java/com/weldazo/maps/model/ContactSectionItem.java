/*
 * Groups phone contacts under a section title and passes the group between Android components as a
 * Parcelable. It writes the title and then the typed list, in the order the Parcel constructor
 * reads them.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContactSectionItem implements Parcelable {
    private String sectionTitle;
    private ArrayList<PhoneContactModel> itemList;

    public ContactSectionItem(final String sectionTitle, final ArrayList<PhoneContactModel> itemList) {
        this.sectionTitle = sectionTitle;
        this.itemList = itemList;
    }

    protected ContactSectionItem(Parcel in) {
        sectionTitle = in.readString();
        // Relies on PhoneContactModel.CREATOR, so PhoneContactModel must stay Parcelable.
        itemList = in.createTypedArrayList(PhoneContactModel.CREATOR);
    }

    public static final Creator<ContactSectionItem> CREATOR = new Creator<ContactSectionItem>() {
        @Override
        public ContactSectionItem createFromParcel(Parcel in) {
            return new ContactSectionItem(in);
        }

        @Override
        public ContactSectionItem[] newArray(int size) {
            return new ContactSectionItem[size];
        }
    };

    /**
     * Returns the stored list itself, typed as List, so changes made through it change this
     * section; there is no setter for the list.
     */
    public List<PhoneContactModel> getChildItems() {
        return itemList;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        dest.writeTypedList(itemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
