/*
 * Binds a layout holding one item-name text view that declares no variables. mapBindings fills two
 * slots, the root at 0 and the text view at 1, and the text view is passed to the superclass. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class ItemNameBinding2 extends SingleTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The item-name view has an id but no expression, so it is listed here to land in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemName, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all ones; the constructor's invalidateAll reduces it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemNameBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemNameBinding2(DataBindingComponent component, @NonNull View view,
                             @NonNull Object[] objects) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle and
        // returns false.
        super(component, view, 0, (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every id, as the layout has no variables.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

}
