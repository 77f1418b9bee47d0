/*
 * Binds a device screen with a toolbar and done text, a device list with a progress overlay shown
 * before connection, and a panel after connection. The panel shows name, battery, brightness
 * controls, an accident-detection switch, version info and contact and getting-started actions.
 * Nothing is bound to data. The constructor locates 22 views, and the dirty-flag methods only
 * track whether the initial empty pass has run.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class NavisorDevicesBinding2 extends NavisorBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; ids map to slots 1 through 21, and slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.navisor_devices_toolbar, 2);
        sViewsWithIds.put(R.id.text_view_done, 3);
        sViewsWithIds.put(R.id.layout_before_connected, 4);
        sViewsWithIds.put(R.id.recycler_navisor_devices, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
        sViewsWithIds.put(R.id.progress_wheel, 7);
        sViewsWithIds.put(R.id.layout_after_connected, 8);
        sViewsWithIds.put(R.id.image_view_navisor_logo, 9);
        sViewsWithIds.put(R.id.text_view_device_name, 10);
        sViewsWithIds.put(R.id.text_view_battery, 11);
        sViewsWithIds.put(R.id.image_view_battery, 12);
        sViewsWithIds.put(R.id.text_view_brightness, 13);
        sViewsWithIds.put(R.id.image_view_manual, 14);
        sViewsWithIds.put(R.id.image_view_auto, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.text_view_accident_detection, 17);
        sViewsWithIds.put(R.id.switch_accident_detection, 18);
        sViewsWithIds.put(R.id.text_view_version_info, 19);
        sViewsWithIds.put(R.id.text_view_add_emergency_contact, 20);
        sViewsWithIds.put(R.id.text_view_add_get_start, 21);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public NavisorDevicesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * No observables are registered (zero local fields reach the super constructor), so there is
     * never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flags is what makes hasPendingBindings
     * return false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only between construction or invalidateAll and the next pass.
     */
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
     * Sets the single flag and schedules a pass, which only clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private NavisorDevicesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts follow the superclass's parameter order rather than slot order; for example,
        // the auto image in slot 15 comes before the battery image in slot 12. Twelve arguments
        // are TextViews or ImageViews and three are ConstraintLayouts, so a swap still compiles
        // silently.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.SeekBar) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.pnikosis.materialishprogress.ProgressWheel) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.Switch) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
        );
        // The root is not a superclass field, so it is kept here, and its binding tag is cleared.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the root view to this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

}
