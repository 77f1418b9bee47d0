/*
 * Binds the change-password layout by filling an 18-slot array from the inflated root. Slot 0 is
 * the root RelativeLayout, slot 1 is the included header binding, and slots 2 to 17 are the views
 * found through the id table. The private constructor casts each slot into the superclass fields.
 * pendingFlags records dirty state: bit 1 means the header changed, 2 means a full refresh.
 * Invalidation, pending checks, lifecycle and execution are each passed on to the header binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

/**
 * Generated DataBinding for ChangePassword with the included login header (LoginCommonHeaderBinding) as toolbarInclude.
 */
public class ChangePasswordBindingImpl extends com.weldazo.maps.databinding.ChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // The size 18 covers the root, the include and 16 mapped views, and must match the 18
        // passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(18);
        // Includes declared under layout position 0 (the root) are stored at slot 1, which is why
        // bindings[1] is cast to LoginCommonHeaderBinding below.
        includes.setIncludes(0, new String[] { "layout_login_common_header" }, new int[] { 1 }, new int[] { R.layout.layout_login_common_header });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.inputOldPassword, 3);
        viewIdMap.put(R.id.editTextOldPassword, 4);
        viewIdMap.put(R.id.inputPassword, 5);
        viewIdMap.put(R.id.editTextPassword, 6);
        viewIdMap.put(R.id.inputReenterPassword, 7);
        viewIdMap.put(R.id.editTextReEnterPassword, 8);
        viewIdMap.put(R.id.linear_layout_password_strength, 9);
        viewIdMap.put(R.id.progress_bar_weak, 10);
        viewIdMap.put(R.id.progress_bar_avrage, 11);
        viewIdMap.put(R.id.progress_bar_strong, 12);
        viewIdMap.put(R.id.progress_bar_very_strong, 13);
        viewIdMap.put(R.id.text_view_password_strength, 14);
        viewIdMap.put(R.id.buttonContinueParent, 15);
        viewIdMap.put(R.id.buttonContinue, 16);
        viewIdMap.put(R.id.buttonContinueText, 17);
    }

    /**
     * Starting at -1L sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    private long pendingFlags = -1L;
    private final RelativeLayout rootLayout;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange sends to
        // onHeaderChanged. The casts must follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[16]
                , (FrameLayout) bindings[15]
                , (TextView) bindings[17]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[8]
                , (LoginCommonHeaderBinding) bindings[1]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (LinearLayoutCompat) bindings[9]
                , (ProgressBar) bindings[11]
                , (ProgressBar) bindings[12]
                , (ProgressBar) bindings[13]
                , (ProgressBar) bindings[10]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[14]
        );

        // Registers the header as a contained binding so its changes can reach this binding's
        // flags.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, since a full refresh covers a header change.
            pendingFlags = 2L;
        }
        // The header is a separate binding with its own flags, so it must be invalidated as well.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; the header is checked only when this binding is clean.
            if (pendingFlags != 0) return true;
        }
        if (toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LoginCommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(LoginCommonHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the binding dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // execution sets them again.
            pendingFlags = 0;
        }

        // The header's pending bindings are run here. This layout has no bound expressions of its
        // own.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
