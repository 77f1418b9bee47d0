/*
 * Gives the base class direct references to a layers panel. The panel is built from a 19-slot
 * array: a heading text and info icon, then four row containers, each with a forward arrow and two
 * texts. The public constructor finds all eighteen non-root views by id. The private constructor
 * casts them in the base constructor's parameter order and requests a first rebind. No data is
 * bound, so the dirty flag only reports one pending pass until executeBindings clears it.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class LayersBinding extends BaseLayersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
            /**
             * After construction only bit 0, the full-rebind bit, is ever set; the initial -1 is
             * replaced by invalidateAll in the constructor.
             */
            private long dirtyFlags = -1;
    static {
        sIncludes = null;
        // Ids run four per row from slot 3 on: container, forward arrow, title, then value or
        // description, for the corona, my layers, report events and map layer rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_layer, 1);
        sViewsWithIds.put(R.id.image_view_info_layers, 2);
        sViewsWithIds.put(R.id.corona_layer_layout, 3);
        sViewsWithIds.put(R.id.image_view_forward_arrow_layer_corona, 4);
        sViewsWithIds.put(R.id.text_view_corona_layer, 5);
        sViewsWithIds.put(R.id.text_view_corona_layer_value, 6);
        sViewsWithIds.put(R.id.my_layer_layout, 7);
        sViewsWithIds.put(R.id.image_view_forward_arrow_layer, 8);
        sViewsWithIds.put(R.id.text_view_my_layers, 9);
        sViewsWithIds.put(R.id.text_view_layers_value, 10);
        sViewsWithIds.put(R.id.report_layer, 11);
        sViewsWithIds.put(R.id.image_view_forward_arrow_report_event, 12);
        sViewsWithIds.put(R.id.text_view_report_events, 13);
        sViewsWithIds.put(R.id.text_view_report_events_despription, 14);
        sViewsWithIds.put(R.id.map_layer, 15);
        sViewsWithIds.put(R.id.image_view_forward_arrow_map_layer, 16);
        sViewsWithIds.put(R.id.text_view_map_layer, 17);
        sViewsWithIds.put(R.id.text_view_report_map_layer_despription, 18);
    }
    public LayersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; a slot of a different view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; there are no view properties to set.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and schedules a pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        // No local fields are observed, so field changes are never handled.
        return false;
    }
}
