/*
 * Fills the SOS countdown layout's views into the parent ProgressToolbarBinding and keeps a
 * minimal rebind cycle with no bound data. mapBindings uses viewIdMap to place each view in a slot
 * of a seven-element array, with the root layout in slot 0. A single dirty bit, 0x1, is set by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class SosCountdownBinding extends ProgressToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers need not follow insertion order: the toolbar is 2 and the progress bar is
        // 3. R.id.text_view_cancel goes to slot 6, which the constructor passes as the fourth view
        // argument.
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.progressBarToday, 3);
        viewIdMap.put(R.id.sos_toolbar, 2);
        viewIdMap.put(R.id.text_view_count_down, 4);
        viewIdMap.put(R.id.text_view_tap_to_cancel, 5);
        viewIdMap.put(R.id.text_view_cancel, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public SosCountdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private SosCountdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ProgressBar) bindings[3], (Toolbar) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
