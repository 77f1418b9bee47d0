/*
 * Binds the claim screen layout to the fields of its parent binding type: a constraint layout root
 * holding a progress view, an app bar, a toolbar and a recycler view. The layout has no variables
 * or observed fields, so the binding cycle tracks only one dirty value. invalidateAll sets it to
 * 1, and executeBindings clears it without touching any view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class ClaimActivityBinding extends AppBarRecyclerBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and the constructor casts slots 1 to 4 by position, so changing an index here means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claim_progress, 1);
        sViewsWithIds.put(R.id.claim_app_bar, 2);
        sViewsWithIds.put(R.id.claim_toolbar, 3);
        sViewsWithIds.put(R.id.claim_recycler_view_item, 4);
    }

    public ClaimActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClaimActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2], (View) bindings[1], (RecyclerView) bindings[4], (Toolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the inflater left on the root, and setRootTag then
        // links the root back to this binding.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing, so no variable ever causes a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
