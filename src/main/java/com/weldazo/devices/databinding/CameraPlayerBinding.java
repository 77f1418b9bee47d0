/*
 * Binds the camera player layout. It finds sixteen child views plus the root RelativeLayout and
 * hands them to CameraBindingBase. It declares no variables, so a rebind has nothing to push and
 * only clears its dirty flag. Construction runs mapBindings over the root view. The private
 * constructor then casts each slot to its view type, clears the root tag and calls invalidateAll,
 * which schedules the first pass.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class CameraPlayerBinding extends CameraBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single flag
     * 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // fill slots 1 to 16, which matches the size 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_parent, 1);
        sViewsWithIds.put(ViewIds.appbar, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.frame_layout, 4);
        sViewsWithIds.put(ViewIds.video_view, 5);
        sViewsWithIds.put(ViewIds.image_view_half_full_mode, 6);
        sViewsWithIds.put(ViewIds.image_view_camera, 7);
        sViewsWithIds.put(ViewIds.image_view_back_full_mode, 8);
        sViewsWithIds.put(ViewIds.image_view_refresh, 9);
        sViewsWithIds.put(ViewIds.text_view_camera, 10);
        sViewsWithIds.put(ViewIds.current_location_car_button, 11);
        sViewsWithIds.put(ViewIds.layout_bottom, 12);
        sViewsWithIds.put(ViewIds.image_view_pointer, 13);
        sViewsWithIds.put(ViewIds.text_view_address, 14);
        sViewsWithIds.put(ViewIds.text_view_vehicle_speed, 15);
        sViewsWithIds.put(ViewIds.text_view_gps_signal, 16);
    }

    public CameraPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 17 slots. The private
        // constructor only casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CameraPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in its parameter order, not in slot order: slot 2 (appbar) is
        // passed first, slot 11 second, and slot 0 stays here as the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
        );
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass. It is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings, since only those two methods
            // write mDirtyFlags after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and nothing is stored; the method returns
        // true for every input.
        boolean variableSet = true;
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
