/*
 * Binds the search history layout, whose root LinearLayout holds a RecyclerView and a TextView
 * found by id. mapBindings fills three slots, and the constructor passes the text view (slot 2)
 * before the recycler (slot 1), the order the base constructor takes. The layout has no variables
 * or observed fields, so executing bindings only clears the pending flag that invalidateAll set.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

/**
 * Generated DataBinding for SearchHistory mapping to extension base class.
 */
public class SearchHistoryBinding extends RecyclerListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The slot numbers index the array returned by mapBindings; slot 0 is the root, which
        // needs no id entry.
        viewIdMap.put(R.id.recycler_search_history, 1);
        viewIdMap.put(R.id.history_container_button, 2);
    }

    private long pendingFlags = -1L;
    private final LinearLayout rootLayout;

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2]
                , (RecyclerView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; hasPendingBindings reports true until executeBindings clears it.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
