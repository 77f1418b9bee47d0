/*
 * Binds a card layout with a drag bar, a title, eloc, distance and duration texts and a directions
 * button, all found by view id and exposed through the superclass fields. No variables are
 * declared and executeBindings sets no view, so after construction the only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class DroppedPinBinding2 extends PointOnMapHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root card, which is
        // found by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.place_drag_bar, 1);
        sViewsWithIds.put(R.id.fragment_dropped_pin_place_title, 2);
        sViewsWithIds.put(R.id.fragment_dropped_pin_eloc, 3);
        sViewsWithIds.put(R.id.fragment_dropped_pin_distance, 4);
        sViewsWithIds.put(R.id.fragment_dropped_pin_duration, 5);
        sViewsWithIds.put(R.id.place_directions_button, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public DroppedPinBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DroppedPinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: distance (4), duration
        // (5), eloc (3), card (0), title (2), directions button (6), drag bar (1). Reordering them
        // would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // The root card is the one view whose tag is cleared here; the others were located by id.
        this.cardView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning "rebind everything"; executeBindings resets it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    // 0 = null

}
