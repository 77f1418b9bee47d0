/*
 * Binds the place detail screen, a coordinator layout root containing a constraint layout that
 * includes the place detail bottom sheet, and forwards the binding cycle to that sheet. The screen
 * has no variables of its own. invalidateAll sets bit 0x2 and invalidates the sheet, and a change
 * of the sheet object sets bit 0x1. executeBindings ignores which bits are set: it clears them and
 * runs the sheet's pending bindings.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;

public class PlaceDetailBinding extends ConstraintContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is declared inside slot 1, the constraint layout, and lands in slot 2. No
        // view needs an id lookup, so sViewsWithIds stays null.
        sIncludes.setIncludes(1, new String[]{"layout_place_detail_bottom_sheet"}, new int[]{2}, new int[]{R.layout.layout_place_detail_bottom_sheet});
        sViewsWithIds = null;
    }

    public PlaceDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlaceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the bottom sheet binding, handled in onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1], (PlaceDetailBottomSheetBinding) bindings[2]
        );
        this.constraintRoot.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the sheet a child of this binding, so the sheet's rebind requests are routed here.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sheet counts as pending here, even when this binding's own flags are
        // clear.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The sheet is invalidated directly, because this binding's flags alone would not make it
        // rebind.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBottomSheetChanged((PlaceDetailBottomSheetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onBottomSheetChanged(PlaceDetailBottomSheetBinding Input, int fieldId) {
        // Only fieldId 0, a change of the sheet object as a whole, sets bit 0x1; any other id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet gets the same lifecycle owner, so both bindings observe with one owner.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The sheet is bound on every pass, including passes started only by its own change.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
