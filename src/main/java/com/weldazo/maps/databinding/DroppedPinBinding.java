/*
 * Binds a dropped-pin screen of 29 mapped slots that nests two included bindings, a point-on-map
 * header and a no-service layout, and holds no variables of its own. The private constructor
 * passes the slots to the superclass in its parameter order and registers both includes as
 * contained bindings. Changes reported by either include set a dirty bit through onFieldChange.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each forward to both
 * includes, so the nested layouts stay in step with this one.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class DroppedPinBinding extends DroppedPinBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 hosts the no_service_layout include, whose binding lands in slot 4.
        sIncludes.setIncludes(
                1
                , new String[]{"no_service_layout"}
                , new int[]{4}
                , new int[]{R.layout.no_service_layout});
        // Slot 2 hosts the header card include, whose binding lands in slot 3.
        sIncludes.setIncludes(
                2
                , new String[]{"layout_point_on_map_header_card"}
                , new int[]{3}
                , new int[]{R.layout.layout_point_on_map_header_card});
        // Slots 5 to 28 are found by id; slots 0 to 4 come from tags or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_poi_appBar, 5);
        sViewsWithIds.put(R.id.search_layout_parent, 6);
        sViewsWithIds.put(R.id.search_layout_child, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.search_input, 9);
        sViewsWithIds.put(R.id.overflow_image_button, 10);
        sViewsWithIds.put(R.id.fragment_dropped_pin_bottom_sheet, 11);
        sViewsWithIds.put(R.id.container_tabs, 12);
        sViewsWithIds.put(R.id.fragment_dropped_pin_action_share, 13);
        sViewsWithIds.put(R.id.fragment_dropped_pin_action_save, 14);
        sViewsWithIds.put(R.id.fragment_dropped_pin_action_report, 15);
        sViewsWithIds.put(R.id.fragment_dropped_pin_action_location, 16);
        sViewsWithIds.put(R.id.item_icon_1, 17);
        sViewsWithIds.put(R.id.item_title_1, 18);
        sViewsWithIds.put(R.id.item_value_lat_lng, 19);
        sViewsWithIds.put(R.id.fragment_dropped_pin_action_nearest_location, 20);
        sViewsWithIds.put(R.id.item_icon, 21);
        sViewsWithIds.put(R.id.nearest_location_container, 22);
        sViewsWithIds.put(R.id.item_title, 23);
        sViewsWithIds.put(R.id.item_value_nearest_location, 24);
        sViewsWithIds.put(R.id.fragment_dropped_pin_missing_place, 25);
        sViewsWithIds.put(R.id.fragment_dropped_pin_card_missing_place_title, 26);
        sViewsWithIds.put(R.id.fragment_dropped_pin_card_missing_place_sub_title, 27);
        sViewsWithIds.put(R.id.fragment_dropped_pin_card_missing_place_image, 28);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4, the
     * full-invalidation bit. Bits 1 and 2 record changes in the header and no-service includes.
     */
    private long dirtyFlags = -1L;

    public DroppedPinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override

    protected void executeBindings() {
        // No variables are bound, so only the flags are cleared here. Each include then runs its
        // own pending bindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(pointOnMapHeader);
        ViewDataBinding.executeBindingsOn(noServiceLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or either include still has some, checked
            // in that order.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pointOnMapHeader.hasPendingBindings()) {
            return true;
        }
        if (noServiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Both includes are invalidated before the rebind request, so the next pass covers them
        // too.
        pointOnMapHeader.invalidateAll();
        noServiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 is the no-service include, matching the count
        // of 2 given to the superclass; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onPointOnMapHeaderChanged((PointOnMapHeaderBinding) object, fieldId);
            case 1:
                return onNoServiceChanged((SingleLinearBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPointOnMapHeaderChanged(PointOnMapHeaderBinding PointOnMapHeader, int fieldId
    ) {
        // Only field id 0 marks the header dirty, and returning true asks for a rebind; other
        // field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNoServiceChanged(SingleLinearBinding NoService, int fieldId) {
        // Same rule for the no-service include, which sets bit 2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pointOnMapHeader.setLifecycleOwner(lifecycleOwner);
        noServiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    private final LinearLayout rootLayout;

    private DroppedPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at its position in the superclass constructor; a layout
        // that puts another view type in a slot fails here with a ClassCastException.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[20]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (NestedScrollView) bindings[11]
                , (ImageView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (RelativeLayout) bindings[1]
                , (CardView) bindings[25]
                , (AppBarLayout) bindings[5]
                , (ImageView) bindings[21]
                , (ImageView) bindings[17]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (PointOnMapHeaderBinding) bindings[3]
                , (LinearLayout) bindings[22]
                , (SingleLinearBinding) bindings[4]
                , (ImageView) bindings[10]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[7]
                , (CardView) bindings[6]
        );
        // Mapping tags are cleared, and setContainedBinding links each include to this binding so
        // it is rebound as part of it.
        this.noServiceContainer.setTag(null);
        setContainedBinding(this.pointOnMapHeader);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        setContainedBinding(this.noServiceLayout);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
