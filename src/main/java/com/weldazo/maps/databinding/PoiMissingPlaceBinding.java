/*
 * Binds the card that offers to add a missing place, found in point-of-interest results, to its
 * views, and has no data variables. mapBindings fills a 5-slot array: slot 0 holds the root card,
 * and slots 1 to 4 hold a relative layout, a title, a subtitle and an image. The constructor
 * passes these to the superclass fields in its own order, then marks the binding dirty and
 * schedules a rebind. Because nothing is observed, that rebind only resets the dirty flags.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PoiMissingPlaceBinding extends AddMissingPlaceItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id maps to a slot number. The superclass receives slot 1 as the relative layout and
        // slot 4 as the image, and it receives slot 3 before slot 2.
        viewsWithIds.put(R.id.fragment_poi_result_missing_place, 1);
        viewsWithIds.put(R.id.fragment_poi_result_missing_place_title, 2);
        viewsWithIds.put(R.id.fragment_poi_result_missing_place_sub_title, 3);
        viewsWithIds.put(R.id.fragment_poi_result_missing_place_image, 4);
    }
    private long dirtyFlags = -1L;

    public PoiMissingPlaceBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must be larger than the highest slot, 4, or storing that view would overflow
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PoiMissingPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (RelativeLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to find the root card.
        this.cardView.setTag(null);


        setRootTag(root);
        // Sets bit 0x1 so that hasPendingBindings is true until the scheduled executeBindings
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
