package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.maps.R;

public class PlaceRevGeocodeBinding2 extends PlaceRevGeocodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids have no binding tag and map to slots 6 to 10, which the private constructor
        // casts to text, image and guideline types.
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.imageView17, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.imageView18, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    /**
     * Starts with every bit set, so the first pass takes the 0x3 branch.
     */
    private long mDirtyFlags = -1L;

    public PlaceRevGeocodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPlaceRevGeocode(@Nullable PlaceRevGeocode PlaceRevGeocode) {
        this.placeRevGeocode = PlaceRevGeocode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 155 is the one setVariable matches for this variable.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setPlaceRevGeocode during the pass sets new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single value.
        PlaceRevGeocode placeRevGeocode = this.placeRevGeocode;
        CharSequence addressInFormat = null;
        boolean isElocAvailable = false;
        boolean actionNotAvailable = false;

    // Check if the data binding model has changed
        if ((dirtyFlags & 0x3L) != 0) {

                // A null place leaves the address null and availability false, which selects the
                // not-assigned subtitle.
                if (placeRevGeocode != null) {
                    // Read placeRevGeocode.addressInFormat
                    addressInFormat = placeRevGeocode.getAddressInFormat();
                    // Read placeRevGeocode.elocAvailable
                    isElocAvailable = placeRevGeocode.isElocAvailable();
                }
            // Records the chosen subtitle branch in the local flags. For example, flags 0x1 with
            // an available eloc become 0x9, so the 0x8 block below formats the poi id string.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isElocAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Read !elocAvailable
                actionNotAvailable = !isElocAvailable;
        }
        java.lang.String stringValueOfPlaceRevGeocodePoiId = null;
        java.lang.String subTextElocNotAssignedPlaceRevGeocodePoiId = null;

        // Formats R.string.elocme with the poi id. It runs only when the branch above set 0x8, so
        // an unavailable eloc never formats this string.
        if ((dirtyFlags & 0x8L) != 0) {




                // Read placeRevGeocode.poiId
                stringValueOfPlaceRevGeocodePoiId = (placeRevGeocode != null) ? placeRevGeocode.getPoiId() : null;


                // Read subtitleText.getResources().getString(R.string.elocme, placeRevGeocode.poiId)
                subTextElocNotAssignedPlaceRevGeocodePoiId = subtitleText.getResources().getString(R.string.elocme,
                        stringValueOfPlaceRevGeocodePoiId);
        }

        // Keeps the elocme string when an eloc is available, otherwise looks up
        // R.string.eloc_not_assigned.
        if ((dirtyFlags & 0x3L) != 0) {



                // Read elocAvailable ? (subtitleText.getResources().getString(R.string.elocme, poiId)) : (subtitleText.getResources().getString(R.string.eloc_not_assigned))
                subTextElocNotAssignedPlaceRevGeocodePoiId = isElocAvailable ? subTextElocNotAssignedPlaceRevGeocodePoiId : (subtitleText.getResources().getString(R.string.eloc_not_assigned));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The action button gets the negated availability, while the rating and status texts
            // get it as is.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.actionButton, actionNotAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTextElocNotAssignedPlaceRevGeocodePoiId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, addressInFormat);
            BindingAdapters.setVisibleState(this.ratingText, isElocAvailable);
            BindingAdapters.setVisibleState(this.statusText, isElocAvailable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only id 155 is accepted. Other ids return false with nothing stored.
        if (155 == variableId) {
            setPlaceRevGeocode((PlaceRevGeocode) variable);
            variableSet = true;
        }
            return variableSet;
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which passes the 0x3 tests in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PlaceRevGeocodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base class order differs from slot order: slot 5 is the button, slot 0 the container
        // root, and slot 10 the guideline.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        // Clears the tags on the bound views and the root before setRootTag stores this binding on
        // the root.
        this.actionButton.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.distanceText.setTag(null);
        this.ratingText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
