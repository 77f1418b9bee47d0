/*
 * Connects the map POI list screen to the base class fields and passes all binding work to two
 * embedded header bindings. The static tables register both includes under the app bar in slot 1
 * and map the remaining views by id. The private constructor casts the slots, registers the
 * headers as contained bindings, clears three lookup tags and invalidates everything. Afterwards,
 * a change reported by either header sets its own flag bit. executeBindings then clears the flags
 * and runs both headers' pending bindings in turn, and hasPendingBindings and setLifecycleOwner
 * also consult both.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class MapPoiListBinding extends BaseMapPoiListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // bit 0: header search view changed, bit 1: what/where view changed, bit 2: full rebind
            private long dirtyFlags = -1;
    static {
        // Index 1 is the AppBarLayout hosting both includes: header_search_view fills slot 5 and
        // header_search_view_what_where slot 6; the 20 must equal the slot count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[]{"header_search_view", "header_search_view_what_where"}
            , new int[]{5, 6}
            , new int[]{R.layout.header_search_view, R.layout.header_search_view_what_where});
        // Slots 0, 1, 2, 5 and 6 are not in this map: the root, the app bar, the FrameLayout and
        // the two includes are reached another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout, 3);
        sViewsWithIds.put(R.id.layout_empty_state, 4);
        sViewsWithIds.put(R.id.container_main, 7);
        sViewsWithIds.put(R.id.poi_list_show_btn, 8);
        sViewsWithIds.put(R.id.poi_list_bg_view, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.strip_layout, 11);
        sViewsWithIds.put(R.id.text_view_results, 12);
        sViewsWithIds.put(R.id.image_view_arrow, 13);
        sViewsWithIds.put(R.id.poi_list, 14);
        sViewsWithIds.put(R.id.map_fab_container_top, 15);
        sViewsWithIds.put(R.id.ar_button, 16);
        sViewsWithIds.put(R.id.map_layer_button, 17);
        sViewsWithIds.put(R.id.poi_list_current_location_button, 18);
        sViewsWithIds.put(R.id.poi_list_search_area_button, 19);
    }
    public MapPoiListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MapPoiListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange;
        // each cast throws ClassCastException if its slot holds another type.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[16]
            , (CoordinatorLayout) bindings[7]
            , null
            , (EmptyStateBinding2) bindings[5]
            , (HeaderSearchViewWhatWhereBinding) bindings[6]
            , (ImageView) bindings[13]
            , (View) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (ImageButton) bindings[17]
            , (RecyclerView) bindings[14]
            , (View) bindings[9]
            , (FrameLayout) bindings[2]
            , (ImageButton) bindings[18]
            , (AppCompatButton) bindings[19]
            , (LinearLayout) bindings[8]
            , (AppBarLayout) bindings[1]
            , (View) bindings[3]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            );
        // Registering both headers lets their changes reach onFieldChange and their bindings run
        // with this one.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.whatWhereHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root, main layout and progress layout have their lookup tags cleared here; the other
        // mapped views keep theirs.
        this.mainLayout.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 2 alone discards bits 0 and 1, which the full rebind covers; both
                // headers are invalidated so they rebind as well.
                dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        whatWhereHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each header is checked after this binding's own flags, and pending work in either counts
        // as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (whatWhereHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the first header and case 1 the what/where header; any other local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderSearchView((EmptyStateBinding2) object, fieldId);
            case 1 :
                return onChangeWhatWhereView((HeaderSearchViewWhatWhereBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderSearchView(EmptyStateBinding2 HeaderSearchView, int fieldId) {
        // Only field id 0 sets bit 0; a change with any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatWhereView(HeaderSearchViewWhatWhereBinding WhatWhereView, int fieldId) {
        // Same rule as the first header, but the mark goes to bit 1 so the two headers stay
        // distinguishable.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on ties both headers' LiveData observation to the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        whatWhereHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the headers run, so changes they report during their
            // passes set new bits for a later pass.
            this.dirtyFlags = 0;
        }
        // The search header always runs before the what/where header.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(whatWhereHeader);
    }
}
