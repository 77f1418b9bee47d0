/*
 * Binds a card layout rooted in a MaterialCardView; its image, distance container, hide icon and
 * distance text are held by the parent class. mapBindings finds the views and places them in a
 * five-slot array, with slot 0 holding the root card. The layout declares no variables, so the
 * dirty flag only marks that a first, empty binding pass is pending.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldazo.maps.R;

public class JunctionCardBinding extends PlaceItemBaseBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 4 after the root's slot 0, which is why mapBindings is asked for
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.junction_image_view, 1);
        sViewsWithIds.put(R.id.junction_view_distance_container, 2);
        sViewsWithIds.put(R.id.image_view_hide_junction, 3);
        sViewsWithIds.put(R.id.junction_view_distance_text_view, 4);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public JunctionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JunctionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the hide icon) is passed before slot 1 (the image) because arguments follow the
        // parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to it.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings returns true until executeBindings runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
