/*
 * Drives an OdometerView from a nullable Float. setValue stores the number, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings unboxes the value and hands it to the
 * view's setReadingOf whenever either bit is set. The constructor maps a two-slot array: the root
 * LinearLayout and the odometer view.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;

public class OdometerBindingImpl extends OdometerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because both views are located by tag: the root in slot 0 and the odometer view in slot
     * 1.
     */
    @Nullable
    private static final SparseIntArray viewIndices = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public OdometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root plus the odometer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIndices));
    }
    private OdometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvivio.sdk.odometerview.OdometerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.odometerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type would fail at the Float cast.
        if (BindingVariables.value == variableId) {
            setValue((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable Float Value) {
        this.value = Value;
        synchronized(this) {
            // 0x1 lies inside mask 0x3, so setting the value makes the next pass rewrite the
            // reading.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a value set during the pass leaves a
        // bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Float value = this.value;
        float ratio = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into 0.0f, so a null value shows as 0 and a value of
                    // 42.5f is passed on unchanged.
                    ratio = androidx.databinding.ViewDataBinding.safeUnbox(value);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The reading is written on every dirty pass, even when the value has not changed.
            com.galvivio.sdk.odometerview.OdometerView.setReadingOf(this.odometerView, ratio);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
