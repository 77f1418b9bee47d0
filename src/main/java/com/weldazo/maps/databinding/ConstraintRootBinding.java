/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and which declares no
 * variables. Construction tags the root and schedules one bind pass, and that pass only clears the
 * dirty flag, so the binding stays idle afterwards.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends PlainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;

    private final ConstraintLayout constraintRoot;
    private long mDirtyFlags = -1L;

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is used, holding the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViews));
    }

    @Override
    protected void executeBindings() {
        // There are no views or variables to update, so a bind pass just clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is accepted and ignored, returning true even for ids the layout
            // does not declare.
            return true;
    }

    private ConstraintRootBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapBindings located it, then marks the root as owned
        // by this binding.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
