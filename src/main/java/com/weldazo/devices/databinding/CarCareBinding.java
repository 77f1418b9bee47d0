/*
 * Binds the car care details screen. It maps a view pager, a radio group with three radio buttons,
 * an edit-details text view and one included layout bound by LottieResourceBinding. setHandler and
 * setResource store their value, set a dirty bit (0x1 for the handler, 0x2 for the resource) and
 * request a rebind; invalidateAll sets 0x4. executeBindings passes the resource to the included
 * binding. It passes the handler wrapped in a reused DelegatingCommonListener, or null, and then
 * runs the included binding's own bindings.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

/**
 * Binding implementation of the car care details view.
 */
public class CarCareBinding extends ApiCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    /**
     * Included binding taken from slot 1; it receives this screen's resource and wrapped handler.
     */
    private final LottieResourceBinding includedBinding;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so later binds
     * re-point the same listener instead of allocating a new one.
     */
    private CarCareBinding.DelegatingCommonListener listenerBinder;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    static {
        // Eight slots: 0 is the root, 1 is the include, and 2 to 7 are the views found by ID.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_full_screen_progress_error"}, new int[]{1}, new int[]{LayoutIds.layout_full_screen_progress_error});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ViewIds.device_car_care_view_pager, 2);
        sparseViewIds.put(ViewIds.device_car_care_radio_group, 3);
        sparseViewIds.put(ViewIds.device_car_care_car_detail_radio_button, 4);
        sparseViewIds.put(ViewIds.device_car_care_car_docs_radio_button, 5);
        sparseViewIds.put(ViewIds.device_car_care_driver_docs_radio_button, 6);
        sparseViewIds.put(ViewIds.text_view_edit_details, 7);
    }

    public CarCareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    private CarCareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioGroup) bindings[3], (NonSwipeableViewPager) bindings[2], (TextView) bindings[7]);
        this.includedBinding = ((LottieResourceBinding) bindings[1]);
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // Bit 0x2 marks the resource as changed.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears under the lock so a change arriving mid-bind is kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Refreshable handler = this.handler;
        CarCareBinding.DelegatingCommonListener listenerHandlerRefreshHandler = null;
        Resource resource = this.resource;
        // 0x5 means the handler changed or a full rebind was requested. With a null handler the
        // listener stays null, so the included binding receives null.
        if (((dirtyFlags & 0x5L) != 0) && (handler != null)) {

            // read handler != null ? handler::refresh : null
            CarCareBinding.DelegatingCommonListener listenerBinding = this.listenerBinder;
            //noinspection ConstantConditions
            if (listenerBinding == null) {
                listenerBinding = new CarCareBinding.DelegatingCommonListener();
                this.listenerBinder = listenerBinding;
            }
            // wrap returns the listener itself here, because the handler is known to be non-null.
            listenerHandlerRefreshHandler = listenerBinding.wrap(handler);
        }
        // 0x6 means the resource changed or a full rebind was requested. For example, after only
        // setResource the flags are 0x2, so this test passes, the 0x5 test fails, and the included
        // binding's handler is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setResource(resource);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.includedBinding.setHandler(listenerHandlerRefreshHandler);
        }
        // Runs the included binding after its variables are set, so it binds this pass's values.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setHandler(@Nullable Refreshable handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits with 0x4; that bit satisfies both
            // the 0x5 and 0x6 tests, so everything is rebound.
            this.dirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handler and resource are the only accepted variables; any other ID returns false.
        if (BindingVariables.handler == variableId) {
            setHandler((Refreshable) variable);
        } else if (BindingVariables.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A Refreshable that forwards refresh to whichever handler was last passed to wrap.
     */
    public static class DelegatingCommonListener implements Refreshable {
        private Refreshable delegate;

        /**
         * Stores the object even when it is null, but returns null in that case, so the caller
         * binds no listener at all.
         */
        public CarCareBinding.DelegatingCommonListener wrap(Refreshable object) {
            this.delegate = object;
            if (object == null)
                return null;
            return this;
        }

        @Override
        public void refresh() {
            this.delegate.refresh();
        }

    }

}
