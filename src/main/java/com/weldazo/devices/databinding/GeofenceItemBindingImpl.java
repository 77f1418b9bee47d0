/*
 * Binds one geofence card. The card's name text gets the geofence name, its address text gets the
 * geofence type, and its marker icon gets a map image for the geometry's LatLng. setGeofence, or
 * setVariable with the geofence id, stores the object and raises flag 0x1; invalidateAll raises
 * 0x2. Each then requests a rebind. executeBindings snapshots and clears the flags, walks geofence
 * to geometry to latLng with a null check at each step, and pushes the three values. The delete
 * and edit buttons and the type image are only located here and are never bound.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;

public class GeofenceItemBindingImpl extends GeofenceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 marks a new geofence and 0x2 a full invalidation. The initial -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardRoot;
    static {
        // Slots 4 to 6 are found by view id. Slots 1 to 3 come from binding tags and slot 0 is the
        // card, giving the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.geo_fence_type_image_view, 4);
        sViewsWithIds.put(ViewIds.delete_geo_fence_button, 5);
        sViewsWithIds.put(ViewIds.edit_geo_fence_button, 6);
    }

    public GeofenceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GeofenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own order. For example, slot 5 (delete button) comes
        // first and slot 1 (marker icon) third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // Only the three views bound in executeBindings carry binding tags, plus the root, so only
        // those four are cleared.
        this.markerIcon.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside the lock keeps a concurrent setGeofence from being lost.
            // Its bit lands in the fresh mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.vo.Geofence geofence = this.mGeofence;
        java.lang.String geofenceName = null;
        com.weldazo.devices.vo.Geometry geofenceGeometry = null;
        com.evtetro.sdk.maps.geometry.LatLng geofenceGeometryLatLng = null;
        java.lang.String geofenceType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null geofence leaves name, type and geometry null. The next check then skips
                // the LatLng read as well.
                if (geofence != null) {
                    // read geofence.name
                    geofenceName = geofence.name;
                    // read geofence.geometry
                    geofenceGeometry = geofence.geometry;
                    // read geofence.type
                    geofenceType = geofence.type;
                }


                // This is a separate guard because a non-null geofence can still hold a null
                // geometry. In that case loadMapImage receives a null LatLng.
                if (geofenceGeometry != null) {
                    // read geofence.geometry.latLng
                    geofenceGeometryLatLng = geofenceGeometry.getLatLng();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Either flag (0x3) rebinds all three views together; nothing here updates one view
            // alone.
            com.weldazo.devices.binding.BindingAdapters.loadMapImage(this.markerIcon, geofenceGeometryLatLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, geofenceName);
            // The address text view shows geofence.type, not a location string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, geofenceType);
        }
    }

    @Override
    public void setGeofence(@Nullable com.weldazo.devices.vo.Geofence Geofence) {
        // The value is stored before the flag is raised, so the scheduled pass sees it.
        this.mGeofence = Geofence;
        synchronized (this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.geofence);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Any pending 0x1 is dropped, but 0x2 still passes
            // the 0x3 mask, so everything is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the binding.
        if (BindingVariables.geofence == variableId) {
            setGeofence((com.weldazo.devices.vo.Geofence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): geofence
        flag 1 (0x2L): null
    flag mapping end*/
}
