/*
 * Holds the views of a filter sheet and binds no data. The sheet has a toolbar, two recycler
 * views, and a bottom bar with clear and apply buttons. The views are found once through
 * mapBindings into a seven-slot array. The dirty flags only mark that a rebind is pending, and
 * executeBindings just clears them.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterSheetBinding extends com.weldazo.devices.databinding.ButtonBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.filter_recycler_view_menu, 2);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.filter_recycler_view_options, 3);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.filter_bottom_layout, 4);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.filter_clear_btn, 5);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.filter_apply_btn, 6);
    }
    /**
     * The value stays -1 until invalidateAll sets 0x1. Any nonzero value makes hasPendingBindings
     * return true.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FilterSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 6 are the id-only views listed in sViewsWithIds; no
        // view has a bound expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which leaves onFieldChange with no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, yet every id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
