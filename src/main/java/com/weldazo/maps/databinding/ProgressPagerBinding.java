/*
 * Binds the fields of its parent binding type for a screen holding an included common app bar,
 * step text, a progress container with a progress indicator, and a pager that does not allow
 * swiping. The only observed object is the header binding. A change of the header object sets bit
 * 0x1, and invalidateAll sets bit 0x2 and invalidates the header too. executeBindings sets no
 * local views: it clears the flags and runs the header's pending bindings, so every pass reduces
 * to binding the header.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.view.ProgressIndicatorView;

public class ProgressPagerBinding extends ViewPagerProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Six slots: root 0, the header include on the root in slot 1, and ids mapped to slots 2
        // to 5. The constructor passes slots 5, 3, 1, 4 and 2 to the superclass in that order, so
        // reordering this table requires matching the casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{1}, new int[]{R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_step, 2);
        sViewsWithIds.put(R.id.container_progress, 3);
        sViewsWithIds.put(R.id.progress_indicator, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ProgressPagerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (NonSwipeableViewPager) bindings[5], (FrameLayout) bindings[3], (CommonAppBarBinding) bindings[1], (ProgressIndicatorView) bindings[4], (TextView) bindings[2]
        );
        // Makes the header a child of this binding, so the header's rebind requests are routed
        // here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding report pending work as well.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The header is invalidated directly, since executeBindingsOn only runs bindings that are
        // already marked pending.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(CommonAppBarBinding Input, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings observe with one owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs whatever the header has pending; this binding has no views of its own to update.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
