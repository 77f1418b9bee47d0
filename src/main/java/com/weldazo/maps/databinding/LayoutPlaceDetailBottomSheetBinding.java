/*
 * Binds the place-detail bottom sheet. A constraint-layout root holds type, symbol, closing time,
 * rating value, review count, distance, link and time texts, a rating bar, and a TabLayout over a
 * ViewPager2. It has no includes and observes no fields, so its binding state is a single dirty
 * bit that invalidateAll sets and executeBindings clears, with no views updated in between.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class LayoutPlaceDetailBottomSheetBinding extends PlaceDetailBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here and only the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_type_of_place, 1);
        sViewsWithIds.put(R.id.text_view_symbol, 2);
        sViewsWithIds.put(R.id.text_view_closing_time, 3);
        sViewsWithIds.put(R.id.text_view_rating_in_value, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.text_view_reviewing_number, 6);
        sViewsWithIds.put(R.id.text_view_distance, 7);
        sViewsWithIds.put(R.id.text_view_evtetro_link, 8);
        sViewsWithIds.put(R.id.text_view_time, 9);
        sViewsWithIds.put(R.id.tab_layout_one, 10);
        sViewsWithIds.put(R.id.pager_2, 11);
    }

    public LayoutPlaceDetailBottomSheetBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve slots: slot 0 is the root, and slots 1 to 11 come from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutPlaceDetailBottomSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields because nothing is observed; the root at slot 0 is passed as the first
        // view, so the superclass holds it and this class keeps no root field of its own.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                , (android.widget.RatingBar) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag, 0x1, replacing the all-ones start value, then asks for a rebind
            // that will do no more than clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no local fields, so no change notice can mark anything dirty here.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: there are no expressions to evaluate, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
