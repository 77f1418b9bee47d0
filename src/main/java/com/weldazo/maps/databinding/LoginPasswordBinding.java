package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class LoginPasswordBinding extends TextInputFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // All five child views are found by id into slots 1 to 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.input_layout_password, 1);
        sViewsWithIds.put(R.id.edit_text_password, 2);
        sViewsWithIds.put(R.id.btn_all_set, 3);
        sViewsWithIds.put(R.id.text_view_forgot_pass, 4);
        sViewsWithIds.put(R.id.textView8, 5);
    }

    public LoginPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the pass's only
            // effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass. Here 1 is used because there are no variable
            // bits to combine.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private LoginPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base class order differs from slot order: slot 3 is the button, slot 2 the edit text,
        // slot 1 its layout, and slots 5 and 4 the text views.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requests a first pass, whose only effect is to clear the flag.
        invalidateAll();
    }

}
