/*
 * Shows one CAN data status entry, made of an icon, a title and a value with its unit, all read
 * from the canDataStatus variable. Setting the variable sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads the three values and
 * pushes them to the views. A null status clears both texts and passes icon resource 0 to the
 * image adapter.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.vo.CanDataStatus;

public class CanDataStatusBindingImpl extends CanDataStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public CanDataStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root at index 0 and the three bound views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CanDataStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.statusIcon.setTag(null);
        this.statusTitle.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Because the mask 0x3 covers it, a full
                // invalidate runs the same view update as a changed status.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.canDataStatus == variableId) {
            setCanDataStatus((CanDataStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanDataStatus(CanDataStatus CanDataStatus) {
        this.canDataStatus = CanDataStatus;
        synchronized(this) {
            // OR-ing keeps any other pending bit. The lock matters because executeBindings reads
            // and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks are told the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.canDataStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and then cleared under the lock. A setter that runs during
            // binding sets a fresh bit, so its change is picked up by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconResourceValueWithUnitTitle = null;
        String canDataStatusValueWithUnit = null;
        CanDataStatus canDataStatus = this.canDataStatus;
        int canDataStatusIconResourceValue = 0;

        // The mask 0x3 matches a changed status (0x1) or a full invalidate (0x2); with neither, no
        // view is touched. For example, after setCanDataStatus alone, dirtyFlags is 0x1 and all
        // three views update.
        if ((dirtyFlags & 0x3L) != 0) {
                iconResourceValueWithUnitTitle = (canDataStatus != null) ? canDataStatus.getTitle() : null;
                canDataStatusIconResourceValue = (canDataStatus != null) ? canDataStatus.getIconResource() : 0;
                canDataStatusValueWithUnit = (canDataStatus != null) ? canDataStatus.getValueWithUnit() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is set through the app's adapter with the resource id, which is 0 when the
            // status is null.
            BindingAdapters.setImageRes(this.statusIcon, canDataStatusIconResourceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitle, iconResourceValueWithUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, canDataStatusValueWithUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canDataStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
