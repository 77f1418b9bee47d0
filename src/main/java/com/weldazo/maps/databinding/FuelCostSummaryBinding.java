/*
 * Maps the fuel cost summary layout into seventeen view references for the base class and keeps
 * the root itself. It binds no data. The public constructor collects the views into an 18-slot
 * array by id. The private constructor casts each slot into the base constructor's parameters and
 * requests one rebind. That rebind only clears the single dirty bit. After it, hasPendingBindings
 * stays false until invalidateAll is called again, because nothing else sets the bit.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class FuelCostSummaryBinding extends BaseFuelCostSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
            /**
             * Bit 0 is the only flag and means a full rebind is pending; starting at -1 sets every
             * bit until invalidateAll replaces it in the constructor.
             */
            private long dirtyFlags = -1;
    static {
        sIncludes = null;
        // Slots 1 to 17 are all found by id, so only slot 0, the root, is handled separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_cost_summary, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.layout_fuel_cost_summary, 3);
        sViewsWithIds.put(R.id.text_view_fuel_type_selected, 4);
        sViewsWithIds.put(R.id.image_view_edit, 5);
        sViewsWithIds.put(R.id.text_view_fuel_efficiency_summary, 6);
        sViewsWithIds.put(R.id.text_view_fuel_cost, 7);
        sViewsWithIds.put(R.id.text_view_toll_route, 8);
        sViewsWithIds.put(R.id.text_view_number_of_toll, 9);
        sViewsWithIds.put(R.id.text_view_total_toll_fee, 10);
        sViewsWithIds.put(R.id.recycler_view_toll, 11);
        sViewsWithIds.put(R.id.text_view_total_fuel_cost, 12);
        sViewsWithIds.put(R.id.text_view_total_fuel_cost_display, 13);
        sViewsWithIds.put(R.id.text_view_fuel_cost_info, 14);
        sViewsWithIds.put(R.id.text_view_grand_total, 15);
        sViewsWithIds.put(R.id.text_view_grand_total_fee, 16);
        sViewsWithIds.put(R.id.text_view_grand_total_info, 17);
    }
    public FuelCostSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FuelCostSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2
        // (image_view_close) comes before slot 1 (text_view_cost_summary), and a slot of another
        // view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit and schedules a pass, which
                // executeBindings turns back to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change is ever handled.
        return false;
    }
}
