/*
 * Binds the login screen layout. A relative-layout root holds an included common login header, an
 * email input, a login button with its text, an 'or' separator between two side views, and Google
 * and Facebook image buttons with a description text. The constructor maps fourteen slots, passes
 * the views to LoginBinding and registers the included header binding as a child. One variable,
 * the LoginFragment BindingCallback listener, can be set through setVariable or setListener, which
 * stores it in mListener.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.v2.LoginFragment;

public class FragmentLoginV2Binding extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Sets bit 0x1 when the header reports a change to all properties (fieldId 0); returning true
     * tells the framework to schedule a rebind.
     */
    private boolean onHeaderChanged(LoginCommonHeaderBinding localHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the root itself, so the header include is a direct child of the root and its
        // binding fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"layout_login_common_header"},
                new int[]{1},
                new int[]{R.layout.layout_login_common_header});
        sViewsWithIds = new SparseIntArray();
        // Plain id-only views fill slots 2 through 13; the constructor below picks them by these
        // indexes, so changing a slot here and not there casts the wrong view.
        sViewsWithIds.put(com.weldazo.maps.R.id.input_layout_email_phone, 2);
        sViewsWithIds.put(com.weldazo.maps.R.id.edit_text_email, 3);
        sViewsWithIds.put(com.weldazo.maps.R.id.login_button, 4);
        sViewsWithIds.put(com.weldazo.maps.R.id.login_btn_text, 5);
        sViewsWithIds.put(com.weldazo.maps.R.id.seperator, 6);
        sViewsWithIds.put(com.weldazo.maps.R.id.left_view, 7);
        sViewsWithIds.put(com.weldazo.maps.R.id.text_or, 8);
        sViewsWithIds.put(com.weldazo.maps.R.id.right_view, 9);
        sViewsWithIds.put(com.weldazo.maps.R.id.layout_social_sign, 10);
        sViewsWithIds.put(com.weldazo.maps.R.id.img_google, 11);
        sViewsWithIds.put(com.weldazo.maps.R.id.img_facebook, 12);
        sViewsWithIds.put(com.weldazo.maps.R.id.social_sign_up_discontinue_desc, 13);
    }

    public FragmentLoginV2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginV2Binding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow LoginBinding's parameter order, not slot order: the email text at slot
        // 3 comes first and the header binding at slot 1 second, for example.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (LoginCommonHeaderBinding) bindings[1]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
        );
        setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, the flag tied to no observed field, so a full invalidation leaves the
            // header bit alone; the header itself is invalidated separately just below.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts, for the listener; any other id returns
        // false so the caller knows the variable does not belong to this layout. A value of the
        // wrong type fails the cast with ClassCastException.
        if (33 == variableId) {
            setListener((LoginFragment.BindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable LoginFragment.BindingCallback listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onHeaderChanged((LoginCommonHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

}
