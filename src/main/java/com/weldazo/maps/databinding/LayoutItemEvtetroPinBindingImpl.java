/*
 * Binds a layout whose only mapped view is its LinearLayout root, which the parent keeps as
 * container. With a null id table and a single slot, nothing else is looked up, and a rebind only
 * clears the dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemEvtetroPinBindingImpl extends LayoutItemEvtetroPinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 leaves the binding pending from construction until the first executeBindings sets it to
     * 0.
     */
    private long dirtyFlags = -1L;

    public LayoutItemEvtetroPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot holds just the root; sViewsWithIds is null because no child view is looked up
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the pass that resets the flag; the pass updates no views.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    private LayoutItemEvtetroPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // container holds slot 0, the root view, so its binding tag is cleared before this binding
        // is recorded on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
