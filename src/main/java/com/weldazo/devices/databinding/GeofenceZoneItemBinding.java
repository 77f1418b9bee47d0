/*
 * Binds one selectable geofence row. A Geofence supplies the name text and the image URL, and a
 * nullable Boolean selected drives the card colour, the selected state, the radio check and the
 * radio label. Each setter stores its value, sets its dirty bit (0x1 geofence, 0x4 selected) and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and
 * refreshes only the view groups whose inputs changed; the invalidate-all bit 0x8 forces both
 * groups. setGeofenceId only stores the id and sets no bit.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BR;
import com.weldazo.devices.ColorResources;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.vo.Geofence;

public class GeofenceZoneItemBinding extends GeofenceItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the alarm body container is found by id, at slot 4; slots 0 to 3 come from binding
        // tags, for the five slots passed to mapBindings.
        sViewsWithIds.put(ViewIds.container_zone_alarm_body, 4);
    }

    // 0x1 geofence, 0x4 selected, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public GeofenceZoneItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GeofenceZoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[3], (android.widget.RadioButton) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.radioButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGeofence(@Nullable Geofence geofence) {
        this.geofence = geofence;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.geofence);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field geofence.name
        java.lang.String geofenceName = null;
        // field selected ? ColorResources.colorAccent : ColorResources.colorWhiteSmoke
        int geofenceColor = 0;
        // field geofence.getImageFromLatLng()
        java.lang.String geofenceImageFromLatLng = null;
        // field selected
        java.lang.Boolean selected = this.selected;
        // field selected ? radioButton.getResources().getString(DeviceResourceIds.selected) : ""
        java.lang.String radioButtonText = null;
        // field geofence
        com.weldazo.devices.vo.Geofence geofence = this.geofence;
        // field selected, unboxed
        boolean selectedJavaLangBooleanBoolean1 = false;

        // Mask 0x9 means geofence or invalidate-all; with a null geofence, the name and image URL
        // stay null and are passed as null to the views below.
        if ((dirtyFlags & 0x9L) != 0) {

            if (geofence != null) {
                // read geofence.getImageFromLatLng()
                geofenceImageFromLatLng = geofence.getImageFromLatLng();
                // read geofence.name
                geofenceName = geofence.name;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // read selected
            selectedJavaLangBooleanBoolean1 = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xcL) != 0) {
                if (selectedJavaLangBooleanBoolean1) {
                    // Bits 0x10 to 0x80 only record which branch of the selected conditionals was
                    // taken; they live in the local copy and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (selectedJavaLangBooleanBoolean1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // read selected ? ColorResources.colorAccent : ColorResources.colorWhiteSmoke
            geofenceColor = getColorFromResource(this.cardView, selectedJavaLangBooleanBoolean1 ? ColorResources.colorAccent : ColorResources.colorWhiteSmoke);
            // read selected ? radioButton.getResources().getString(DeviceResourceIds.selected) : ""
            radioButtonText = selectedJavaLangBooleanBoolean1 ? this.radioButton.getResources().getString(DeviceResourceIds.selected) : "";
        }
        // All four selection setters use the same unboxed value, so the card state, the radio
        // check and the label always agree.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardView.setCardBackgroundColor(geofenceColor);
            BindingAdapters.setSelectedState(this.cardView, selectedJavaLangBooleanBoolean1);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedJavaLangBooleanBoolean1);
            TextViewBindingAdapter.setText(this.radioButton, radioButtonText);
        }
        // The image and the name are refreshed together, even when only one of them differs.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImageUrl(this.iconView, geofenceImageFromLatLng);
            TextViewBindingAdapter.setText(this.nameText, geofenceName);
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setGeofenceId(Long geofenceId) {
        // No dirty bit and no rebind: executeBindings never reads the id, so setting it changes
        // nothing on screen.
        this.geofenceId = geofenceId;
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
            // The constructor relies on this call to make the first executeBindings fill every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.geofence == variableId) {
            setGeofence((Geofence) variable);
        } else if (BR.geofenceId == variableId) {
            setGeofenceId((Long) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
