/*
 * Binds the dropped-pin screen, which nests two included layouts: a point-on-map header card and a
 * no-service layout. The public constructor maps 29 slots, and the private one passes views and
 * both child bindings to the base class, registers the children and clears tags. Dirty state uses
 * three bits: 0x1 and 0x2 for changes reported by the header and no-service children, and 0x4 for
 * a full invalidate. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to both children, which keeps the nested layouts in step with this one.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class FragmentDroppedPinBinding extends DroppedPinBindingBase {

    /**
     * Sized to the same 29 slots as mapBindings. Each setIncludes entry names the parent slot
     * whose children include a layout, and the slot where that layout's binding lands.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The no-service layout is included inside slot 1, the noServiceContainer RelativeLayout.
        // Its binding is stored at slot 4, which the constructor casts to SingleLinearBinding.
        sIncludes.setIncludes(1, new String[]{"no_service_layout"}, new int[]{4}, new int[]{R.layout.no_service_layout});
        // The header card is included inside slot 2, the root LinearLayout kept in mRootLayout.
        // Its binding lands at slot 3 as the PointOnMapHeaderBinding.
        sIncludes.setIncludes(2, new String[]{"layout_point_on_map_header_card"}, new int[]{3}, new int[]{R.layout.layout_point_on_map_header_card});
        sViewsWithIds = new SparseIntArray();
        // The remaining ids map directly to slots 5 to 28, each of which must match a cast in the
        // private constructor.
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
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // state
    private long mDirtyFlags = -1L;
    /**
     * The owner is passed to each child explicitly. Without this, lifecycle-aware bindings inside
     * the header and no-service layouts would have no owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pointOnMapHeader.setLifecycleOwner(lifecycleOwner);
        noServiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentDroppedPinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDroppedPinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Field 0 is the header binding and field 1 is the
        // no-service binding, matching the cases in onFieldChange.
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
        this.noServiceContainer.setTag(null);
        // Registers the header as a child binding of this one. The no-service binding is
        // registered the same way a few lines below.
        setContainedBinding(this.pointOnMapHeader);
        this.mRootLayout = (LinearLayout) bindings[2];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.noServiceLayout);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs after both children are registered, so the invalidate below reaches them too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It replaces any header or no-service bits that
                // were set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full rebind also refreshes their views and not
        // only this binding's flags.
        pointOnMapHeader.invalidateAll();
        noServiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (pointOnMapHeader.hasPendingBindings()) {
            return true;
        }
        if (noServiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two fields declared to the base class. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((PointOnMapHeaderBinding) object, fieldId);
            case 1 :
                return onNoServiceChanged((SingleLinearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(PointOnMapHeaderBinding binding, int fieldId) {
        // Only fieldId 0 marks the header dirty. Other property ids from the child return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onHeaderChanged, but it sets bit 0x2.
     */
    private boolean onNoServiceChanged(SingleLinearBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in the same pass, after this binding's own flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(pointOnMapHeader);
        ViewDataBinding.executeBindingsOn(noServiceLayout);
    }
}
