/*
 * Binds a tabbed screen layout that has no variables. The root is a CoordinatorLayout, and its app
 * bar, toolbar, tab layout, NonSwipeableViewPager and debug_info RelativeLayout are found by id
 * into slots 1 to 5 and passed to TabbedPagerBinding. Rebinding never touches these views; it only
 * clears the pending flag.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.devices.R;

public class MainTabsBinding extends TabbedPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final CoordinatorLayout rootLayout;

    public MainTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the parent's signature, not the slot order: debug_info in
        // slot 5 is passed second.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[5], (TabLayout) bindings[3], (Toolbar) bindings[2], (NonSwipeableViewPager) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit; hasPendingBindings reports true from this point until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // There are no includes; each child view is located only through viewIdMap.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
        viewIdMap.put(R.id.debug_info, 5);
    }
}
