/*
 * Binds an edit-profile form rooted at a ConstraintLayout, with an included app bar header binding
 * plus name and mobile inputs, their layouts, a progress bar and a save TextView found by id. The
 * header is observed as local field 0: a change to it sets flag 0x1 through onFieldChange, while
 * invalidateAll sets 0x2 and also invalidates the header. hasPendingBindings, executeBindings and
 * setLifecycleOwner all forward to the header, so its pending work runs whenever this binding
 * executes. There are no variables, so executeBindings only clears the flags and runs the header.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditProfileBinding extends EditProfileBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Eight slots: the root at 0, the included header at 1 and six id views at 2 to 7.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Records that the root (slot 0) contains the header_common_app_bar layout, whose binding
        // goes into slot 1.
        includes.setIncludes(0
            , new String[] {"header_common_app_bar"}
            , new int[] {1}
            , new int[] {com.weldazo.maps.R.layout.header_common_app_bar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.weldazo.maps.R.id.text_input_layout_name, 2);
        viewsWithIds.put(com.weldazo.maps.R.id.edit_text_name, 3);
        viewsWithIds.put(com.weldazo.maps.R.id.text_input_layout_mobile, 4);
        viewsWithIds.put(com.weldazo.maps.R.id.edit_text_mobile, 5);
        viewsWithIds.put(com.weldazo.maps.R.id.text_view_save_edit, 6);
        viewsWithIds.put(com.weldazo.maps.R.id.progress_bar_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, reserved for the header. Slots follow the base constructor's parameter
        // order, not slot order: edit_text_mobile (slot 5) comes before edit_text_name (slot 3),
        // and the two EditTexts or two TextInputLayouts would still cast if swapped.
        super(bindingComponent, root, 1
            , (com.weldazo.maps.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the header's rebind requests go through this binding; it must run before
        // invalidateAll, which calls into the header.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation, separate from flag 0, which tracks only
                // header changes.
                mDirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind counts as pending here even when this binding's own flags are
        // zero.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so both layouts observe with the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id falls through and returns false.
                return onChangeHeader((com.weldazo.maps.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties, sets flag 0x1 and returns true to request a rebind;
     * any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeHeader(com.weldazo.maps.databinding.CommonAppBarBinding Header, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right after clearing this binding's flags, so both
        // update in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
