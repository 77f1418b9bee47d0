/*
 * Binds a ConstraintLayout-rooted layout with fifteen id-mapped views and no variable data.
 * mapBindings resolves the views into a sixteen-slot array, and the private constructor casts each
 * slot to its widget type and hands it to LocationSharingBindingBase, which holds the public view
 * fields. Because nothing is data-bound, invalidateAll only raises one dirty bit and schedules a
 * pass, and executeBindings only clears that bit.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class LocationSharingBinding extends LocationSharingBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indices the constructor reads; the count of 16 given to
        // mapBindings is the highest slot, 15, plus one for the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_select_hours, 1);
        sViewsWithIds.put(R.id.text_view_sharing_with, 2);
        sViewsWithIds.put(R.id.text_view_sharing_with_divider, 3);
        sViewsWithIds.put(R.id.hour_layout, 4);
        sViewsWithIds.put(R.id.textView_15_minutes, 5);
        sViewsWithIds.put(R.id.textView_1_hour, 6);
        sViewsWithIds.put(R.id.textView_8_hour, 7);
        sViewsWithIds.put(R.id.textView_always, 8);
        sViewsWithIds.put(R.id.textView_custom, 9);
        sViewsWithIds.put(R.id.hour_layout_divider, 10);
        sViewsWithIds.put(R.id.location_sharing_text, 11);
        sViewsWithIds.put(R.id.radio_button_hrs, 12);
        sViewsWithIds.put(R.id.image_view_plus, 13);
        sViewsWithIds.put(R.id.image_view_minus, 14);
        sViewsWithIds.put(R.id.button_select_contacts, 15);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LocationSharingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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

    private LocationSharingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots appear out of
        // sequence (15, then 4, 10, 14, 13, ...); a cast that does not match the inflated view
        // throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[15], (LinearLayout) bindings[4],
                (View) bindings[10], (AppCompatButton) bindings[14], (AppCompatButton) bindings[13],
                (TextView) bindings[11], (RadioButton) bindings[12], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[2], (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has located the view; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field has been assigned.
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
