/*
 * Binds a navigation bottom sheet whose only bound view value is the header icon, chosen from an
 * expanded flag. setExpanded stores the Boolean, marks bit 0x4 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the instance lock and, when 0x4 or the
 * refresh bit 0x8 is set, loads one of two drawables into headerIcon. The navigating flag and
 * destination name arrive through setVariable but mark no bits and are not read while binding. No
 * observables are registered, so the icon changes only after setExpanded or invalidateAll.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class NavigationBottomSheetBinding2  extends ShareLocationListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 21 views that have ids to slots 2 to 22 of the 23-entry bindings array; slot 0 is the
     * root scroll view and slot 1 is filled from the view tagged for binding.
     */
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
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // state
    private long mDirtyFlags = -1L;

    public NavigationBottomSheetBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NavigationBottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which is why onFieldChange has nothing to dispatch.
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
        this.headerIcon.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside the 0xc mask, so the next pass reloads the header icon even if
            // setExpanded was never called, treating expanded as false.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 113, 15 and 20 go to the three setters and any other id returns false; a value of
        // another type fails at the cast.
        if (113 == variableId) {
            setNavigating((Boolean) variable);
        }
        else if (15 == variableId) {
            setDestinationName((String) variable);
        }
        else if (20 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mShowEmpty without marking a bit or requesting a rebind, so this call alone
     * refreshes no view.
     */
    public void setNavigating(@androidx.annotation.Nullable Boolean Navigating) {
        this.mShowEmpty = Navigating;
    }
    /**
     * Likewise only stored, in mTitle.
     */
    public void setDestinationName(@androidx.annotation.Nullable String DestinationName) {
        this.mTitle = DestinationName;
    }
    /**
     * The only setter that marks a bit (0x4) and requests a rebind, so the header icon follows the
     * new value on the next pass.
     */
    public void setExpanded(@androidx.annotation.Nullable Boolean Expanded) {
        this.mShowHeader = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setExpanded call during binding queues a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mShowHeader;
        boolean expandedUnboxed = false;
        android.graphics.drawable.Drawable headerIconAndroidDrawableColorNestedScrollViewProgressBarRootScrollViewAndroidColorNestedScrollViewProgressBarGoneDrawableColor = null;

        if ((dirtyFlags & 0xc) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset value picks
                // ic_more_navigation_options_light, while Boolean.TRUE picks
                // ic_arrow_down_nav_black_24dp.
                expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
                if (expandedUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // The drawable is resolved through AppCompatResources with the header icon's own context
        // and then set on that same view.
        if ((dirtyFlags & 0xc) != 0) {

                    // read expanded ? @drawable/ic_arrow_down_nav_black_24dp : @drawable/ic_more_navigation_options_light
                    headerIconAndroidDrawableColorNestedScrollViewProgressBarRootScrollViewAndroidColorNestedScrollViewProgressBarGoneDrawableColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headerIcon.getContext(), expandedUnboxed ? R.drawable.ic_arrow_down_nav_black_24dp : R.drawable.ic_more_navigation_options_light);
        }
        if ((dirtyFlags & 0xc) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerIcon, headerIconAndroidDrawableColorNestedScrollViewProgressBarRootScrollViewAndroidColorNestedScrollViewProgressBarGoneDrawableColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 2 (0x4L): expanded
        flag 3 (0x8L): null
    flag mapping end*/
}
