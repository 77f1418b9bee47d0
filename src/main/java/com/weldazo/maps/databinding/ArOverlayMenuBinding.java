/*
 * Binds an AR overlay menu layout that has no bindable variables. A static table puts ten id'd
 * views in slots 1 to 10 of the bindings array, with the root LinearLayout in slot 0, and the
 * constructor casts each slot into the base-class fields. One dirty flag, guarded by the instance
 * lock, records a pending bind: invalidateAll sets it and executeBindings only clears it, because
 * there are no expressions to apply.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.weldazo.maps.R;

public class ArOverlayMenuBinding extends ArOverlayMenuBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts in the private constructor. For example, R.id.add
        // maps to 10, so bindings[10] is the first FloatingActionButton passed, and any change
        // must be made in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ar_overlay_top_view, 1);
        sViewsWithIds.put(R.id.imageCloseScreen, 2);
        sViewsWithIds.put(R.id.refresh_menu_button, 3);
        sViewsWithIds.put(R.id.atm_menu_button, 4);
        sViewsWithIds.put(R.id.pubs_menu_button, 5);
        sViewsWithIds.put(R.id.coffee_menu_button, 6);
        sViewsWithIds.put(R.id.paking_menu_button, 7);
        sViewsWithIds.put(R.id.chemist_menu_button, 8);
        sViewsWithIds.put(R.id.restaurant_menu_button, 9);
        sViewsWithIds.put(R.id.add, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ArOverlayMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root in slot 0 plus the ten views in slots 1 to 10. A smaller
        // count would leave slot 10 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArOverlayMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Arguments follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[10]
            , (LinearLayout) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (FloatingActionButton) bindings[8]
            , (FloatingActionButton) bindings[6]
            , (ImageView) bindings[2]
            , (FloatingActionButton) bindings[7]
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag leaves it free for setRootTag, which ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller cannot use the result to detect an unknown
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; 0x1L is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
