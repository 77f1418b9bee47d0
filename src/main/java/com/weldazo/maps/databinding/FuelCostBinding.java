/*
 * Binds a fuel-cost form of 26 mapped slots, including a shared app-bar header included in the
 * root, and holds no variables of its own. The private constructor passes 25 of the slots to the
 * superclass in its parameter order, keeps slot 0 as the root and registers the header as a
 * contained binding. Header changes arrive through onFieldChange and set bit 1, and invalidateAll
 * sets bit 2. The binding pass, pending check, invalidation and lifecycle calls are all forwarded
 * to the header.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class FuelCostBinding extends FragmentFuelCostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Only slot 0, the root, hosts an include: the header_common_app_bar layout, whose binding
        // lands in slot 1.
        sIncludes.setIncludes(
                0
                , new String[]{"header_common_app_bar"}
                , new int[]{1}
                , new int[]{R.layout.header_common_app_bar});
        // Slots 2 to 25 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_before_fuel_cost_calculated, 2);
        sViewsWithIds.put(R.id.layout_toll_info, 3);
        sViewsWithIds.put(R.id.layout_toll_layout, 4);
        sViewsWithIds.put(R.id.text_view_toll_lebel, 5);
        sViewsWithIds.put(R.id.text_view_toll_fee, 6);
        sViewsWithIds.put(R.id.image_view_rupee_symbol, 7);
        sViewsWithIds.put(R.id.layout_distance, 8);
        sViewsWithIds.put(R.id.text_view_distance_lebel, 9);
        sViewsWithIds.put(R.id.text_view_distance, 10);
        sViewsWithIds.put(R.id.image_view_distance, 11);
        sViewsWithIds.put(R.id.layout_duration, 12);
        sViewsWithIds.put(R.id.text_view_duration_lebel, 13);
        sViewsWithIds.put(R.id.text_view_duration, 14);
        sViewsWithIds.put(R.id.image_view_duration, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.text_view_select_fuel_type, 17);
        sViewsWithIds.put(R.id.recycler_view_fuel_type, 18);
        sViewsWithIds.put(R.id.image_view_auto_graph, 19);
        sViewsWithIds.put(R.id.edit_text_average, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.image_view_rupee, 22);
        sViewsWithIds.put(R.id.edit_text_cost, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.text_view_calculate, 25);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1L;

    public FuelCostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override

    protected void executeBindings() {
        // No variables are bound, so only the flags are cleared before the header runs its own
        // pending bindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags or the header's pending state say so.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The header is marked fully dirty too, so it is rebound along with this binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the single observed field given to the superclass; other
        // ids are ignored.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(CommonAppBarBinding Header, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which asks for a rebind; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    private final ConstraintLayout rootLayout;

    private FuelCostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at its position in the superclass constructor, so this
        // order must match that parameter list.
        super(bindingComponent, root, 1
                , (EditText) bindings[20]
                , (EditText) bindings[23]
                , (CommonAppBarBinding) bindings[1]
                , (ImageView) bindings[19]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[22]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[16]
                , (View) bindings[21]
                , (View) bindings[24]
        );
        // The header is linked to this binding before the root is taken and the first invalidation
        // is scheduled.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
