/*
 * Binds a tabbed app-bar screen that has no data variables. The constructor finds the root
 * CoordinatorLayout and four views by id and hands the four views to TabbedAppBarBinding. A single
 * dirty flag only tracks whether a rebind is pending. invalidateAll sets that flag and requests a
 * rebind, and executeBindings just clears it because nothing is bound to the views.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.devices.ViewIds;

public class AlarmSettingsBindingImpl extends TabbedAppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs in the constructor.
     */
    private long pendingFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // slots 1 to 4 match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_bar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.tab_layout_alarm_settings, 3);
        sViewsWithIds.put(ViewIds.view_pager_alarm_settings, 4);
    }

    public AlarmSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlarmSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (NonSwipeableViewPager) bindings[4]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist here, so true is returned for any id and nothing is stored.
            return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

}
