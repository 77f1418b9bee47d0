/*
 * Binds a layout rooted in a RelativeLayout that holds an included common app bar header, an app
 * bar view and a RecyclerView. The header is a binding of its own, tracked as local field 0. Its
 * changes are routed through onFieldChange to onHeaderChanged. Invalidation, pending checks,
 * binding passes and the lifecycle owner are all passed on to it as well. This binding has no
 * variables of its own.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldazo.maps.R;

public class PoiEventListBinding extends IncludedRecyclerBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has four slots, matching the array size given to mapBindings. The
        // header layout is included inside the view at slot 0, and its binding is placed in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                    0
                    , new String[] {"header_common_app_bar"}
                    , new int[] {2}
                    , new int[] { com.weldazo.maps.R.layout.header_common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quick_links_appbar, 1);
        sViewsWithIds.put(R.id.rvPoiEventList, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PoiEventListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PoiEventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single tracked field used for the header. The
        // parent stores the header, app bar view and list from slots 2, 1 and 3.
        super(bindingComponent, root, 1
            , (com.weldazo.maps.databinding.CommonAppBarBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the header to this binding as its container before the first invalidation.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh reaches both bindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables here: nothing is stored and any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.weldazo.maps.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(CommonAppBarBinding Header, int localFieldId) {
        switch (localFieldId) {
            // field id 0 stands for a change of the whole included header
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records the header change. Returning true tells the base class
                        // that the change matters to this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header executes its own pending bindings. Nothing else
        // is written here.
        executeBindingsOn(header);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header use the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
