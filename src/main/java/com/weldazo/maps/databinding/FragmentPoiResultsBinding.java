/*
 * Binds a map screen with a POI list. An app bar holds two included header bindings, and the
 * layout also has progress and empty-state views, buttons for AR, map layers and current location,
 * a search-area button, and a coordinator area with a results strip and a RecyclerView. The
 * constructor maps twenty slots, passes the views to BaseMapPoiListBinding and registers both
 * included bindings as children, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings reach them. Two observable local fields feed onFieldChange, which sets bit 0x1
 * or 0x2 of mDirtyFlags; executeBindings clears all bits under the lock before running each child.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class FragmentPoiResultsBinding extends BaseMapPoiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Handles changes from local field 0: only a fieldId 0 notice sets a bit, and returning true
     * requests a rebind.
     */
    private boolean onEmptyStateChanged(EmptyStateBinding2 localEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for local field 1, but it sets bit 0x2 so the two sources stay distinct in
     * mDirtyFlags.
     */
    private boolean onToolbarChanged(HeaderSearchViewWhatWhereBinding localToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes live inside slot 1, the app bar: the header_search_view binding goes to
        // slot 5 and header_search_view_what_where to slot 6.
        sIncludes.setIncludes(1,
                new String[]{"header_search_view", "header_search_view_what_where"},
                new int[]{5, 6},
                new int[]{R.layout.header_search_view, R.layout.header_search_view_what_where});
        sViewsWithIds = new SparseIntArray();
        // The constructor below reads these slots by index, so a slot changed here has to change
        // there too or the cast picks the wrong view.
        sViewsWithIds.put(com.weldazo.maps.R.id.progress_layout, 3);
        sViewsWithIds.put(com.weldazo.maps.R.id.layout_empty_state, 4);
        sViewsWithIds.put(com.weldazo.maps.R.id.poi_list_show_btn, 7);
        sViewsWithIds.put(com.weldazo.maps.R.id.coordinatorLayout, 8);
        sViewsWithIds.put(com.weldazo.maps.R.id.poi_list_bg_view, 9);
        sViewsWithIds.put(com.weldazo.maps.R.id.poi_list_search_area_button, 10);
        sViewsWithIds.put(com.weldazo.maps.R.id.map_fab_container_top, 11);
        sViewsWithIds.put(com.weldazo.maps.R.id.ar_button, 12);
        sViewsWithIds.put(com.weldazo.maps.R.id.map_layer_button, 13);
        sViewsWithIds.put(com.weldazo.maps.R.id.poi_list_current_location_button, 14);
        sViewsWithIds.put(com.weldazo.maps.R.id.main_layout, 15);
        sViewsWithIds.put(com.weldazo.maps.R.id.strip_layout, 16);
        sViewsWithIds.put(com.weldazo.maps.R.id.text_view_results, 17);
        sViewsWithIds.put(com.weldazo.maps.R.id.image_view_arrow, 18);
        sViewsWithIds.put(com.weldazo.maps.R.id.poi_list, 19);
    }

    public FragmentPoiResultsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentPoiResultsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange. The second argument is
        // null, so the matching BaseMapPoiListBinding field is null in this binding.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[12]
                , null
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (EmptyStateBinding2) bindings[5]
                , (HeaderSearchViewWhatWhereBinding) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageButton) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.view.View) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.whatWhereHeader);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the two containers below have their layout tags cleared once mapping has
        // read them.
        this.coordinatorLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only flag 2, the bit tied to no local field; both child
            // bindings are invalidated on their own next.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        whatWhereHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each child in turn; pending work in either header makes
        // the whole binding report pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (whatWhereHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so no caller sees a rejection from this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onEmptyStateChanged((EmptyStateBinding2) object, fieldId);
            }
            case 1: {
                return onToolbarChanged((HeaderSearchViewWhatWhereBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both included bindings so their observers follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        whatWhereHeader.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after the flags are cleared, toolbarLayout first and then
        // whatWhereHeader.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(whatWhereHeader);
    }

}
