/*
 * Holds view references for a place info row and binds no data to them. The row has a pin image
 * and label, the place name and address, a direction arrow and a distance text. The constructors
 * map a 7-slot array by id, pass six views to the base class and request one rebind, which only
 * clears the dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PlaceInfoBinding2 extends BasePlaceInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
            /**
             * Bit 0 means full rebind; -1 sets every bit until invalidateAll runs in the
             * constructor.
             */
            private long dirtyFlags = -1;
    static {
        sIncludes = null;
        // Slots 1 to 6 all come from these ids, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_evtetro_pin, 1);
        sViewsWithIds.put(R.id.text_view_evtetro_pin, 2);
        sViewsWithIds.put(R.id.text_view_place_name, 3);
        sViewsWithIds.put(R.id.text_view_place_address, 4);
        sViewsWithIds.put(R.id.image_view_north_west_arrow, 5);
        sViewsWithIds.put(R.id.text_view_distance, 6);
    }
    public PlaceInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaceInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 5, the arrow image,
        // comes right after slot 1; a wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; no view properties are set.
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing is handled here.
        return false;
    }
}
