/*
 * Holds the views of a place-result row and hands them to the superclass, with the root
 * ConstraintLayout at slot 0 of a ten-slot map and the rest found by id. No variables or observed
 * fields are declared, so the dirty flag only tracks whether the first pass has run: invalidateAll
 * sets it, executeBindings clears it, and no view is written.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PlaceResultItemBinding extends ItemPlaceResultBinding {

    /**
     * The layout has no include tags, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 9 are located by view id; the constructor passes them up in a different
        // order, so a slot number and its constructor argument must change together.
        viewIdMap.put(R.id.text_view_distance, 1);
        viewIdMap.put(R.id.item_place_result_place_name, 2);
        viewIdMap.put(R.id.item_place_result_cadbury, 3);
        viewIdMap.put(R.id.item_place_result_reviews_layout, 4);
        viewIdMap.put(R.id.item_place_result_rating_bar, 5);
        viewIdMap.put(R.id.item_place_result_place_address, 6);
        viewIdMap.put(R.id.item_place_result_added_by_layout, 7);
        viewIdMap.put(R.id.text_view_added_by, 8);
        viewIdMap.put(R.id.item_place_result_added_by_user_name, 9);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout5;
    private long dirtyFlags = -1L;


    public PlaceResultItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private PlaceResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (RatingBar) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root, found through its binding tag; the tag is cleared once the view is
        // held in a field.
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
