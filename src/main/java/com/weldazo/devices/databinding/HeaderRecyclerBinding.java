/*
 * Holds a screen with a recycler view below an included app bar, and binds no data of its own. The
 * toolbar binding is nested inside this one. Invalidation, pending checks, the lifecycle owner and
 * each rebind pass are forwarded to it, and a change to its header property sets this binding's
 * dirty bit. executeBindings clears the local flags and then runs the toolbar's bindings.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;

public class HeaderRecyclerBinding extends com.weldazo.devices.databinding.RecyclerListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included app bar binding at 1 and the recycler
        // view at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"devices_header_common_app_bar"}, new int[] {1}, new int[] {com.weldazo.devices.LayoutIds.devices_header_common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.recyclerView, 2);
    }
    /**
     * Bit 0x1 is a toolbar header change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HeaderRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar is field 0.
        super(bindingComponent, root, 1
            , (com.weldazo.devices.databinding.AppBarToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.weldazo.devices.databinding.AppBarToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.weldazo.devices.databinding.AppBarToolbarBinding Header, int fieldId) {
        // Returning true asks for a rebind. The only effect is that the toolbar's bindings run
        // again in executeBindings.
        if (fieldId == BindingVariables.header) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this layout are bound, so the toolbar's pass is the only work done here.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
