/*
 * Colors the title, subtitle and divider of a footer layout from one Boolean, expanded.
 * setExpanded, or setVariable with id 113, stores the value and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings copies and clears the flags under the lock, then, if either bit is set,
 * picks night-mode colors when expanded is true and the primary text and gainsboro colors
 * otherwise. Child views are found through their binding tags, since no id table is used.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldazo.maps.R;

public class NightModeColorsBinding extends RouteSummaryFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public NightModeColorsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root at 0, divider at 1, title at 2 and subtitle at 3, as the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock means a setExpanded arriving during the
            // rest of this method sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so all three colors come from the same value.
        Boolean expandedValue = expanded;
        // 3 covers bit 1 (expanded set) and bit 2 (invalidateAll); with neither set, the colors
        // are neither recomputed nor applied.
        long dirtyFlags2 = dirtyFlags & 3L;
        int expandedTitleTextViewTextColorAndroidColorColorPrimaryColorsExpandedTitleTextViewTextColorBindingAdapterColorNavigationButtonColorNightModeColorsExpandedTitleTextViewTextColorInt = 0;
        int expandedSubtitleTextViewTextColorAndroidColorColorPrimaryColorsExpandedSubtitleTextViewTextColorBindingAdapterColorNavigationButtonColorNightModeColorsExpandedSubtitleTextViewTextColorInt = 0;
        int expandedDividerViewBackgroundAndroidColorColorBackgroundColorsExpandedDividerViewBackgroundBindingAdapterColorColorGainsboro = 0;
        boolean unboxExpanded = false;
        if (dirtyFlags2 != 0L) {
            // safeUnbox turns null into false, so an unset expanded gives colorTextPrimary for
            // both texts and colorGainsboro for the divider.
            unboxExpanded = safeUnbox(expandedValue);

            if (dirtyFlags2 != 0L) {
                if (unboxExpanded) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }
            // Each color is resolved through the target view's own context; the night-mode entries
            // are used only when expanded is true.
            expandedTitleTextViewTextColorAndroidColorColorPrimaryColorsExpandedTitleTextViewTextColorBindingAdapterColorNavigationButtonColorNightModeColorsExpandedTitleTextViewTextColorInt = unboxExpanded ? getColorFromResource(titleText, R.color.navigation_button_color_night_mode) : getColorFromResource(titleText, R.color.colorTextPrimary);
            expandedSubtitleTextViewTextColorAndroidColorColorPrimaryColorsExpandedSubtitleTextViewTextColorBindingAdapterColorNavigationButtonColorNightModeColorsExpandedSubtitleTextViewTextColorInt = unboxExpanded ? getColorFromResource(subtitleText, R.color.navigation_button_color_night_mode) : getColorFromResource(subtitleText, R.color.colorTextPrimary);
            expandedDividerViewBackgroundAndroidColorColorBackgroundColorsExpandedDividerViewBackgroundBindingAdapterColorColorGainsboro = unboxExpanded ? getColorFromResource(divider, R.color.navigation_bottom_sheet_divider_night_mode) : getColorFromResource(divider, R.color.colorGainsboro);
        }
        if ((dirtyFlags & 3L) != 0) {
            titleText.setTextColor(expandedTitleTextViewTextColorAndroidColorColorPrimaryColorsExpandedTitleTextViewTextColorBindingAdapterColorNavigationButtonColorNightModeColorsExpandedTitleTextViewTextColorInt);
            subtitleText.setTextColor(expandedSubtitleTextViewTextColorAndroidColorColorPrimaryColorsExpandedSubtitleTextViewTextColorBindingAdapterColorNavigationButtonColorNightModeColorsExpandedSubtitleTextViewTextColorInt);
            // The divider color becomes a background drawable through
            // Converters.convertColorToDrawable, while the two texts take the int color directly.
            ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(expandedDividerViewBackgroundAndroidColorColorBackgroundColorsExpandedDividerViewBackgroundBindingAdapterColorColorGainsboro));
        }
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 1 is set after the field is stored, so the pass it triggers reads the new value.
            dirtyFlags |= 1L;
        }
        // 113 is the same id setVariable matches, and observers of this binding are told that
        // expanded changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which drops a pending bit 1; since both bits fall in
            // mask 3, the next pass still recomputes all three colors.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            // A non-Boolean value fails this cast with ClassCastException; null passes and is
            // later read as false.
            setExpanded((Boolean) variable);
        } else {
            // Unknown ids leave expanded untouched and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    private NightModeColorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views are bound by tag rather than by id, so their binding tags are cleared
        // as well as the root's.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
