/*
 * Binds a set-password layout that has no variables. A static table maps nine view ids to slots
 * 1–9 of the bindings array, the root ConstraintLayout takes slot 0, and the constructor passes
 * the slot views to the superclass in a fixed order. With nothing to bind, executeBindings only
 * clears the dirty flag, and invalidateAll just sets it and asks for a pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

public class SetPasswordBinding extends LoginFormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put maps a layout view id to its index in the array that mapBindings fills. Indices
        // must stay unique and below the count of 10 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_set_password_heading, 1);
        sViewsWithIds.put(R.id.text_view_skip_set_password, 2);
        sViewsWithIds.put(R.id.text_view_password_description, 3);
        sViewsWithIds.put(R.id.text_view_input_layout_new_password, 4);
        sViewsWithIds.put(R.id.text_view_new_password, 5);
        sViewsWithIds.put(R.id.text_view_password_contain, 6);
        sViewsWithIds.put(R.id.text_view_input_layout_confirm_password, 7);
        sViewsWithIds.put(R.id.text_view_confirm_password, 8);
        sViewsWithIds.put(R.id.button_set_password, 9);
    }

    public SetPasswordBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange returning false. Arguments follow the superclass order rather than the
        // slot order; for example, slot 9 goes first.
        super(bindingComponent, view, 0, (TextView) bindings[9],
                (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass just resets the flag, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
