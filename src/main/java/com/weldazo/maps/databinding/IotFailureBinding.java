/*
 * Concrete binding for an IoT failure screen with no bindable variables. mapBindings fills seven
 * slots: the root ConstraintLayout and six identified views. The constructor passes the six views
 * to GuidelineFormBinding and keeps the root. Afterwards the overrides only set a single dirty
 * flag to 1 on invalidation and back to 0 on execution.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class IotFailureBinding extends GuidelineFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // sIncludes is null, so mapBindings resolves no included layouts for this view.
        sIncludes = null;

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iot_failure_image, 1);
        sparseIntArray.put(R.id.iot_failure_title, 2);
        sparseIntArray.put(R.id.iot_failure_description, 3);
        sparseIntArray.put(R.id.guideline, 4);
        sparseIntArray.put(R.id.iot_failure_call_btn, 5);
        sparseIntArray.put(R.id.iot_failure_email_btn, 6);
    }

    public IotFailureBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private IotFailureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is guideline (slot 4), call button (5), description (3), email
        // button (6), image (1), then title (2).
        super(bindingComponent, view, 0, (Guideline) bindings[4], (AppCompatButton) bindings[5], (TextView) bindings[3], (AppCompatButton) bindings[6], (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }
}
