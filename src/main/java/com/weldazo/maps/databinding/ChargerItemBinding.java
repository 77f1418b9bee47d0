/*
 * Wraps an inflated charger item view. The constructor collects the root ConstraintLayout and
 * three views found by id into a four-slot array, and passes the image, the clickable layout and
 * the name text up to EmptyStateBinding. The binding declares no variables, so each rebind only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ChargerItemBinding extends EmptyStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mChargerLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so these
        // ids take slots 1 to 3 and the size passed below is 4.
        sViewsWithIds.put(R.id.layout_clicked, 1);
        sViewsWithIds.put(R.id.image_view_charger, 2);
        sViewsWithIds.put(R.id.text_view_charger_name, 3);
    }

    public ChargerItemBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChargerItemBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mChargerLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, after the view has been found.
        this.mChargerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since this layout has no variables.
        boolean handled = true;
        return handled;
    }
}
