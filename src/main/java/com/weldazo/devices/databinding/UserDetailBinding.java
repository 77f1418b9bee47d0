/*
 * Binds a Refreshable handler and a Resource onto an included full-screen progress and error
 * layout inside a user detail screen. The outer layout has no expressions of its own. setHandler
 * and setResource store their values, set bit 0 or bit 1 and request a rebind. executeBindings
 * then forwards the values to the included LottieResourceBinding, wrapping the handler in a
 * reusable ResourceHandlerImpl, and runs the included binding's pass synchronously at the end.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the included binding.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.common.Refreshable;

public class UserDetailBinding extends ResourceDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized to the full 8-slot count. The include sits under the root at
        // index 0, fills slot 1 and is inflated from layout_full_screen_progress_error.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_full_screen_progress_error"}, new int[]{1}, new int[]{LayoutIds.layout_full_screen_progress_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.user_detail_constraint_layout, 2);
        sViewsWithIds.put(ViewIds.image_view_icon_user_detail, 3);
        sViewsWithIds.put(ViewIds.user_detail_text_view, 4);
        sViewsWithIds.put(ViewIds.user_detail_header_text_view, 5);
        sViewsWithIds.put(ViewIds.add_edit_user_detail_text_view, 6);
        sViewsWithIds.put(ViewIds.view_below_icon_color, 7);
    }

    /**
     * setContainedBinding registers the included binding in the constructor, so its rebind
     * requests go through this binding.
     */
    @Nullable
    private final LottieResourceBinding mboundView11;
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: handler changed, bit 1: resource changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public UserDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 8 slots: 0 is the root, 1 is the included layout's binding, and 2 to 7 are
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
        );
        this.mboundView11 = (com.weldazo.devices.databinding.LottieResourceBinding) bindings[1];
        this.setContainedBinding(this.mboundView11);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the owner on to the included binding as well, after the base class has stored it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 1. Only the resource step and the final executeBindingsOn run for this bit, and the
     * handler wrapper is left as it is.
     */
    @Override
    public void setResource(@Nullable final com.weldazo.devices.vo.Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Refreshable handler = this.mHandler;
        com.weldazo.devices.vo.Resource resource = this.mResource;
        // Holds either null or the reused wrapper, and becomes what the included binding receives
        // as its handler.
        UserDetailBinding.ResourceHandlerImpl androidViewViewOnClickHandlerAndroidViewG = null;
        // 0x5 matches bit 0 (handler) or bit 2 (full rebind). For example, after setResource alone
        // the mask is 0x2, so this block and the setHandler call below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (handler != null) {
                androidViewViewOnClickHandlerAndroidViewG = (mHandlerOnClickHandler == null) ? (mHandlerOnClickHandler = new UserDetailBinding.ResourceHandlerImpl()) : mHandlerOnClickHandler;
                androidViewViewOnClickHandlerAndroidViewG = androidViewViewOnClickHandlerAndroidViewG.wrap(handler);
            }
        }
        // 0x6 matches bit 1 or bit 2, so the resource is pushed after setResource or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setResource(resource);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setHandler(androidViewViewOnClickHandlerAndroidViewG);
        }
        // Runs the included binding's pending work now, so the values just handed to it are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }

    /**
     * Created on the first pass that has a non-null handler and reused on later passes.
     */
    private UserDetailBinding.ResourceHandlerImpl mHandlerOnClickHandler;

    /**
     * Sets bit 0, notifies observers of the handler property and schedules a rebind.
     */
    @Override
    public void setHandler(@Nullable final com.weldazo.devices.ui.common.Refreshable handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    /**
     * Pending work in the included binding counts too, so this returns true while either binding
     * has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Also invalidates the included binding, so the executeBindingsOn call at the end of the next
     * pass rewrites all of its views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Handles the handler and resource ids; any other id returns false with no state changed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setHandler((com.weldazo.devices.ui.common.Refreshable) variable);
        } else if (BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Forwards refresh requests to the currently bound handler.
    public static class ResourceHandlerImpl implements Refreshable {
        private com.weldazo.devices.ui.common.Refreshable value;

        /**
         * With a non-null value it returns the same instance, so executeBindings hands the reused
         * wrapper to the included binding.
         */
        public ResourceHandlerImpl wrap(com.weldazo.devices.ui.common.Refreshable value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Calls refresh on whichever handler was wrapped last.
         */
        @Override
        public void refresh() {
            this.value.refresh();
        }
    }
}
