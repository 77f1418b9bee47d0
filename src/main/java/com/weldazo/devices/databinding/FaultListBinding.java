/*
 * View holder for a list screen made of a CoordinatorLayout root, an app bar, a toolbar and a
 * RecyclerView. The three child views are found by id and handed to the ListScreenBinding base.
 * There are no variables or expressions, so each rebind only clears the dirty mask that
 * invalidateAll set.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class FaultListBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fault_list_appbar, 1);
        sViewsWithIds.put(ViewIds.fault_list_toolbar, 2);
        sViewsWithIds.put(ViewIds.fault_list_recycler_view, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    private long mDirtyFlags = -1L;

    public FaultListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slots 1 to 3 are filled by id through sViewsWithIds and slot 0 holds the root, so the
        // array has 4 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaultListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the views in the order app bar, recycler view, toolbar, so the slots are
        // passed as 1, 3, 2.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; clearing the mask is what ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always returns true, ignoring both the id and the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
