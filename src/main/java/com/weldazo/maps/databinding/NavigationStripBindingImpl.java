/*
 * Binds the navigation strip header layout, collecting eighteen views found by id into the array
 * that mapBindings fills and passing them to the superclass as typed fields. The layout has no
 * bound data: setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only resets the dirty flag, so this class never writes text, images or clicks to these views.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class NavigationStripBindingImpl extends NavigationViewHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 18 in the same order as the ids; slot 0 is the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_strip_layout, 1);
        sViewsWithIds.put(R.id.navigation_info_layout, 2);
        sViewsWithIds.put(R.id.other_info_text_view, 3);
        sViewsWithIds.put(R.id.next_previous_button_container, 4);
        sViewsWithIds.put(R.id.navigation_strip_left_image_button, 5);
        sViewsWithIds.put(R.id.navigation_strip_right_image_button, 6);
        sViewsWithIds.put(R.id.text_view_no_connection, 7);
        sViewsWithIds.put(R.id.next_advise_container, 8);
        sViewsWithIds.put(R.id.next_direction_text, 9);
        sViewsWithIds.put(R.id.next_instruction_image_view, 10);
        sViewsWithIds.put(R.id.next_instruction_maneuver_view, 11);
        sViewsWithIds.put(R.id.textview_dist_next, 12);
        sViewsWithIds.put(R.id.report_layout, 13);
        sViewsWithIds.put(R.id.text_report_category_name, 14);
        sViewsWithIds.put(R.id.report_icon, 15);
        sViewsWithIds.put(R.id.text_report_distance_left, 16);
        sViewsWithIds.put(R.id.speed_warning_button, 17);
        sViewsWithIds.put(R.id.text_view_speed, 18);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NavigationStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root plus the eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NavigationStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four null arguments leave those superclass view fields null in this binding, so any
        // code that uses them through this class must check for null first.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.evtetro.sdk.plugin.directions.view.ManeuverView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then ties the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings stays true until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flag is the whole pass and makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
