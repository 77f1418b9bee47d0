/*
 * Binds a share-location screen made of an included common app bar and a frame container under a
 * relative layout root. The constructor maps three slots, registers the included header as a
 * contained binding and invalidates everything. Invalidation, pending checks, lifecycle owner and
 * execution all cascade to that header binding. A change the header reports sets this binding's
 * own dirty bit.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ShareLocationBinding2 extends com.weldazo.maps.databinding.ContentFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root layout that hosts the include, 1 is the included
        // app bar, and 2 is the share container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[]{"header_common_app_bar"}
            , new int[]{1}
            , new int[]{com.weldazo.maps.R.layout.header_common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.maps.R.id.share_container, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShareLocationBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included header, which onFieldChange treats as slot
        // 0.
        super(bindingComponent, root, 1
            , (com.weldazo.maps.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
        );
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass. The header is invalidated as well, so both rebind
            // together.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a caller that checks hasPendingBindings sees
        // the whole tree.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe lifecycle-aware data on the same lifecycle
        // as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((com.weldazo.maps.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(com.weldazo.maps.databinding.CommonAppBarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                // Field id 0 from the header sets bit 0x1 and returns true so a rebind is
                // requested. Other ids are ignored.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags before running the header's bindings means a change that arrives
        // mid-pass sets fresh bits for the next pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
