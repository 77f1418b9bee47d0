/*
 * Wraps a banner layout of two image views inside a ConstraintLayout root, passing the images to
 * BannerItemBinding and keeping the root locally. There are no variables or expressions, so the
 * dirty flag only tracks whether the first pass has run: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class YatraBannerBinding extends BannerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is image_view_yatra and slot 2 image_view_cross; the constructor passes slot 2 to
        // the superclass before slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_yatra, 1);
        sViewsWithIds.put(R.id.image_view_cross, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;
    public YatraBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YatraBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        // The root comes from slot 0 and keeps its own field because the superclass receives only
        // the two images.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return (variableSet);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so a pass only clears the flag set by invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
