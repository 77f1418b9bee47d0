/*
 * Binds a password login screen whose header comes from an included layout, and treats that header
 * as its one observed field. Changes the header reports mark this binding dirty, and invalidateAll
 * and setLifecycleOwner pass through to the header. hasPendingBindings also asks the header, and
 * executeBindings only clears the local flags before running the header's own bindings. The static
 * block fills the include and id tables that mapBindings uses to put each view at a fixed array
 * index.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

public class LoginPasswordBinding2 extends NameInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    /**
     * Bit 1 marks a header change and bit 2 a full invalidate. Either one only leads to the header
     * being rebound.
     */
    private long mDirtyFlags = -1L;

    public LoginPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included header. Array index 1 holds that
        // header's binding, and indices 2 to 6 hold the views named in the static block.
        super(bindingComponent, root, 1, (TextView) bindings[6], (TextInputEditText) bindings[3], (LoginCommonHeaderBinding) bindings[1], (TextInputLayout) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[4]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links the header binding to this binding as its container.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onHeaderFieldChange(LoginCommonHeaderBinding header, int fieldId) {
        // Only field id 0 from the header counts as a change. Other ids return false and leave the
        // flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's pass runs the
        // header's bindings.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header is invalidated as well, so a full rebind also redraws it.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included header, is the only local field, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderFieldChange((LoginCommonHeaderBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included header on the same lifecycle as this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so clearing the flags is all the local work there is.
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = iVar;
        // Root index 0 includes layout_login_common_header, and that layout's binding goes to
        // array index 1.
        iVar.setIncludes(0, new String[]{"layout_login_common_header"}, new int[]{1}, new int[]{R.layout.layout_login_common_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps a view to its array index: 2 the password layout, 3 the password field, 4
        // the forgot-password text, 5 the login button container and 6 the button text. These
        // indices match the casts in the constructor.
        sparseIntArray.put(R.id.inputPassword, 2);
        sViewsWithIds.put(R.id.editTextPassword, 3);
        sViewsWithIds.put(R.id.textForgotPassword, 4);
        sViewsWithIds.put(R.id.place_login_button, 5);
        sViewsWithIds.put(R.id.btn_text, 6);
    }
}
