/*
 * Concrete contact-row binding with no layout variables. A static table maps four view IDs to
 * slots 1 to 4, and the constructor collects them plus the root in slot 0 and passes them to the
 * superclass. setVariable accepts any ID without storing it, and executeBindings only clears the
 * dirty flags, so the binding serves to look up the views once.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class DriverContactBindingImpl extends DriverContactBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view ID with its slot in the bindings array, for lookup by
        // mapBindings.
        sViewsWithIds.put(ViewIds.image_view_driver_call_image, 1);
        sViewsWithIds.put(ViewIds.edit_text_device_driver_contact_name, 2);
        sViewsWithIds.put(ViewIds.edit_text_device_driver_contact_number, 3);
        sViewsWithIds.put(ViewIds.delete_button, 4);
    }
    private final ConstraintLayout rootLayout;

    public DriverContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DriverContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slots: the delete image in slot 4 is passed first and the
        // call image in slot 1 last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit only feeds hasPendingBindings, which reports false after
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Returns true for any variable ID, storing nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (count 0), no field change can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole pass, since no view depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
