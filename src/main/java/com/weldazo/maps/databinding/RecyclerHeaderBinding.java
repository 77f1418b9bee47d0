/*
 * Binds a list screen made of a LinearLayout container, a RecyclerView and an included
 * header_common_app_bar layout whose CommonAppBarBinding is held as a child. The child occupies
 * local field 0, so onFieldChange routes its change notices to onHeaderChanged, which sets bit 1.
 * Execution, pending checks, invalidation and the lifecycle owner are all forwarded to the header
 * binding so that it updates together with this one.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class RecyclerHeaderBinding extends ListWithHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header include lives in the container at slot 0 and its binding fills slot 1, while
        // the RecyclerView takes slot 2.
        sIncludes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{1}, new int[]{R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, which onFieldChange treats as field 0,
        // the header binding.
        super(bindingComponent, root, 1, (CommonAppBarBinding) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.headerBinding);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and returns true only when the reported id is 0. Any other id is ignored and
     * returns false.
     */
    private boolean onHeaderChanged(CommonAppBarBinding statusBar, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // This binding's own flags are cleared without being inspected, and the only work is
        // running the header's pending bindings.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The header is invalidated before the rebind is requested, so the next pass redoes the
        // header too.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onHeaderChanged((CommonAppBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        return handled;
    }
}
