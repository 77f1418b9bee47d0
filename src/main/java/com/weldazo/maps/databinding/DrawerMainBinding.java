/*
 * Binds the navigation drawer root, which holds a NavigationView and an included content_main
 * layout whose MapScreenBinding is owned as a child. The binding has no variables of its own.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the
 * child, so the included layout is rebound, invalidated and lifecycle-scoped together with the
 * drawer.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.weldazo.maps.R;

public class DrawerMainBinding extends NavDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MapScreenBinding mContentMain;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0 (the DrawerLayout) and its binding fills slot
        // 1. That leaves slot 2 for nav_view and gives an array size of 3.
        sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public DrawerMainBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (NavigationView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        this.mContentMain = (MapScreenBinding) bindings[1];
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this binding.
        this.setContainedBinding(this.mContentMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings in the same pass, after this binding's own flag has
        // been cleared.
        executeBindingsOn(this.mContentMain);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout counts as pending here, even when this binding's own
        // flag is clear.
        if (this.mContentMain.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // The child is invalidated before the rebind is requested, so the following
        // executeBindingsOn refreshes the included views as well.
        this.mContentMain.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mContentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        return handled;
    }
}
