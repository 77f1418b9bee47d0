/*
 * Concrete binding for a place card. The constructor maps the view tree into eight slots, gives
 * the app bar, close image, text views, pager, avatar and root layout to the base class, and marks
 * itself dirty. No layouts are included and no fields are observed, so the rebind cycle only sets,
 * checks and clears one flag bit.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public class PlaceCardBinding extends com.weldazo.maps.databinding.PlaceCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Without includes, slot 0 is the root view and slots 1 to 7 follow the order of the id
        // table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.maps.R.id.appbar, 1);
        sViewsWithIds.put(com.weldazo.maps.R.id.user_image_view, 2);
        sViewsWithIds.put(com.weldazo.maps.R.id.user_name_text_view, 3);
        sViewsWithIds.put(com.weldazo.maps.R.id.date_text_view, 4);
        sViewsWithIds.put(com.weldazo.maps.R.id.close_image_view, 5);
        sViewsWithIds.put(com.weldazo.maps.R.id.place_image_view_pager, 6);
        sViewsWithIds.put(com.weldazo.maps.R.id.count_text_view, 7);
    }

    public PlaceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlaceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The root constraint
        // layout from slot 0 is passed up as a named field rather than kept in a private field
        // here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // The root is reached through the base-class field, since slot 0 was already handed over
        // in the call above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single flag in use, and executeBindings clears it without binding any
            // expression.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
