/*
 * Binds a camera layout that has no variables. It maps a root ConstraintLayout, a SurfaceView, a
 * ProgressBar, a LinearLayout and a RecyclerView into fields. Apart from that it only keeps the
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it,
 * because there are no values to push into the views.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ViewIds;

public class CameraPreviewBinding extends FragmentDeviceCameraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    static {
        // Nothing is included; the four child views are found by ID into slots 1 to 4, and slot 0
        // holds the root.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ViewIds.playerView, 1);
        sparseViewIds.put(ViewIds.loader_video, 2);
        sparseViewIds.put(ViewIds.linearLayout5, 3);
        sparseViewIds.put(ViewIds.camera_buttons_recycler, 4);
    }

    public CameraPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (LinearLayout) bindings[3], (ProgressBar) bindings[2], (SurfaceView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step; it is what makes hasPendingBindings return
        // false after a bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

}
