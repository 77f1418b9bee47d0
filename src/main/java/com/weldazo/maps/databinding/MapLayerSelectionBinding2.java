/*
 * Binds the map layer selection screen. The constructor pulls the app bar, toolbar, login info
 * layout, two text views and the selection RecyclerView out of the inflated view by id and passes
 * them to MapLayerSelectionBinding. No data flows through it: executeBindings clears the one dirty
 * bit, hasPendingBindings reports whether that bit is set, and setVariable accepts any id without
 * storing anything.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class MapLayerSelectionBinding2 extends MapLayerSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.map_layer_selection_toolbar, 2);
        sViewsWithIds.put(R.id.login_info_layout, 3);
        sViewsWithIds.put(R.id.text_view_login_info, 4);
        sViewsWithIds.put(R.id.text_view_login, 5);
        // Six ids take slots 1 to 6 and the root takes slot 0, hence the array size 7 below.
        sViewsWithIds.put(R.id.recycler_map_selection, 6);
    }

    public MapLayerSelectionBinding2(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MapLayerSelectionBinding2(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // The superclass order differs from slot order. The toolbar (slot 2) comes after the login
        // info layout (slot 3), and text_view_login (slot 5) comes before text_view_login_info
        // (slot 4).
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[3], (Toolbar) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the root has been located.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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
