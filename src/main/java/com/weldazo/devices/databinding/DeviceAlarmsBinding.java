/*
 * Binds a list screen whose root includes a full-screen progress and error layout. On each pass,
 * the resource and refresh handler set on this binding are passed down to that included binding.
 * The handler is not passed directly: it is wrapped in a reused ResourceListenerDelegate that
 * forwards refresh() calls. Dirty bits 0x1 (handler), 0x2 (resource) and 0x4 (invalidateAll)
 * decide which of the two values is pushed down.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceAlarmsBinding extends ResourceListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept across passes, so one delegate instance is reused and only retargeted when the handler
     * changes.
     */
    private DeviceAlarmsBinding.ResourceListenerDelegate mOldGenericListenerResourcemCommonHandler;
    private long mDirtyFlags = -1L;
    private final com.weldazo.devices.databinding.LottieResourceBinding progress;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_full_screen_progress_error"},
                                                new int[]{1},
                                                new int[]{com.weldazo.devices.R.layout.layout_full_screen_progress_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.R.id.recycler_view_device_alarms, 2);
    }

    public DeviceAlarmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the included progress layout at 1, and the recycler view,
        // found by id, at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceAlarmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.progress = (com.weldazo.devices.databinding.LottieResourceBinding) bindings[1];
        // Registers the included layout as a child binding, so its pending state and rebinding
        // follow this one.
        setContainedBinding(this.progress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the included layout has unbound changes.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both the 0x5 and 0x6 masks, so a full invalidation pushes both
                // the handler and the resource.
                mDirtyFlags = 4L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.weldazo.devices.BindingVariables.commonHandler == variableId) {
            setCommonHandler((com.weldazo.devices.ui.common.Refreshable) variable);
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setResource(@Nullable com.weldazo.devices.vo.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.ui.common.Refreshable commonHandler = this.commonHandler;
        com.weldazo.devices.vo.Resource resource = this.resource;
        DeviceAlarmsBinding.ResourceListenerDelegate GenericListenerResourcemCommonHandler = null;

        // Runs on a handler change or a full refresh. It wraps the handler and creates the
        // delegate on first use. With a null handler the local stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if(commonHandler != null) {
                        if(mOldGenericListenerResourcemCommonHandler == null) {
                            mOldGenericListenerResourcemCommonHandler = new com.weldazo.devices.databinding.DeviceAlarmsBinding.ResourceListenerDelegate();
                        }
                    // For a non-null handler, bindTarget returns the delegate itself, so the
                    // included layout always receives the same wrapper object.
                    GenericListenerResourcemCommonHandler = mOldGenericListenerResourcemCommonHandler.bindTarget(commonHandler);
                }
        }

        // Mask 0x6 is a resource change (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                this.progress.setResource(resource);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Passes null when no handler is set.
                this.progress.setHandler(GenericListenerResourcemCommonHandler);
        }
        // Runs the included layout's pending bindings within this pass.
        executeBindingsOn(progress);
    }

    @Override
    public void setCommonHandler(@Nullable com.weldazo.devices.ui.common.Refreshable commonHandler) {
        this.commonHandler = commonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.commonHandler);
        super.requestRebind();
    }

    // Forwards refresh() to the bound handler; bindTarget returns null when no handler is given.
    public static class ResourceListenerDelegate implements com.weldazo.devices.ui.common.Refreshable {
        /**
         * The handler that refresh() is forwarded to. It is replaced on every bindTarget call.
         */
        private com.weldazo.devices.ui.common.Refreshable value;
        @Override
        public void refresh() {
            value.refresh();
        }
        public ResourceListenerDelegate bindTarget(com.weldazo.devices.ui.common.Refreshable value) {
            this.value = value;
            // Returning null for a null target lets the caller hand null to the included layout
            // rather than a delegate with nothing to call.
            return value == null ? null : this;
        }
    }
}
