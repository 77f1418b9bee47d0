/*
 * Concrete camera layout binding with no bound variables. The static id table tells mapBindings
 * which views to collect, and the private constructor hands them to the base class. A single
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it because there are no expressions to evaluate.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class CameraLayoutBindingImpl extends CameraLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so
        // these three views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.add_files_layout, 1);
        sViewsWithIds.put(ViewIds.image_container, 2);
        sViewsWithIds.put(ViewIds.camera, 3);
    }
    private final RelativeLayout rootLayout;

    public CameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 passed to mapBindings is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields. The casts follow the id table, not the parameter
        // order: camera is slot 3 and the image container is slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so any invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a pending rebind is reported until the constructor's
     * invalidateAll narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
