/*
 * Binds a layout with a nested scroll view that holds a relative layout, which in turn holds a
 * no-data view and a recycler view; both of those go to RecyclerViewBinding. It has no variables,
 * so the binding only locates views and clears its single dirty bit on each rebind.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class NoDataRecyclerBinding extends RecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the scroll view at slot 0 and the relative layout at slot 1, and
        // the array size 4 covers them.
        viewsWithIds.put(R.id.no_data_view, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    private long mDirtyFlags = -1L;

    public NoDataRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private NoDataRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Unlike the other views, this one keeps a non-null tag, "nested", after binding, so any
        // code that reads the scroll view's tag still finds that value.
        this.scrollView.setTag("nested");
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update, so clearing the bit is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
