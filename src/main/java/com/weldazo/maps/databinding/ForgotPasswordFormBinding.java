/*
 * Concrete binding for the forgot-password form. mapBindings collects the root ConstraintLayout
 * and four identified views into a five-slot array. The private constructor casts slots 1 to 4
 * into the ForgotPasswordBinding fields and keeps the root. With no variables, the overrides only
 * set and clear one dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

public class ForgotPasswordFormBinding extends ForgotPasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true from construction until executeBindings sets the flag to 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root, so the four ids take 1 to 4 and mapBindings is given a
        // size of 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.input_layout_first_name, 1);
        sparseIntArray.put(R.id.edit_text_first_name, 2);
        sparseIntArray.put(R.id.btn_next, 3);
        sparseIntArray.put(R.id.text_view_forgot_pass, 4);
    }

    public ForgotPasswordFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Order follows the superclass: button (slot 3), edit text (2), input layout (1), then
        // text view (4).
        super(bindingComponent, view, 0, (AppCompatButton) objArr[3], (TextInputEditText) objArr[2], (TextInputLayout) objArr[1], (TextView) objArr[4]);

        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);

        // setRootTag ties this binding to the view, and invalidateAll then queues the first pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }
}
