/*
 * Wraps a CoordinatorLayout that includes header_common_app_bar as a CommonAppBarBinding and holds
 * a NonSwipeableViewPager. It has no variables of its own. Its work is keeping the include in
 * step: invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all pass through
 * to includedAppBar. A change that the include reports on field 0 marks bit 1 here, so a rebind
 * runs. Bit 2 is the full invalidate.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import com.galvivio.app.base.views.NonSwipeableViewPager;

public class UpdateEmailPhoneBindingImpl extends NonSwipeablePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root slot 0 includes the header at slot 1, and the pager id takes slot 2, for a size
        // of 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{1}, new int[]{R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_email_phone_container_view_pager, 2);
    }

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags;

    public UpdateEmailPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UpdateEmailPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, includedAppBar, which onFieldChange routes as
        // case 0.
        super(bindingComponent, root, 1
                , (CommonAppBarBinding) bindings[1]
                , (NonSwipeableViewPager) bindings[2]
        );
        mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedAppBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing either bit is all the local work. Bits 1 and 2 both lead only to executing the
        // include below.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedAppBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The include is invalidated too, so it rebinds fully on the next pass.
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onHeaderCommonAppBarChanged(CommonAppBarBinding headerCommonAppBar, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true. Other field ids request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderCommonAppBarChanged((CommonAppBarBinding) object, fieldId);
            default:
                return false;
        }
    }
}
