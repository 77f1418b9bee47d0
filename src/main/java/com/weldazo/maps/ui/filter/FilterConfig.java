/*
 * Parcelable description of one filter group: its title, id, mode, option list and selected
 * options. FilterContainerFragment carries a list of these through its arguments and saved state.
 * The adapters read the options and edit the selected set in place, so the user's choices live in
 * this object. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.weldazo.maps.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import com.galvivio.app.module.http.model.category.FilterChildOption;

import java.util.ArrayList;

public class FilterConfig implements Parcelable {

    private FilterMode mode;
    private ArrayList<? extends FilterChildOption> options;
    private String title;
    private int id;
    /**
     * Keyed by option child id, holding true only for selected options, because deselecting
     * deletes the key. It starts empty so the adapters can write to it at once.
     */
    private SparseBooleanArray selectedOptions = new SparseBooleanArray();
    private int selectedPosition = -1;

    public FilterConfig() {
    }

    public ArrayList<? extends FilterChildOption> getOptions() {
        return options;
    }

    public FilterMode getMode() {
        return mode;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live array, not a copy, so the options adapter's edits change this config.
     */
    public SparseBooleanArray getSelectedOptions() {
        return selectedOptions;
    }

    public void setOptions(ArrayList<? extends FilterChildOption> options) {
        this.options = options;
    }

    public void setMode(FilterMode mode) {
        this.mode = mode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedOptions(SparseBooleanArray selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public static final Creator<FilterConfig> CREATOR = new Creator<FilterConfig>() {
        @Override
        public FilterConfig createFromParcel(Parcel in) {
            return new FilterConfig(in);
        }

        @Override
        public FilterConfig[] newArray(int size) {
            return new FilterConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.id);
        // A null mode is written as -1; any other mode is written as its enum ordinal. Reordering
        // FilterMode therefore changes what stored parcels decode to.
        dest.writeInt(this.mode == null ? -1 : this.mode.ordinal());
        // writeList needs each option to be writable to a Parcel; its position must match readList
        // in the constructor below.
        dest.writeList(this.options);
        dest.writeSparseBooleanArray(this.selectedOptions);
        dest.writeInt(this.selectedPosition);
    }

    protected FilterConfig(Parcel in) {
        this.title = in.readString();
        this.id = in.readInt();
        int tmpMode = in.readInt();
        // Reverses the encoding above: 1 maps back to MULTIPLE, 0 to SINGLE, and -1 to null.
        this.mode = tmpMode == -1 ? null : FilterMode.values()[tmpMode];
        this.options = new ArrayList<>();
        // Options are read into a fresh list using FilterChildOption's class loader to rebuild the
        // parcelled option objects.
        in.readList(this.options, FilterChildOption.class.getClassLoader());
        this.selectedOptions = in.readSparseBooleanArray();
        this.selectedPosition = in.readInt();
    }
}
