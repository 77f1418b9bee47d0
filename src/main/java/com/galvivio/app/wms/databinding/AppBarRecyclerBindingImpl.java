/*
 * Builds an AppBarRecyclerBinding from an already inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a six-slot array, and the private constructor
 * casts each slot to its field type. Binding state lives only in mDirtyFlags, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, all under this object's lock. No
 * variables or observed fields exist, so a rebind does nothing but clear the flag.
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

public class AppBarRecyclerBindingImpl extends AppBarRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the ids take slots 1 to 5, and the count 6 passed below must stay above the
        // largest slot.
        sViewsWithIds.put(ViewIdentifiers.appbar, 1);
        sViewsWithIds.put(ViewIdentifiers.toolbar, 2);
        sViewsWithIds.put(ViewIdentifiers.strip_layout, 3);
        sViewsWithIds.put(ViewIdentifiers.poi_list_card_content, 4);
        sViewsWithIds.put(ViewIdentifiers.recycler_view_layer, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public AppBarRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the map above, not by parameter order: for example
        // ViewIdentifiers.poi_list_card_content is slot 4, which becomes container, and slot 2
        // (toolbar) is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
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
