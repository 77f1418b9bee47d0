/*
 * Carries the response of reading a user's lists: an optional home and office location plus a list
 * of UserList entries, filled by Gson from the home, office and list keys. As a Parcelable it
 * writes the two locations and then the list, and the Parcel constructor reads them back in the
 * same order.
 */
package com.galvivio.app.module.http.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReadUserListResult implements Parcelable {

    @SerializedName("home")
    @Expose
    private DefinedLocation home;
    @SerializedName("office")
    @Expose
    private DefinedLocation office;
    @SerializedName("list")
    @Expose
    private ArrayList<UserList> list = null;

    /**
     * @return The definedLocation
     */
    public DefinedLocation getDefinedLocation() {
        // Reads the home field; setDefinedLocation writes that same field, while the office
        // location has its own accessors.
        return home;
    }

    /**
     * @return The userList
     */
    public ArrayList<UserList> getList() {
        return list;
    }

    /**
     * @param home The User defined location
     */
    public void setDefinedLocation(DefinedLocation home) {
        this.home = home;
    }

    public DefinedLocation getOffice() {
        return office;
    }

    public void setOffice(DefinedLocation office) {
        this.office = office;
    }

    /**
     * @param list The list
     */
    public void setList(ArrayList<UserList> list) {
        this.list = list;
    }


    public static final Parcelable.Creator<ReadUserListResult> CREATOR = new Parcelable.Creator<ReadUserListResult>() {
        @Override
        public ReadUserListResult createFromParcel(Parcel source) {
            return new ReadUserListResult(source);
        }

        @Override
        public ReadUserListResult[] newArray(int size) {
            return new ReadUserListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name with the object, so a null home or office is
        // written as null and comes back as null.
        dest.writeParcelable(this.home, flags);
        dest.writeParcelable(this.office, flags);
        // A null list is written as a -1 length, which createTypedArrayList turns back into null
        // instead of an empty list.
        dest.writeTypedList(this.list);
    }

    protected ReadUserListResult(Parcel in) {
        this.home = in.readParcelable(DefinedLocation.class.getClassLoader());
        this.office = in.readParcelable(DefinedLocation.class.getClassLoader());
        this.list = in.createTypedArrayList(UserList.CREATOR);
    }
}
