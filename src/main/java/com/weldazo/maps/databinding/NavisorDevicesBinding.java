/*
 * Concrete binding for a device screen with a ConstraintLayout root, an app bar with a toolbar,
 * several images, a SeekBar, a button and several texts, and no variables. A static table maps
 * twelve ids to array slots 1 to 12, and the constructor casts those slots into the superclass
 * parameters. The binding's only ongoing work is tracking its dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class NavisorDevicesBinding extends VideoButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Twelve ids plus the root at slot 0 give the array size of 13 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.navisor_devices_toolbar, 2);
        viewsWithIds.put(R.id.image_view_navisor_logo, 3);
        viewsWithIds.put(R.id.text_view_device_name, 4);
        viewsWithIds.put(R.id.text_view_battery, 5);
        viewsWithIds.put(R.id.image_view_battery, 6);
        viewsWithIds.put(R.id.text_view_brightness, 7);
        viewsWithIds.put(R.id.image_view_manual, 8);
        viewsWithIds.put(R.id.image_view_auto, 9);
        viewsWithIds.put(R.id.progressBar, 10);
        viewsWithIds.put(R.id.text_view_accident_detection, 11);
        viewsWithIds.put(R.id.switch_accident_detection_new, 12);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public NavisorDevicesBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private NavisorDevicesBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        // Parameter order differs from slot order: image_view_auto (slot 9) comes second and
        // image_view_manual (slot 8) fourth. progressBar (slot 10) must be a SeekBar and
        // switch_accident_detection_new (slot 12) a Button, or the cast fails.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (Toolbar) bindings[2]
                , (SeekBar) bindings[10]
                , (Button) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. The rebind only resets the flag, so this
        // binding writes no view values.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
