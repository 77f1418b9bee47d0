/*
 * Binds a navigation bottom sheet in which the only view the binding updates is a header icon,
 * switched by the expanded value. Twenty-one layout ids fill slots 2 to 22 of the bindings array.
 * Slot 0 is the scroll-view root, and slot 1, absent from the id table, is the tagged header icon.
 * setExpanded stores the value in mShowHeader, sets bit 0x4 and requests a rebind, after which
 * executeBindings picks one of two drawables. The other two setters only store their values in
 * mTitle and mShowEmpty.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class NavigationBottomSheetBinding extends ShareLocationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_separator_view_day_mode, 2);
        sViewsWithIds.put(R.id.top_separator_view_night_mode, 3);
        sViewsWithIds.put(R.id.main_content_layout, 4);
        sViewsWithIds.put(R.id.bottom_sheet_header_top_layout, 5);
        sViewsWithIds.put(R.id.vertical_separator_view, 6);
        sViewsWithIds.put(R.id.arrival_top_layout, 7);
        sViewsWithIds.put(R.id.time_to_go_text_view, 8);
        sViewsWithIds.put(R.id.imageView_info, 9);
        sViewsWithIds.put(R.id.distance_to_go_text_View, 10);
        sViewsWithIds.put(R.id.eta_text_view, 11);
        sViewsWithIds.put(R.id.bottom_sheet_root_preview, 12);
        sViewsWithIds.put(R.id.bottom_sheet_controller_close_navigation, 13);
        sViewsWithIds.put(R.id.horizontal_dest_separator_view, 14);
        sViewsWithIds.put(R.id.destination_text_view, 15);
        sViewsWithIds.put(R.id.progress_bar_layout, 16);
        sViewsWithIds.put(R.id.car_speed_light_imageview, 17);
        sViewsWithIds.put(R.id.nav_progress, 18);
        sViewsWithIds.put(R.id.nav_destination_imageview, 19);
        sViewsWithIds.put(R.id.avg_speed_text_view, 20);
        sViewsWithIds.put(R.id.remaining_distance_text_view, 21);
        sViewsWithIds.put(R.id.options_recycler_view, 22);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public NavigationBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots, indices 0 to 22: the root, the tagged icon and the twenty-one ids in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NavigationBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 7 goes
        // first, slot 20 second and slot 1 third. Reordering them here shifts every view into a
        // different parent field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 1 was located by its binding tag, which is cleared now that the reference is held.
        this.headerIcon.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is invalidate-all, so the first pass sets the header icon even if
                // setExpanded was never called.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 113 feeds setShowOptions, 15 feeds setDestination and 20 feeds setExpanded. Any other
        // id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (113 == variableId) {
            setShowOptions((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setDestination((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDestination(@Nullable java.lang.String Destination) {
        this.mTitle = Destination;
    }
    /**
     * Of the three setters, only this one sets a dirty bit, notifies property 20 and schedules a
     * rebind.
     */
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mShowHeader = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setShowOptions(@Nullable java.lang.Boolean ShowOptions) {
        this.mShowEmpty = ShowOptions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setExpanded call during the pass sets its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable headerDrawable = null;
        java.lang.Boolean showHeader = this.mShowHeader;

        // Mask 0xc is 0x4 plus 0x8. For example, setExpanded(true) sets 0x4, and 0x4 & 0xc is
        // nonzero, so the arrow-down drawable is chosen. safeUnbox turns null into false, so
        // setExpanded(null) gives the light more-options drawable.
        if((dirtyFlags & 0xcL) != 0) {
            boolean expanded = ViewDataBinding.safeUnbox(showHeader);
            if(expanded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            headerDrawable = AppCompatResources.getDrawable(this.headerIcon.getContext(), expanded
                    ? R.drawable.ic_arrow_down_nav_black_24dp
                    : R.drawable.ic_more_navigation_options_light);
        }
        // This uses the same mask as the block above, so the null that headerDrawable starts with
        // is never written to the icon.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerIcon, headerDrawable);
        }
    }
    // dirty flag: 0x4 showHeader, 0x8 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
