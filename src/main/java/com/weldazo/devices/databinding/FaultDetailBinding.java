/*
 * Holds a fault-detail screen's views (app bar, toolbar and recycler view inside a coordinator
 * root) and binds no data. The constructor maps them into a 4-slot array and passes slots 1 to 3
 * to the parent. A single dirty bit is the only state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings checks it.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.ViewIds;

public class FaultDetailBinding extends RecyclerAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinator;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.fault_detail_appbar, 1);
        viewsWithIds.put(ViewIds.fault_detail_toolbar, 2);
        // These slot numbers must agree with the constructor's casts: 1 is the app bar, 2 the
        // toolbar and 3 the recycler view.
        viewsWithIds.put(ViewIds.fault_detail_recycler_view, 3);
    }

    public FaultDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FaultDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        super(bindingComponent, root, 0
                , (AppBarLayout) arrayOfObjects[1]
                , (RecyclerView) arrayOfObjects[3]
                , (Toolbar) arrayOfObjects[2]
        );
        this.coordinator = (CoordinatorLayout) arrayOfObjects[0];
        // Clears the root's binding tag, which was set during inflation.
        this.coordinator.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id reports success, because no variable is stored.
        return variableSet;

    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
