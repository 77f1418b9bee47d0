/*
 * Binding for a marker view: a constraint root holding one marker image. It has no variables or
 * expressions, so each rebind only clears the dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class NavigationMarkerBinding extends NavigationMarkerRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The marker image's id maps to slot 1, while the root takes slot 0 through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_navigation_marker, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NavigationMarkerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavigationMarkerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        // The root is held in a private field, and only its binding tag is cleared before
        // setRootTag stores this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x1 replaces the all-ones starting value, so the first check still
                // reports pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so resetting the flags ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flags
    private  long dirtyFlags = 0xffffffffffffffffL;
}
