/*
 * Binds the pin-search screen, rooted at a CoordinatorLayout, to the thirty view fields of
 * EvtetroSearchBaseBinding. The constructor asks mapBindings for a 31-slot array in which slot 0
 * is the root and slots 1 to 30 come from viewIdMap. It casts each slot to its widget type, passes
 * them to the superclass and then ties the root view to this binding. There are no variables or
 * observed fields; dirtyFlags alone records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.weldazo.maps.R;
import androidx.core.widget.ContentLoadingProgressBar;

public class EvtetroSearchBinding extends EvtetroSearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Holds 30 id-to-slot entries numbered 1 to 30. R.id.coordinatorLayout takes slot 9 and is a
     * different view from the root CoordinatorLayout in slot 0.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.evtetro_search_app_bar, 1);
        viewIdMap.put(R.id.search_layout_parent, 2);
        viewIdMap.put(R.id.search_layout_child, 3);
        viewIdMap.put(R.id.search_icon, 4);
        viewIdMap.put(R.id.fragment_search_text, 5);
        viewIdMap.put(R.id.text_view_move_map_to_adjust_pin, 6);
        viewIdMap.put(R.id.image_view_pin, 7);
        viewIdMap.put(R.id.text_view_show_evtetro_pin, 8);
        viewIdMap.put(R.id.coordinatorLayout, 9);
        viewIdMap.put(R.id.bottom_sheet_behaviour, 10);
        viewIdMap.put(R.id.search_progress, 11);
        viewIdMap.put(R.id.text_view_no_data, 12);
        viewIdMap.put(R.id.data_layout, 13);
        viewIdMap.put(R.id.evtetro_pin_layout, 14);
        viewIdMap.put(R.id.text_view_evtetro_found_or_not, 15);
        viewIdMap.put(R.id.image_view_evtetro_pin, 16);
        viewIdMap.put(R.id.text_view_evtetro_pin, 17);
        viewIdMap.put(R.id.text_view_place_name, 18);
        viewIdMap.put(R.id.text_view_place_address, 19);
        viewIdMap.put(R.id.image_view_north_west_arrow, 20);
        viewIdMap.put(R.id.text_view_distance, 21);
        viewIdMap.put(R.id.nearby_evtetro_pin, 22);
        viewIdMap.put(R.id.text_view_could_not_found_or_not, 23);
        viewIdMap.put(R.id.text_view_evtetro_nearby, 24);
        viewIdMap.put(R.id.barrier, 25);
        viewIdMap.put(R.id.evtetro_pin_recycler_view, 26);
        viewIdMap.put(R.id.top_layout_only_button, 27);
        viewIdMap.put(R.id.create_evtetro_pin, 28);
        viewIdMap.put(R.id.bottom_layout_only_button, 29);
        viewIdMap.put(R.id.create_evtetro_pin_1, 30);
    }

    private final CoordinatorLayout rootLayout;

    /**
     * Read and written only inside synchronized(this), so invalidateAll, hasPendingBindings and
     * executeBindings see one value across threads; 0 means nothing is pending.
     */
    private long dirtyFlags = -1L;

    public EvtetroSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 31 covers slot 0 plus the 30 slots listed in viewIdMap, and it must grow with
        // any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includeBindings, viewIdMap));
    }

    private EvtetroSearchBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[25] (barrier) goes first and bindings[27] (top_layout_only_button) last. Each
        // cast must match the widget type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Barrier) bindings[25]
                , (LinearLayout) bindings[29]
                , (ConstraintLayout) bindings[10]
                , (CoordinatorLayout) bindings[9]
                , (TextView) bindings[28]
                , (TextView) bindings[30]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[5]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[14]
                , (RecyclerView) bindings[26]
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (MaterialCardView) bindings[2]
                , (ContentLoadingProgressBar) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[24]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[27]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root carried a tag that let mapBindings put it in slot 0. That tag is cleared here,
        // and setRootTag then stores this binding on the root view instead.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value without storing anything, since this binding has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. No view is written, so the call has no visible effect beyond
        // making hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns exactly bit 0x1 instead of OR-ing it in. requestRebind then schedules
            // executeBindings, which resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
