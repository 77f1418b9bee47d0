/*
 * Shows a device's current status in one TextView, setting its text to the value with unit and its
 * left drawable to the status icon. The constructor maps that TextView, which is the layout root
 * itself. setCurrentStatus stores the status and sets dirty bit 0x1; invalidateAll uses 0x2.
 * executeBindings updates the view when either bit is set.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.DeviceCurrentStatus;

public class DeviceStatusBindingImpl extends DeviceStatusBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndices = null;

    public DeviceStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIndices));
    }
    private DeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView from slot 0 is both the root and the valueText field.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; mask 0x3 also includes the status bit 0x1, so either
                // one refreshes the view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BindingVariables.currentStatus == variableId) {
            setCurrentStatus((com.weldazo.devices.vo.DeviceCurrentStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentStatus(@Nullable DeviceCurrentStatus CurrentStatus) {
        this.status = CurrentStatus;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.currentStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that an update arriving mid-pass sets
        // a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.weldazo.devices.vo.DeviceCurrentStatus status = this.status;
        java.lang.String valueStatusTextStatusValueWithUnit = null;
        int statusIconResource = 0;
        android.graphics.drawable.Drawable statusTextStatusStatusIconResourceTextViewGetContextStatusIconResource = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null status the icon resource stays 0 and the text stays null, and both
                // are still written to the view.
                if (status != null) {
                    statusIconResource = status.getIconResource();
                    valueStatusTextStatusValueWithUnit = status.getValueWithUnit();
                }

                // The drawable is fetched on every dirty pass, including when the resource id is 0
                // because the status was null.
                statusTextStatusStatusIconResourceTextViewGetContextStatusIconResource = DeviceFormatUtils.getDrawable(valueText.getContext(), statusIconResource);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.valueText, statusTextStatusStatusIconResourceTextViewGetContextStatusIconResource);
            // For example, a status with valueWithUnit "12 V" sets that text and the drawable
            // built from its icon resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueStatusTextStatusValueWithUnit);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
