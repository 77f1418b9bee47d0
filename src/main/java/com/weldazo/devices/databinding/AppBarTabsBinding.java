/*
 * Holds the views of a tabbed screen (app bar, toolbar, tab layout and a non-swipeable pager under
 * a coordinator root) and binds no data. The constructor maps the views into a 5-slot array and
 * passes slots 1 to 4 to the parent. The dirty flag has a single bit: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.devices.ViewIds;

public class AppBarTabsBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinator;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Each view is found by id and placed in the slot given here. The constructor casts each
        // slot to the type the parent expects, so slot and type must agree.
        viewsWithIds.put(ViewIds.appbar, 1);
        viewsWithIds.put(ViewIds.toolbar, 2);
        viewsWithIds.put(ViewIds.tabLayout, 3);
        viewsWithIds.put(ViewIds.viewPager, 4);
    }

    public AppBarTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AppBarTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        super(bindingComponent, root, 0
                , (AppBarLayout) arrayOfObjects[1]
                , (TabLayout) arrayOfObjects[3]
                , (Toolbar) arrayOfObjects[2]
                , (NonSwipeableViewPager) arrayOfObjects[4]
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
        // There are no variables, so every id is reported as set and the value is discarded.
        return variableSet;

    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing the flag only ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
