/*
 * Maps the route-continue layout's seven views into the parent's fields and keeps a minimal rebind
 * cycle with no bound data. mapBindings puts the root at slot 0 and the six ids at slots 1 to 6.
 * The private constructor passes them to the parent by type, in the parent's argument order rather
 * than slot order. invalidateAll sets the single dirty bit 0x1, and executeBindings clears it and
 * writes nothing.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class RouteContinueBinding extends AbstractRouteContinueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // For example, R.id.buttonContinue goes to slot 5, which the constructor passes first, as
        // a ConstraintLayout.
        viewIdMap.put(R.id.scroll_indicator_thumb, 1);
        viewIdMap.put(R.id.image_view_assistance, 2);
        viewIdMap.put(R.id.textViewRouteSummary, 3);
        viewIdMap.put(R.id.text_view_name, 4);
        viewIdMap.put(R.id.buttonContinue, 5);
        viewIdMap.put(R.id.buttonContinueText, 6);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public RouteContinueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private RouteContinueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (android.widget.TextView) bindings[6],
                (ImageView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        // Clears the mapping tag on rootLayout before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed fields, since the local field count is 0, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
