/*
 * Concrete binding for a route summary panel with a ConstraintLayout root, a scroll indicator
 * view, a title text, a close image and a RecyclerView, and no variables. Ids map to slots through
 * the static table, and the slots are cast into the superclass parameters. The empty binding pass
 * only clears the dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class RouteSummaryBinding3 extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_indicator_thumb, 1);
        viewsWithIds.put(R.id.textViewRouteSummary, 2);
        viewsWithIds.put(R.id.imageViewClose, 3);
        viewsWithIds.put(R.id.recycler_view_item, 4);
    }

    private long dirtyFlags = -1;

    public RouteSummaryBinding3(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // Four ids plus the root at slot 0 make an array of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RouteSummaryBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // The root at slot 0 is passed to the superclass as a ConstraintLayout, while
        // scroll_indicator_thumb at slot 1 is typed only as View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout is an inherited field set by the superclass call. Its layout tag is cleared
        // before setRootTag links this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
