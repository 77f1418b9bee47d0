/*
 * Binds a layout of an app bar, a toolbar and an edit text without any variables. The views are
 * found by id and exposed through AppBarEditTextBinding fields, and nothing is written to them on
 * rebind. The dirty flags only record that a full invalidation happened, and executeBindings
 * simply clears them.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class RemarkEditTextBinding extends AppBarEditTextBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_user_detail_appbar, 1);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.toolbar, 2);
        // These ids map to slots 1 to 3, which the constructor casts to app bar, toolbar and edit
        // text; slot 0 is the root.
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_add_remark_panic_edit_text, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;


    public RemarkEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RemarkEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EditText) bindings[3], (AppBarLayout) bindings[1], (Toolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 0x1, so hasPendingBindings returns true until the first executeBindings pass.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for every id, although no variable is stored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so clearing the flags is the only work. After this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
