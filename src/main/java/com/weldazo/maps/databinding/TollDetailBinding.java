/*
 * Binds a toll detail layout with a name text, an info text, a drop-down image and a nested
 * constraint layout. The nested layout holds label and value texts for cost, distance, duration,
 * emergency and amenities, plus a barrier. The constructor locates the fifteen child views and
 * hands them to TollDetailBindingBase. No variables are bound, so rebinds only clear the dirty
 * bit.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class TollDetailBinding extends TollDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Labels sit at slots 5 to 9, the barrier at 10 and values at 11 to 15, so each value's
        // slot is its label's slot plus six.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_toll_name, 1);
        viewsWithIds.put(R.id.image_view_drop_down, 2);
        viewsWithIds.put(R.id.text_view_toll_info, 3);
        viewsWithIds.put(R.id.layout_more_detail_info, 4);
        viewsWithIds.put(R.id.text_view_cost_label, 5);
        viewsWithIds.put(R.id.text_view_distance_label, 6);
        viewsWithIds.put(R.id.text_view_duration_label, 7);
        viewsWithIds.put(R.id.text_view_emergency_label, 8);
        viewsWithIds.put(R.id.text_view_amenities_label, 9);
        viewsWithIds.put(R.id.barrier, 10);
        viewsWithIds.put(R.id.text_view_cost, 11);
        viewsWithIds.put(R.id.text_view_distance, 12);
        viewsWithIds.put(R.id.text_view_duration, 13);
        viewsWithIds.put(R.id.text_view_emergency, 14);
        viewsWithIds.put(R.id.text_view_amenities, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TollDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 16 holds the root at slot 0 and the child views at slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private TollDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which puts each value before its
        // label (amenities 15 then 9, cost 11 then 5, and so on), not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the children are found by id.
        this.rootLayout.setTag(null);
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
            // No variables, so every id is accepted and ignored.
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
            // The rebind has no view updates; clearing the bit makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
