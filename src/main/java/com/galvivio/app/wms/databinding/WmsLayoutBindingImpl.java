/*
 * Data-binding implementation for a CoordinatorLayout-rooted screen that maps the inflated view
 * tree into nine slots and hands them to the MapInfoBinding superclass as typed views. It binds no
 * variables or observed fields, so the dirty-flag cycle only marks the binding dirty on creation
 * and clears it on the first pass without touching any view.
 */
package com.galvivio.app.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.wms.ViewIdentifiers;

public class WmsLayoutBindingImpl extends MapInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slot indices in the bindings array; slot 0, the root, and slot 1, a
     * ConstraintLayout, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdentifiers.no_info_layout, 2);
        sViewsWithIds.put(ViewIdentifiers.appbar, 3);
        sViewsWithIds.put(ViewIdentifiers.toolbar, 4);
        sViewsWithIds.put(ViewIdentifiers.strip_layout, 5);
        sViewsWithIds.put(ViewIdentifiers.wms_title_text_view, 6);
        sViewsWithIds.put(ViewIdentifiers.wms_description_text_view, 7);
        sViewsWithIds.put(ViewIdentifiers.legends_recyclerview, 8);
    }
    private final CoordinatorLayout rootLayout;

    public WmsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 through 8, the largest used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WmsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included error layout's root, which is wrapped with
        // ErrorLayoutBinding.bind only when present, so the superclass receives null when it is
        // absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[2] != null) ? ErrorLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared on the root and content layouts after mapping, then the root is tagged
        // with this binding and all flags are reset so that one rebind is requested.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID and value without storing anything, and reports true in every
        // case.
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
    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
