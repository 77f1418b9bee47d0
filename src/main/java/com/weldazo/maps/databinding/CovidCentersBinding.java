/*
 * Binds a LinearLayout-rooted layout with a search bar, share icons, a footer and three center
 * sections (sample lab, treatment and quarantine), each with a name, eloc text, distance and call
 * icon. The static table gives each of 39 view ids a slot from 1 to 39 in the array that
 * mapBindings fills, and slot 0 is the root. The private constructor casts each slot to its widget
 * type and passes it to the parent constructor. No variables are bound, so the dirty flag only
 * tracks whether a rebind is due, and executeBindings just resets it.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class CovidCentersBinding extends AbstractCovidCentersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slot numbers must stay unique and below the 40 passed to mapBindings. A new view id
        // needs a new slot here and a matching cast in the private constructor, or the parent
        // never receives that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.covid_header_layout, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.image_view_search, 3);
        sViewsWithIds.put(R.id.image_view_cross, 4);
        sViewsWithIds.put(R.id.text_view_view_on_map, 5);
        sViewsWithIds.put(R.id.cons_traint_layout_covid_description, 6);
        sViewsWithIds.put(R.id.linear_layout_containment_distance, 7);
        sViewsWithIds.put(R.id.text_view_name, 8);
        sViewsWithIds.put(R.id.text_view_district, 9);
        sViewsWithIds.put(R.id.text_view_covid_distance_description, 10);
        sViewsWithIds.put(R.id.text_view_share_via, 11);
        sViewsWithIds.put(R.id.image_view_share_whatsApp, 12);
        sViewsWithIds.put(R.id.image_view_share_facebook, 13);
        sViewsWithIds.put(R.id.image_view_share_twitter, 14);
        sViewsWithIds.put(R.id.text_view_corona_treatment, 15);
        sViewsWithIds.put(R.id.image_view_sample_collection, 16);
        sViewsWithIds.put(R.id.text_view_sample_collection_lab, 17);
        sViewsWithIds.put(R.id.text_view_distance, 18);
        sViewsWithIds.put(R.id.text_view_corona_sample_lab_name, 19);
        sViewsWithIds.put(R.id.text_view_corona_sample_lab_eloc, 20);
        sViewsWithIds.put(R.id.image_view_call_sample_lab, 21);
        sViewsWithIds.put(R.id.view_sample_lab, 22);
        sViewsWithIds.put(R.id.image_view_treatment_center, 23);
        sViewsWithIds.put(R.id.text_view_treatment_center, 24);
        sViewsWithIds.put(R.id.text_view_distance_treatment, 25);
        sViewsWithIds.put(R.id.text_view_treat_ment_lab, 26);
        sViewsWithIds.put(R.id.text_view_treatment_eloc, 27);
        sViewsWithIds.put(R.id.image_view_call_treatment, 28);
        sViewsWithIds.put(R.id.view_line_treatment, 29);
        sViewsWithIds.put(R.id.image_view_quarantine_center, 30);
        sViewsWithIds.put(R.id.text_view_quarantine_center, 31);
        sViewsWithIds.put(R.id.text_view_quarantine_center_distance, 32);
        sViewsWithIds.put(R.id.text_view_quarantine_center_name, 33);
        sViewsWithIds.put(R.id.text_view_quarantine_center_eloc, 34);
        sViewsWithIds.put(R.id.image_view_call_quarantine_center, 35);
        sViewsWithIds.put(R.id.view_line_quarantine, 36);
        sViewsWithIds.put(R.id.cons_layout_footer, 37);
        sViewsWithIds.put(R.id.image_view_mmi_logo, 38);
        sViewsWithIds.put(R.id.text_view_powered_by, 39);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public CovidCentersBinding(DataBindingComponent bindingComponent, View root) {
        // 40 slots: slot 0 for the root plus the 39 id slots, so indices run from 0 to 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from a model here. Clearing the flag under the lock is all a rebind
            // does, and afterwards hasPendingBindings reports false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use to write the
            // flag, so a concurrent reset or invalidate is never seen half-done.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending. requestRebind then schedules
            // executeBindings, which sets the flag back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, because the parent constructor receives 0 as the
        // local field count, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    private CovidCentersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views follow in the parent's parameter
        // order, not slot order, so slot 37 (cons_layout_footer) comes first. Each cast must match
        // the widget in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[35]
                , (ImageView) bindings[21]
                , (ImageView) bindings[28]
                , (ImageView) bindings[4]
                , (ImageView) bindings[38]
                , (ImageView) bindings[30]
                , (ImageView) bindings[16]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[39]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[5]
                , (View) bindings[36]
                , (View) bindings[29]
                , (View) bindings[22]
        );
        // Slot 0 holds the root view itself; its tag is cleared and the binding is then recorded
        // on the root so it can be fetched from that view later.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings is scheduled only once every field above is
        // assigned.
        invalidateAll();
    }
}
