/*
 * Binds a row layout that holds an icon image and a name text, and has no variables or expressions
 * to evaluate. The static map puts the two child views in slots 1 and 2 of the bindings array,
 * slot 0 being the root container, and the private constructor casts those slots into the
 * superclass fields. Binding state is one dirty bit: invalidateAll sets it and executeBindings
 * clears it, so a rebind pass does no view work.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class CategoryItemBinding extends ImageTextRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers here must match the casts in the private constructor and stay below the count 3
     * passed to mapBindings, which also covers the root in slot 0.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cat_icon_imageview, 1);
        viewIds.put(R.id.cat_name_textview, 2);
    }

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
        );
        // The container is the root in slot 0; its tag is cleared once mapping has used it.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout has no variables, so bit 0x1 is the only flag; any non-zero value means a
            // pass is pending.
            dirtyFlags = 1 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
