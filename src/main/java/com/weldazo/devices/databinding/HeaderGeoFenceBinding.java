package com.weldazo.devices.databinding;

import com.weldazo.devices.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for a screen made of two included layouts. It forwards its click listener to the
 * geofence include.
 */
public class HeaderGeoFenceBinding extends ClickHeaderBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0 holds the includes, which are mapped to slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"devices_header_common_app_bar", "layout_no_geo_fence"},
            new int[] {1, 2}, new int[] {com.weldazo.devices.LayoutIds.devices_header_common_app_bar,
                    com.weldazo.devices.LayoutIds.layout_no_geo_fence});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ClickableItemBinding2 geoFenceBinding;
    private long mDirtyFlags = -1L;


    public HeaderGeoFenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HeaderGeoFenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field: the header binding is observed as field 0, and its changes arrive in
        // `onFieldChange`.
        super(bindingComponent, view, 1, (DevicesHeaderCommonAppBarBinding) bindings[1]);
        // Registers this binding as the include's parent, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.geoFenceBinding = (ClickableItemBinding2) bindings[2];
        setContainedBinding(this.geoFenceBinding);
        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (geoFenceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderFieldChange((com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderFieldChange(com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding headerBinding, int fieldId) {
        switch (fieldId) {
            // Header changes set 0x1. That bit only schedules a pass; the header rebinds itself
            // through `executeBindingsOn`.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the includes observe with the same owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        geoFenceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidate must reach the includes too, or they keep their old values.
        headerBinding.invalidateAll();
        geoFenceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;


        // 0x6 means listener changed or a full invalidate. Only the geofence include receives the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

                this.geoFenceBinding.setClickListener(clickListener);
        }
        // The includes run after their variables are set above, so they bind the new listener in
        // the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(geoFenceBinding);
    }
}
