/*
 * Wires an error screen with two support buttons and an included header binding. Both buttons get
 * ClickHandler listeners once, on invalidateAll, and each click reads mErrorModel at that moment
 * and calls onCallSupport or onEmailSupport if it is not null. The included header is treated as a
 * child binding: its pending bindings run inside executeBindings, and invalidation, pending checks
 * and the lifecycle owner are forwarded to it.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.common.errors.ErrorActionListener;

public class ErrorDeviceListBindingImpl extends ErrorDialogBinding implements ClickHandler.ClickTarget {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        String[] DevicesHeaderCommonAppBarBinding = {"devices_header_common_app_bar"};
        int[] DevicesHeaderCommonAppBarBinding_0 = {3};
        int[] DevicesHeaderCommonAppBarBinding_1 = {LayoutIds.devices_header_common_app_bar};
        // Six binding slots; the view in slot 0 includes the header layout, whose binding is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, DevicesHeaderCommonAppBarBinding, DevicesHeaderCommonAppBarBinding_0, DevicesHeaderCommonAppBarBinding_1);

        // Slots 4 and 5 are found by view id; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(ViewIds.error_device_list_inactive_title, 4);
        sViewsWithIds.put(ViewIds.error_device_list_inactive_description, 5);
    }

    // views
    private final ConstraintLayout errorLayout;
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener2;
    /**
     * 0x1 means the header binding changed, 0x2 the error model and 0x4 invalidateAll; the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;

    public ErrorDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange maps to the included
        // header binding.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (DevicesHeaderCommonAppBarBinding) bindings[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setContainedBinding(this.dismissButton);
        this.errorLayout = (ConstraintLayout) bindings[0];
        this.errorLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new ClickHandler(this, 2);
        this.onClickListener2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The model is read at click time, so a model set after the listeners were attached is
        // still used; with a null model the click does nothing.
        if (callbackArg_0 == 1) {

            com.weldazo.devices.ui.common.errors.ErrorActionListener errorModel = this.mErrorModel;
            // errorModel != null
            boolean errorModelJavaLangObjectNull = false;

            errorModelJavaLangObjectNull = (errorModel) != (null);
            if (errorModelJavaLangObjectNull) {
                errorModel.onEmailSupport();
            }
        } else if (callbackArg_0 == 2) {

            com.weldazo.devices.ui.common.errors.ErrorActionListener errorModel = this.mErrorModel;
            // errorModel != null
            boolean errorModelJavaLangObjectNull = false;

            errorModelJavaLangObjectNull = (errorModel) != (null);
            if (errorModelJavaLangObjectNull) {
                errorModel.onCallSupport();
            }
        }
    }

    @Override
    public void setErrorModel(ErrorActionListener ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized (this) {
            // Sets 0x2, which executeBindings does not test: the listeners read the model when
            // clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.errorModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.onClickListener1);
            this.secondaryButton.setOnClickListener(this.onClickListener2);
        }
        // Runs regardless of the dirty bits, so the header's own pending changes are applied in
        // the same pass as this layout.
        ViewDataBinding.executeBindingsOn(this.dismissButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header binding is dirty.
        if (this.dismissButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.dismissButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeDismissState((DevicesHeaderCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeDismissState(DevicesHeaderCommonAppBarBinding DismissState, int fieldId) {
        // Only a change of the whole header binding (_all) marks this binding dirty; any specific
        // field id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes lifecycle-aware data with the same owner.
        this.dismissButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.errorModel == variableId) {
            setErrorModel((ErrorActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
