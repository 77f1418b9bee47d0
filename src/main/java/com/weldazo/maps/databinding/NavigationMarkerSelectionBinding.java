/*
 * Binds a screen whose root constraint layout holds an app bar, a toolbar and a recycler view,
 * with no data variables to apply. Construction maps the inflated views into a slot array and
 * passes the three id'd views to the parent. The dirty flags only record whether the first
 * requested rebind has run.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class NavigationMarkerSelectionBinding extends NavigationMarkSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view_navigation_marker_selection, 3);
    }

    @NonNull
    private final ConstraintLayout mRootContainer;
    private long mDirtyFlags = -1;

    public NavigationMarkerSelectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 4 slots: slot 0 is the root container and slots 1 to 3 are the ids mapped
        // above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NavigationMarkerSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0, (AppBarLayout) os[1], (RecyclerView) os[3], (Toolbar) os[2]);
        this.mRootContainer = (ConstraintLayout) os[0];
        this.mRootContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0;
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
            // Any non-zero value marks a rebind as pending.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No variables exist, so the value is dropped and true comes back for any id.
        return true;
    }
}
