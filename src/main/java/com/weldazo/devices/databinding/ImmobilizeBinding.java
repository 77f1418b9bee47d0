/*
 * Binds a progress-button layout that has no variables. The constructor places the status text,
 * circular progress indicator and button into slots 1 to 3 by view id and hands them to
 * ProgressButtonBinding. Every later rebind only clears the pending flag and leaves the views
 * untouched.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.R;
import com.weldazo.devices.util.customview.circularprogress.CircularProgressIndicator;

public class ImmobilizeBinding extends ProgressButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ImmobilizeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private ImmobilizeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[3], (CircularProgressIndicator) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding holds no variables: every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // There are no includes; all three child views are found through viewIdMap.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_immobilize_status, 1);
        viewIdMap.put(R.id.circular_progress, 2);
        viewIdMap.put(R.id.button_immobilize, 3);
    }
}
