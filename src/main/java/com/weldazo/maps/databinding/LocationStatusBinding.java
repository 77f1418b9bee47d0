/*
 * Binds a location-status prompt: an icon, a message and an action button whose content depends on
 * one error value. setElocItem stores the value in mItem, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock. If that bit or the
 * invalidate-all bit is set, it picks one of two resource sets and writes all three views.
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
import com.weldazo.maps.ui.eloc.ElocViewModel.ElocErrorType;

public class LocationStatusBinding extends ElocActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings fills slots 0 to 3 from the binding
     * tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LocationStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate these views in mapBindings, so they are cleared once the
        // references are held.
        this.actionButton.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass writes all three views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Any id other than 75 returns false, so the caller knows the variable was not handled; a
        // value of another type throws ClassCastException at the cast.
        if (75 == variableId) {
            setElocItem((com.weldazo.maps.ui.eloc.ElocViewModel.ElocErrorType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElocItem(@Nullable com.weldazo.maps.ui.eloc.ElocViewModel.ElocErrorType ElocItem) {
        this.mItem = ElocItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of property 75 before the rebind is scheduled; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ElocErrorType elocItem = this.mItem;
        String buttonText = null;
        String messageText;
        Drawable iconDrawable;

        // Mask 0x3 matches both the constructor's 0x2 and a setter's 0x1; when neither is set the
        // views keep what they already show.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only LOCATION_NOT_PRECISE picks the continue, zoom-in and adjust-zoom set. Any other
            // value, null included, yields the try-again and not-present texts and graphic.
            boolean notPrecise = elocItem == ElocErrorType.LOCATION_NOT_PRECISE;
            if (notPrecise) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            buttonText = this.actionButton.getResources().getString(notPrecise ? R.string.txt_continue : R.string.text_Try_Again);
            messageText = this.actionText.getResources().getString(notPrecise
                    ? R.string.location_is_not_accurate_please_zoom_in_and_select_from_map
                    : R.string.location_is_not_present);
            // The drawable is resolved through the icon's own context, while each string comes
            // from its target view's resources.
            iconDrawable = AppCompatResources.getDrawable(this.actionIcon.getContext(), notPrecise
                    ? R.drawable.ic_adjust_zoom_level_promt_graphic
                    : R.drawable.ic_address_not_found_promt_graphic);
        } else {
            iconDrawable = null;
            messageText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, messageText);
        }
    }
    // dirty flag: 0x1 elocItem, 0x2 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
