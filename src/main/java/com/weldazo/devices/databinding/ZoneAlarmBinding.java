/*
 * Binds the zone alarm screen, mapping a title, an entry/exit/both radio group, a second title, a
 * recycler view and a create-zone text from a ten-slot bindings array, plus an included
 * full-screen progress/error layout in slot 1. Two variables are tracked in mDirtyFlags: uiState
 * as bit 0x1 and resource as bit 0x2, with 0x4 set by invalidateAll. executeBindings passes
 * whichever changed into the included binding and then runs it. The included binding also shares
 * this binding's lifecycle owner, invalidation and pending-work check.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ZoneAlarmBinding extends RadioListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes the full-screen progress/error layout, whose binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_full_screen_progress_error"},
                new int[]{1},
                new int[]{com.weldazo.devices.LayoutIds.layout_full_screen_progress_error});
        // Ids for slots 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_event_title, 2);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_grp_zone_alert_event, 3);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_btn_zone_entry, 4);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_btn_zone_exit, 5);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_btn_both, 6);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_event_title2, 7);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.recycler_view_zone_alarm_item, 8);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_create_new_zone, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The only consumer of both variables; this binding writes none of its own views.
     */
    private final LottieResourceBinding progressErrorBinding;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ZoneAlarmBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ZoneAlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.progressErrorBinding = (com.weldazo.devices.databinding.LottieResourceBinding) bindings[1];
        setContainedBinding(this.progressErrorBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so the next pass sends resource and
            // uiState again.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so it rebinds when executeBindingsOn runs it.
        progressErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding runs it.
        if (progressErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casts to the setter's type. Any other id returns false.
        if (com.weldazo.devices.BindingVariables.uiState == variableId) {
            setUiState((com.weldazo.devices.ui.common.Refreshable) variable);
        }
        else if (com.weldazo.devices.BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable com.weldazo.devices.vo.Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            // Bit 0x2 sends the resource to the include again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable com.weldazo.devices.ui.common.Refreshable uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            // Bit 0x1 sends uiState again as the include's handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.uiState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock the setters use, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.ui.common.Refreshable uiState = this.mUiState;
        com.weldazo.devices.vo.Resource resource = this.mResource;

        // Example: after only setResource the mask is 0x2. Then 0x2 & 0x6 is nonzero and 0x2 & 0x5
        // is zero, so only the resource is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressErrorBinding.setResource(resource);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressErrorBinding.setHandler(uiState);
        }
        // Runs the include after its inputs are set in this pass.
        executeBindingsOn(progressErrorBinding);
    }
}
