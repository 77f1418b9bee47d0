/*
 * Binds an inflated view tree to a ProgressAppBarBinding, using the same seven-slot map and casts
 * as ProgressAppBarAltBindingImpl, with slot 2 wrapped in a RetryLayoutBinding when present. After
 * construction a rebind is pending. executeBindings clears mDirtyFlags and sets no values, since
 * the class has no variables or observed fields; setVariable stores nothing, and onFieldChange
 * reports no change.
 */
package com.galvivio.app.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.wms.ViewIdentifiers;

public class ProgressAppBarBindingImpl extends ProgressAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 2 to 6. The array size 7 passed to mapBindings leaves slot 0 for the
        // root and slot 1 for the container, which is found by its tag.
        sViewsWithIds.put(ViewIdentifiers.progress_layout, 2);
        sViewsWithIds.put(ViewIdentifiers.appbar, 3);
        sViewsWithIds.put(ViewIdentifiers.toolbar, 4);
        sViewsWithIds.put(ViewIdentifiers.strip_layout, 5);
        sViewsWithIds.put(ViewIdentifiers.recycler_view_layer, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ProgressAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgressAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: ViewIdentifiers.appbar is slot 3, so bindings[3] becomes appBar, and
        // recycler_view_layer is slot 6, which becomes recyclerView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2]!= null) ? RetryLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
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
        // Locking here pairs with invalidateAll and executeBindings, so a read sees either the
        // pending value 1 or the cleared 0 and never a half-written long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
