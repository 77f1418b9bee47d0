/*
 * Groups small filter types: a parcelable child option made from an int id and a name, a listener
 * notified when a child is selected or deselected, and a choice between single and multiple
 * selection.
 */
package com.weldazo.maps.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.model.category.FilterChildOption;

public class FilterConstants {

    public static class DefaultChildOption implements Parcelable, FilterChildOption {
        private int filterChildId;
        private String filterChildName;

        public DefaultChildOption(int filterChildId, String filterChildName) {
            this.filterChildId = filterChildId;
            this.filterChildName = filterChildName;
        }


        /**
         * Reads the int and then the string, in the same order writeToParcel writes them; changing
         * one order without the other restores a corrupted option.
         */
        protected DefaultChildOption(Parcel in) {
            filterChildId = in.readInt();
            filterChildName = in.readString();
        }


        /**
         * Android looks up this static CREATOR field by name to rebuild options from a Parcel, so
         * it must stay public, static and named CREATOR.
         */
        public static final Creator<DefaultChildOption> CREATOR = new Creator<DefaultChildOption>() {
            @Override
            public DefaultChildOption createFromParcel(Parcel in) {
                return new DefaultChildOption(in);
            }

            @Override
            public DefaultChildOption[] newArray(int size) {
                return new DefaultChildOption[size];
            }
        };

        @Override
        public String getFilterChildName() {
            return filterChildName;
        }

        @Override
        public int getFilterChildId() {
            return filterChildId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order here must match the read order in the Parcel constructor above.
            parcel.writeInt(filterChildId);
            parcel.writeString(filterChildName);
        }
    }

    public interface ChildSelectionListener{
        void onChildSelected();
        void onChildDeselected();
    }

    public enum SelectionMode {
        SINGLE, MULTIPLE;
    }
}
