/*
 * Binds a layout with an icon and two driver text views that declares no variables. mapBindings
 * fills four slots: the root at 0, then the icon and the two texts at 1 to 3, and the views go to
 * the superclass. The only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears, so a binding pass updates no view.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class DriverInfoBinding extends IconTextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; these views have ids but no
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView10, 1);
        sViewsWithIds.put(ViewIds.text_view_driver_name, 2);
        sViewsWithIds.put(ViewIds.text_view_driver_number, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all ones; the constructor's invalidateAll reduces it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public DriverInfoBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private DriverInfoBinding(DataBindingComponent component, @NonNull View view,
                              @NonNull Object[] objects) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(component, view, 0, (ImageView) objects[1], (TextView) objects[2], (TextView) objects[3]);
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
     * Returns true for any id and stores nothing, as the layout has no variables.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

}
