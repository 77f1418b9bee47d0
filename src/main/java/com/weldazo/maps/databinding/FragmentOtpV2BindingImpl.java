/*
 * Binds an OTP layout whose LinearLayout root includes a shared login header layout. This binding
 * has no variables of its own, so its bind pass just clears its flags and then runs the included
 * header's bindings. Pending-state checks, invalidation and lifecycle owner changes are all passed
 * on to the header binding, so the two stay in step.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.view.PinView;

public class FragmentOtpV2BindingImpl extends FragmentOtpV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots are sized here. setIncludes places the layout_login_common_header
        // include, found inside the root at slot 0, into slot 1 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_login_common_header"}, new int[]{1}, new int[]{R.layout.layout_login_common_header});
        // These six views have no binding tags and are located by id into slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextOtp, 2);
        sViewsWithIds.put(R.id.layout_submit, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.btn_text, 6);
        sViewsWithIds.put(R.id.resendOtp, 7);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentOtpV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included header binds in the same pass as this binding.
        executeBindingsOn(this.loginCommonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header has pending bindings.
        if (this.loginCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is this binding's full-rebind bit. The header is invalidated as well, so both
            // bind on the next pass.
            mDirtyFlags = 2L;
        }
        this.loginCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the contained header binding registered by setContainedBinding in
            // the constructor.
            case 0:
                return onHeaderChanged((LoginCommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(LoginCommonHeaderBinding HeaderBinding, int fieldId) {
        // Marks bit 0x1 for a whole-object change (field id 0) from the header. No code here reads
        // that bit beyond hasPendingBindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every variable id is accepted and ignored.
            return true;
    }

    private FragmentOtpV2BindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 1 reserves the single slot used for the contained header binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (PinView) bindings[2]
            , (LoginCommonHeaderBinding) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[7]
            );
        // Registers the header under local field 0 so its changes arrive at onFieldChange.
        setContainedBinding(this.loginCommonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind for both this binding and the header.
        invalidateAll();
    }

}
