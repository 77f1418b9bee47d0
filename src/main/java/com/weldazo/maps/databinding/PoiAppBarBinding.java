/*
 * Binds a CoordinatorLayout-rooted layout of twenty-one id-mapped views that carries no variable
 * data: app bars, a search row, a pager with a CircleIndicator, a scrolling sheet and a floating
 * action button. The public constructor lets mapBindings fill a 22-slot array, and the private one
 * casts each slot and forwards it to FragmentBaseBottomSheetMapsBinding. A binding pass only
 * clears the dirty flag. Unlike the other bindings in this package, it keeps no root field of its
 * own and works on the inherited coordinatorLayout.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvivio.app.base.views.ViewPagerFixed;
import com.weldazo.maps.R;

import me.relex.circleindicator.CircleIndicator;

public class PoiAppBarBinding extends FragmentBaseBottomSheetMapsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 21 come from this table; slot 0 is the root, which the constructor passes on
        // as the CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_poi_appBar, 1);
        sViewsWithIds.put(R.id.search_layout_parent, 2);
        sViewsWithIds.put(R.id.search_layout_child, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.search_clear_btn, 6);
        sViewsWithIds.put(R.id.search_voice, 7);
        sViewsWithIds.put(R.id.search_filter, 8);
        sViewsWithIds.put(R.id.search_filter_badge, 9);
        sViewsWithIds.put(R.id.fragment_poi_appBar_view_pager_container, 10);
        sViewsWithIds.put(R.id.fragment_poi_appBar_view_pager, 11);
        sViewsWithIds.put(R.id.fragment_poi_appBar_indicator, 12);
        sViewsWithIds.put(R.id.poi_details_bottom_sheet, 13);
        sViewsWithIds.put(R.id.poi_details_bottom_sheet_content, 14);
        sViewsWithIds.put(R.id.get_directions_fab, 15);
        sViewsWithIds.put(R.id.fragment_poi_progress, 16);
        sViewsWithIds.put(R.id.merged_appbarlayout, 17);
        sViewsWithIds.put(R.id.background, 18);
        sViewsWithIds.put(R.id.expanded_toolbar, 19);
        sViewsWithIds.put(R.id.expanded_toolbar_overflow, 20);
        sViewsWithIds.put(R.id.expanded_overflow_icon, 21);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x1, and
     * hasPendingBindings returns true while any bit remains.
     */
    private long dirtyFlags = -1;

    public PoiAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 22 covers slot indices 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PoiAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 18 goes first, and
        // slot 0 lands fourteenth as the CoordinatorLayout. Reordering either side without the
        // other mis-casts views and throws ClassCastException during inflation.
        super(bindingComponent, root, 0, (View) bindings[18], (ImageView) bindings[21], (Toolbar) bindings[19],
                (LinearLayout) bindings[20], (AppBarLayout) bindings[1], (CircleIndicator) bindings[12],
                (ViewPagerFixed) bindings[11], (FrameLayout) bindings[10], (FrameLayout) bindings[16],
                (FloatingActionButton) bindings[15], (AppBarLayout) bindings[17], (NestedScrollView) bindings[13],
                (LinearLayout) bindings[14], (CoordinatorLayout) bindings[0], (ImageButton) bindings[6],
                (ImageButton) bindings[8], (ImageView) bindings[9], (ImageView) bindings[4], (EditText) bindings[5],
                (LinearLayout) bindings[3], (CardView) bindings[2], (ImageButton) bindings[7]);
        // Uses the inherited coordinatorLayout field, which is only usable after super returns,
        // and clears its plain tag before setRootTag registers this binding on the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
