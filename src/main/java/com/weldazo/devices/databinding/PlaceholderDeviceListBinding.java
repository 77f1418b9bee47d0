/*
 * Holds references to twelve shimmer placeholder views under a LinearLayout root. They form three
 * rows, and each row has icon_left, title, op1 and icon_right views. All twelve are found by id
 * through sViewsWithIds and passed to the ShimmerPlaceholderBinding base. There are no variables
 * or expressions, so executeBindings only clears the dirty mask set by invalidateAll, and
 * setVariable accepts any id without storing anything.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class PlaceholderDeviceListBinding extends ShimmerPlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the row order: 1 to 4 for the first row, 5 to 8 for the second and 9 to 12 for
     * the third. With the root in slot 0 that makes the 13 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.placeholder_device_list_icon_left1, 1);
        sViewsWithIds.put(ViewIds.placeholder_device_list_title1, 2);
        sViewsWithIds.put(ViewIds.placeholder_device_list_op11, 3);
        sViewsWithIds.put(ViewIds.placeholder_device_list_icon_right1, 4);
        sViewsWithIds.put(ViewIds.placeholder_device_list_icon_left2, 5);
        sViewsWithIds.put(ViewIds.placeholder_device_list_title2, 6);
        sViewsWithIds.put(ViewIds.placeholder_device_list_op12, 7);
        sViewsWithIds.put(ViewIds.placeholder_device_list_icon_right2, 8);
        sViewsWithIds.put(ViewIds.placeholder_device_list_icon_left3, 9);
        sViewsWithIds.put(ViewIds.placeholder_device_list_title3, 10);
        sViewsWithIds.put(ViewIds.placeholder_device_list_op13, 11);
        sViewsWithIds.put(ViewIds.placeholder_device_list_icon_right3, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PlaceholderDeviceListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PlaceholderDeviceListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments are grouped by kind rather than by row: left icons from slots 1, 5 and 9,
        // right icons from 4, 8 and 12, op1 views from 3, 7 and 11, then titles from 2, 6 and 10.
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the twelve placeholders were located by id, not by tag.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass has nothing to write, and clearing the mask is what stops hasPendingBindings from
     * returning true.
     */
    @Override
    protected void executeBindings() {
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

    /**
     * Sets bit 0, the only bit this binding uses, then schedules the pass that clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
