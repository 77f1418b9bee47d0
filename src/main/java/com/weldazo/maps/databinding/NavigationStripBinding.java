/*
 * Binds the navigation strip layout, which has no variables and no included layouts. A static
 * table gives each of 22 id-bearing views a slot in a 23-slot array. mapBindings fills that array,
 * and the constructor hands those 22 views to NavigationViewHeaderBinding. Its dirty flags have a
 * single bit, invalidate all, which the constructor sets and executeBindings clears without
 * updating any view.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.maps.R;

public class NavigationStripBinding extends NavigationViewHeaderBinding  {

    /**
     * Null because this layout declares no included layouts, so mapBindings resolves views only
     * through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 22. Slot 0 is the root LinearLayout, which needs no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instruction_junction_view, 1);
        sViewsWithIds.put(R.id.instruction_view_container, 2);
        sViewsWithIds.put(R.id.top_strip_layout, 3);
        sViewsWithIds.put(R.id.navigation_info_layout, 4);
        sViewsWithIds.put(R.id.other_info_text_view, 5);
        sViewsWithIds.put(R.id.next_previous_button_container, 6);
        sViewsWithIds.put(R.id.navigation_strip_left_image_button, 7);
        sViewsWithIds.put(R.id.navigation_strip_right_image_button, 8);
        sViewsWithIds.put(R.id.relative_speed_layout, 9);
        sViewsWithIds.put(R.id.text_view_no_connection, 10);
        sViewsWithIds.put(R.id.next_advise_container, 11);
        sViewsWithIds.put(R.id.next_direction_text, 12);
        sViewsWithIds.put(R.id.next_instruction_image_view, 13);
        sViewsWithIds.put(R.id.next_instruction_maneuver_view, 14);
        sViewsWithIds.put(R.id.textview_dist_next, 15);
        sViewsWithIds.put(R.id.text_view_speed, 16);
        sViewsWithIds.put(R.id.speed_warning_button, 17);
        sViewsWithIds.put(R.id.report_layout, 18);
        sViewsWithIds.put(R.id.text_report_category_name, 19);
        sViewsWithIds.put(R.id.report_icon, 20);
        sViewsWithIds.put(R.id.text_report_distance_left, 21);
        sViewsWithIds.put(R.id.image_view_junction_zoom_out, 22);
    }

    /**
     * Resolves all 23 slots in one pass before the private constructor runs, since the super call
     * has to come first.
     */
    public NavigationStripBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private NavigationStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed and onFieldChange has no field to
        // handle. Each cast must match the real view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                        , (android.widget.ImageView) bindings[22]
                        , (com.weldazo.maps.ui.navigation.NavigationJunctionView) bindings[1]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                        , (android.widget.ImageButton) bindings[7]
                        , (android.widget.ImageButton) bindings[8]
                        , (android.widget.LinearLayout) bindings[11]
                        , (android.widget.TextView) bindings[12]
                        , (android.widget.ImageView) bindings[13]
                        , (com.evtetro.sdk.plugin.directions.view.ManeuverView) bindings[14]
                        , (android.widget.RelativeLayout) bindings[6]
                        , (android.widget.TextView) bindings[5]
                        , (android.widget.RelativeLayout) bindings[9]
                        , (android.widget.ImageView) bindings[20]
                        , (android.widget.LinearLayout) bindings[18]
                        , (android.widget.TextView) bindings[17]
                        , (android.widget.TextView) bindings[19]
                        , (android.widget.TextView) bindings[21]
                        , (android.widget.TextView) bindings[10]
                        , (android.widget.TextView) bindings[16]
                        , (android.widget.TextView) bindings[15]
                        , (android.widget.RelativeLayout) bindings[3]
                );
        // Slot 0 is kept in this class because the base constructor has no parameter for it. Its
        // tag is cleared before setRootTag tags root with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. After construction the flags only ever hold
                // 0x1 or 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between invalidateAll and the next executeBindings, because no field
        // change ever sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, since a local field count of 0 leaves nothing to mark
        // dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flags, because no view in this layout takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
