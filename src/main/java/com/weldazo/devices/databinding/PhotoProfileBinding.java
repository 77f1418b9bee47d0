/*
 * Wraps a photo view, a loading progress bar, a user name text view and an included common app
 * bar, with no bound values of its own. The included app bar binding is kept in emptyStateLayout.
 * Invalidation, the lifecycle owner, pending checks and execution are all forwarded to it, and a
 * change reported for it sets bit 1.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.ui.care.DeviceContentLoadingProgressBar;

import uk.co.senab.photoview.PhotoView;

public class PhotoProfileBinding extends PhotoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 is the include, and 2 to 4 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{1},
                new int[]{R.layout.devices_header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.user_name_text_view, 4);
    }

    public PhotoProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included app bar held
        // as emptyStateLayout.
        super(bindingComponent, root, 1, (DevicesHeaderCommonAppBarBinding) bindings[1], (PhotoView) bindings[2], (DeviceContentLoadingProgressBar) bindings[3], (TextView) bindings[4]);
        // Links the include so that its rebind requests go through this binding.
        setContainedBinding(emptyStateLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-bind bit; the include is invalidated as well, so both rebind
            // completely.
            mDirtyFlags = 2L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id, known or not, reports success without storing anything.
        return true;
    }

    private boolean onChangeHeader(DevicesHeaderCommonAppBarBinding emptyStateLayout, int fieldId) {
        // Only BR._all on the app bar sets bit 1 and returns true; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((DevicesHeaderCommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // There is nothing of its own to bind, so the flags are cleared and then the include runs
        // its pending work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyStateLayout);
    }
}
