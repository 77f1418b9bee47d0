/*
 * Wraps a frame container and an included common app bar, with no bound values of its own. Its
 * binding work only keeps the dirty state consistent and forwards invalidation, the lifecycle
 * owner, pending checks and execution to the included app bar binding.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;

public class ContainerHeaderBinding extends FrameContainerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 is the root, 1 is the included app bar, and 2 is the container found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{1},
                new int[]{R.layout.devices_header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public ContainerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included app bar
        // stored in includedLayout.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (DevicesHeaderCommonAppBarBinding) bindings[1]);
        // Links the include so that its rebind requests go through this binding.
        setContainedBinding(includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with bit 2, the full-bind bit, and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id reports success, known or not, although nothing is stored or rebound.
        return true;
    }

    private boolean onChangeHeader(DevicesHeaderCommonAppBarBinding includedLayout, int fieldId) {
        // Only BR._all on the app bar sets bit 1 and returns true; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((DevicesHeaderCommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the flags are simply cleared before the include
        // runs its own pending work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
