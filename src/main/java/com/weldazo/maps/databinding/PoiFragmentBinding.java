package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PoiFragmentBinding extends FragmentBaseBottomSheetMapsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Every view except the root is found by id. The slot numbers 1 to 21 set here are read
        // back by the private constructor.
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

    public PoiFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twenty-two slots: the root at 0 plus the 21 ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the pass's only
            // effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass. Here 1 is used because there are no variable
            // bits.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observable field can request a rebind.
        return false;
    }
    private PoiFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order. The view at slot 18
        // comes first, and the root CoordinatorLayout at slot 0 is the fourteenth argument.
        super(bindingComponent, view, 0
                , (View) bindings[18]
                , (ImageView) bindings[21]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (me.relex.circleindicator.CircleIndicator) bindings[12]
                , (com.galvivio.app.base.views.ViewPagerFixed) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[16]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageButton) bindings[7]);
        // Only the root's tag is cleared, because the other views were located by id through
        // sViewsWithIds.
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        // Requests a first pass, whose only effect is to clear the flag.
        invalidateAll();
    }

}
