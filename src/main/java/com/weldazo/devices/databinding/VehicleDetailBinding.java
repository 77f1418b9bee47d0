/*
 * Binds a vehicle details screen whose only data-driven part is an included progress and error
 * layout. A Resource and a retry Refreshable set here are forwarded to that included binding,
 * while the twelve id-mapped views go to the FragmentCarCareBinding superclass untouched. Setters
 * record dirty bits and request a rebind; executeBindings forwards only what changed, then runs
 * the included binding's pending work in the same pass. The handler is passed on wrapped in a
 * lazily created HandlerHolder, so later handler changes reuse that one object.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.common.Refreshable;

public class VehicleDetailBinding extends FragmentCarCareBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count passed to mapBindings; the include row says root slot 0
        // contains one included layout, bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[] {"layout_full_screen_progress_error"},
            new int[] {1}, new int[] {LayoutIds.layout_full_screen_progress_error});
        // Ids map to slots 2 through 13, so slot 0 is the root RelativeLayout, slot 1 the included
        // binding, and every other slot one of these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.vehicle_detail_layout, 2);
        sViewsWithIds.put(ViewIds.vehicle_image, 3);
        sViewsWithIds.put(ViewIds.text_vehicle_detail, 4);
        sViewsWithIds.put(ViewIds.text_vehicle_add_detail, 5);
        sViewsWithIds.put(ViewIds.vehicle_document_layout, 6);
        sViewsWithIds.put(ViewIds.image_vehicle_documents, 7);
        sViewsWithIds.put(ViewIds.text_vehicle_document, 8);
        sViewsWithIds.put(ViewIds.text_document_add_details, 9);
        sViewsWithIds.put(ViewIds.driver_detail_layout, 10);
        sViewsWithIds.put(ViewIds.image_driver_details, 11);
        sViewsWithIds.put(ViewIds.text_driver_details, 12);
        sViewsWithIds.put(ViewIds.textView14, 13);
    }
    private final android.widget.RelativeLayout mboundView0;
    private com.weldazo.devices.databinding.VehicleDetailBinding.HandlerHolder handlerHolder;
    private final com.weldazo.devices.databinding.LottieResourceBinding includedLayoutProgress;

    public VehicleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VehicleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order the superclass constructor lists its views, not in slot
        // order; for instance slot 10, the driver detail layout, comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.includedLayoutProgress = (com.weldazo.devices.databinding.LottieResourceBinding) bindings[1];
        setContainedBinding(this.includedLayoutProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which passes both the 0x5 and 0x6 tests, so the first pass
                // sends both handler and resource to the included layout.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it rebinds from scratch together with
        // this one.
        includedLayoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding runs it
        // through executeBindingsOn.
        if (includedLayoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids differ from the setter names: retryHandler maps to setHandler and infoResource to
        // setResource; any other id returns false.
        if (BindingVariables.retryHandler == variableId) {
            setHandler((com.weldazo.devices.ui.common.Refreshable) variable);
        }
        else if (BindingVariables.infoResource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.weldazo.devices.ui.common.Refreshable Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setResource(com.weldazo.devices.vo.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.infoResource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        includedLayoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.ui.common.Refreshable handlerModel = this.handler;
        com.weldazo.devices.vo.Resource resourceModel = this.resource;
        com.weldazo.devices.databinding.VehicleDetailBinding.HandlerHolder handlerModelHandlerHolder = null;

        // 0x5 covers a handler change or the first pass; a null handler leaves the local null, so
        // the included layout is then given null instead of a holder.
        if ((dirtyFlags & 0x5L) != 0 && handlerModel != null) {
            // one holder is created lazily and reused across rebinds
            com.weldazo.devices.databinding.VehicleDetailBinding.HandlerHolder holder = handlerHolder;
            if (holder == null) {
                holder = new com.weldazo.devices.databinding.VehicleDetailBinding.HandlerHolder();
                handlerHolder = holder;
            }
            handlerModelHandlerHolder = holder.setHandler(handlerModel);
        }
        // Example: after setResource alone the dirty bits are 0x2, so 0x2 & 0x6 resends the
        // resource while 0x2 & 0x5 = 0 leaves the included handler as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayoutProgress.setResource(resourceModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.includedLayoutProgress.setHandler(handlerModelHandlerHolder);
        }
        // Runs the included binding's pending bindings now, inside this pass, rather than waiting
        // for its own scheduled rebind.
        executeBindingsOn(includedLayoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): resource
        flag 2 (0x4L): initial binding
    flag mapping end*/
    public static class HandlerHolder implements com.weldazo.devices.ui.common.Refreshable {
        private Refreshable handler;
        /**
         * Returns this for a non-null value and null otherwise, so callers can pass the result
         * straight on; executeBindings calls it only with a non-null handler.
         */
        public HandlerHolder setHandler(Refreshable value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void refresh() {
            // Delegates to the handler most recently set, so the included layout keeps one stable
            // object while the target can change.
            this.handler.refresh();
        }
        
    }
    
}
