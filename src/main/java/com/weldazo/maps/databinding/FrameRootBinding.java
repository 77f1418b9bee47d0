/*
 * Binds a layout whose only mapped view is a FrameLayout root and which declares no variables. The
 * bind pass only clears the dirty flag, and every variable id is accepted and ignored.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameRootBinding extends EmptyBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;

    private final FrameLayout frameRoot;
    private long mDirtyFlags = -1L;

    public FrameRootBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is used, holding the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViews));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears pending state.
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
            // Bit 1 is the single dirty bit used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for every id, including ids the layout lacks.
            return true;
    }

    private FrameRootBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the root's binding tag, links the root to this binding and schedules the one
        // empty pass.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
