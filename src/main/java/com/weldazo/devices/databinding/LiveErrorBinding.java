/*
 * Passes an ErrorActionListener into an included error layout. setErrors, or setVariable with the
 * errors id, stores the listener and marks bit 2. executeBindings hands the listener to the
 * included ErrorDialogBinding through setErrorModel when bit 2 or the full-bind bit 4 is set, then
 * runs that binding's pending work. Invalidation, the lifecycle owner and pending checks are
 * forwarded to the include as well.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.ui.common.errors.ErrorActionListener;

public class LiveErrorBinding extends ErrorsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Two slots: 0 is the root and 1 is the included error layout; sViewsWithIds is null
        // because no view is reached by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_device_live_error_inactive"}, new int[]{1},
                new int[]{R.layout.layout_device_live_error_inactive});
        sViewsWithIds = null;
    }

    public LiveErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included error layout
        // stored in errorsLayout.
        super(bindingComponent, root, 1, (ErrorDialogBinding) bindings[1]);
        setContainedBinding(errorsLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-bind bit and falls inside the mask 6 checked in executeBindings.
            mDirtyFlags = 4L;
        }
        errorsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeLiveError(ErrorDialogBinding ErrorDialogBinding, int fieldId) {
        // Only BR._all sets bit 1; that bit is outside mask 6, so it leads to executeBindingsOn
        // but not to setErrorModel.
        if (fieldId == com.weldazo.devices.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveError((ErrorDialogBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the errors id is accepted, and others return false; a value that is not an
        // ErrorActionListener fails the cast.
        if (com.weldazo.devices.BR.errors == variableId) {
            setErrors((ErrorActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrors(@Nullable ErrorActionListener Errors) {
        // A null listener is stored as is and passed on to setErrorModel unchanged.
        this.mErrors = Errors;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.errors);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setErrors call during this pass marks
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorActionListener errors = this.mErrors;

        // Mask 6 means bit 2 (errors) or bit 4 (full bind). For example, the constructor leaves
        // the flags at 4, so the first pass calls setErrorModel even before setErrors has been
        // called.
        if ((dirtyFlags & 6) != 0) {
            errorsLayout.setErrorModel(errors);
        }
        // Runs after setErrorModel so the include binds the listener it was just given.
        executeBindingsOn(errorsLayout);
    }
}
