/*
 * Gson target holding a "list" array of UserList plus "home" and "office" DefinedLocation values,
 * and it can also travel through a Parcel. The parcel order is home, office, then list, which
 * differs from the declaration order. The reading constructor must follow that parcel order.
 */
package com.weldazo.maps.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReadUserListResult implements Parcelable {

    public static final Creator<ReadUserListResult> CREATOR = new Creator<ReadUserListResult>() {
        @Override
        public ReadUserListResult createFromParcel(Parcel in) {
            return new ReadUserListResult(in);
        }

        @Override
        public ReadUserListResult[] newArray(int size) {
            return new ReadUserListResult[size];
        }
    };
    @SerializedName("list")
    @Expose
    private ArrayList<UserList> list = null;
    @SerializedName("home")
    @Expose
    private DefinedLocation home;
    @SerializedName("office")
    @Expose
    private DefinedLocation office;

    /**
     * Passes DefinedLocation's class loader so readParcelable can locate that class. A home or
     * office that was null when written comes back null.
     */
    protected ReadUserListResult(Parcel in) {
        home = in.readParcelable(DefinedLocation.class.getClassLoader());
        office = in.readParcelable(DefinedLocation.class.getClassLoader());
        list = in.createTypedArrayList(UserList.CREATOR);
    }

    /**
     * Reads the home field, and setDefinedLocation writes it; office has its own getter and
     * setter.
     */
    public DefinedLocation getDefinedLocation() {
        return home;
    }

    public void setDefinedLocation(DefinedLocation home) {
        this.home = home;
    }

    public DefinedLocation getOffice() {
        return office;
    }

    public void setOffice(DefinedLocation office) {
        this.office = office;
    }

    public ArrayList<UserList> getList() {
        return list;
    }

    public void setList(ArrayList<UserList> list) {
        this.list = list;
    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Hands flags i on to the nested DefinedLocation writes, while writeTypedList writes each
        // UserList through its own writeToParcel.
        dest.writeParcelable(home, i);
        dest.writeParcelable(office, i);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
