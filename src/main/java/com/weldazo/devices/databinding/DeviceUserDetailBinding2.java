/*
 * Maps a user-detail screen (app bar, toolbar, image, name, color views and dividers) into its
 * base binding without binding any data. All nine child views are found by id and the root by its
 * tag. Rebinding only clears the dirty flag.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class DeviceUserDetailBinding2 extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are filled by id. The slot given to each view here must match the index
        // used for it in the constructor's casts.
        sViewsWithIds.put(ViewIds.device_user_detail_appbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.device_user_image_icon, 3);
        sViewsWithIds.put(ViewIds.device_user_first_name, 4);
        sViewsWithIds.put(ViewIds.view_below_first_name, 5);
        sViewsWithIds.put(ViewIds.device_user_icon_color, 6);
        sViewsWithIds.put(ViewIds.device_user_icon_color_text_view, 7);
        sViewsWithIds.put(ViewIds.car_color, 8);
        sViewsWithIds.put(ViewIds.view_below_icon_color, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, since no variable is tracked.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every id without storing anything, so setVariable never reports an unknown
        // variable for this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

public DeviceUserDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private DeviceUserDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in the base constructor's own parameter order, so each cast's slot
        // index must agree with the id table. A mismatch fails with ClassCastException or hands
        // over the wrong view.
        super(bindingComponent, view, 0
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Id-mapped views keep their tags, and only the root's binding tag is cleared.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so this only resets the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
