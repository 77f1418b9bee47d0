/*
 * Holds a titled group of phone contacts in a form that can be written to a Parcel and restored
 * from it.
 */
package com.weldazo.maps.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.model.PhoneContactModel;

import java.util.ArrayList;

public class ContactSectionItem implements Parcelable {
    private String title;
    private ArrayList<PhoneContactModel> contacts;

    /**
     * Reads the title and then the contacts, matching the order in writeToParcel. Contacts are
     * rebuilt with PhoneContactModel's CREATOR, so they must be written with writeTypedList, as
     * writeToParcel does.
     */
    protected ContactSectionItem(Parcel in) {
        title = in.readString();
        contacts = in.createTypedArrayList(PhoneContactModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(contacts);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
