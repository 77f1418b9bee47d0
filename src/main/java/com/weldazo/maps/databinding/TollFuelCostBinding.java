/*
 * Binds the toll and fuel cost screen: a constraint-layout root that holds an included common app
 * bar, a scroll view, toll and fuel sections, a toll recycler view and grand-total texts.
 * mapBindings fills a 21-slot array, with the app bar's binding in slot 1 and the plain views in
 * slots 2 to 20. The constructor passes them to the superclass fields in the superclass's own
 * order. The header binding is registered as contained, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. dirtyFlags uses 0x2 for a full
 * invalidation and 0x1 for a header change.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class TollFuelCostBinding extends TollFuelCostBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The root (index 0) includes the layout tagged "header_common_app_bar" and stores its
        // binding in slot 1. The constructor casts that slot to CommonAppBarBinding.
        includes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{1}, new int[]{R.layout.header_common_app_bar});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 20 hold plain views. The count of 21 in mapBindings and in IncludedLayouts
        // must stay larger than the highest slot, 20.
        viewsWithIds.put(R.id.nested_scroll_view, 2);
        viewsWithIds.put(R.id.layout_after_fuel_cost_calculated, 3);
        viewsWithIds.put(R.id.image_view_total_toll_cost, 4);
        viewsWithIds.put(R.id.text_view_toll_route, 5);
        viewsWithIds.put(R.id.text_view_number_of_toll, 6);
        viewsWithIds.put(R.id.image_view_show_hide_toll_info, 7);
        viewsWithIds.put(R.id.text_view_total_toll_fee, 8);
        viewsWithIds.put(R.id.recycler_view_toll, 9);
        viewsWithIds.put(R.id.layout_fuel_and_total_cost, 10);
        viewsWithIds.put(R.id.image_view_fuel_cost, 11);
        viewsWithIds.put(R.id.text_view_total_fuel_cost, 12);
        viewsWithIds.put(R.id.text_view_total_fuel_cost_display, 13);
        viewsWithIds.put(R.id.text_view_fuel_cost_info, 14);
        viewsWithIds.put(R.id.view1, 15);
        viewsWithIds.put(R.id.image_view_grand_total_cost, 16);
        viewsWithIds.put(R.id.text_view_grand_total, 17);
        viewsWithIds.put(R.id.text_view_grand_total_fee, 18);
        viewsWithIds.put(R.id.text_view_grand_total_info, 19);
        viewsWithIds.put(R.id.text_view_add_update_fuel_cost, 20);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TollFuelCostBinding(DataBindingComponent bindingComponent, View root) {
        // If a view is added to the tables, this count and the superclass argument list both need
        // the new slot, or the cast below will read the wrong view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private TollFuelCostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example, the
        // first three are slot 11 (fuel cost image), slot 16 (grand total image) and slot 7 (show
        // or hide toll info image). The argument 1 reserves the one observed local field, the
        // header.
        super(bindingComponent, root, 1, (ImageView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10], (NestedScrollView) bindings[2], (RecyclerView) bindings[9], (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[8], (CommonAppBarBinding) bindings[1], (View) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Routes the header's rebind requests through this binding, so the app bar updates in the
        // same pass as the screen.
        setContainedBinding(this.headerBinding);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full refresh reaches the app bar views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(CommonAppBarBinding headerBinding, int fieldId) {
        // A fieldId of 0 is the library's all-fields id. It sets bit 0x1 and returns true so that
        // a rebind is scheduled; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so any lifecycle-aware values in the app bar
        // follow this screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the header runs, so a change that arrives during the
            // header's pass schedules a new pass.
            this.dirtyFlags = 0;
        }
        // Executes the header's pending bindings now, in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

}
