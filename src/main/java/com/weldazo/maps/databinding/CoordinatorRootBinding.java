/*
 * Concrete binding for a layout whose only bound view is a root CoordinatorLayout, with no
 * variables. The constructor maps the view tree once, marks the binding dirty and requests a
 * rebind. executeBindings then just clears the dirty flag, so hasPendingBindings is true only
 * between invalidateAll and that pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class CoordinatorRootBinding extends SimpleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private final CoordinatorLayout coordinatorLayout;
    /**
     * -1 counts as dirty until the constructor's invalidateAll replaces it with 1; any nonzero
     * value means a bind is pending.
     */
    private long dirtyFlags = -1;

    public CoordinatorRootBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        // mapBindings fills a one-slot array. With no includes and no id table, the only entry is
        // the tagged root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private CoordinatorRootBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                   final View root,
                                   final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
