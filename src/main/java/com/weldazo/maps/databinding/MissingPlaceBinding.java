/*
 * Binds a missing-place card whose binding has no data variables, so its binding pass only clears
 * a pending flag. Three layout ids fill slots 1 to 3 of the bindings array, and slot 0 is the
 * CardView root. The private constructor passes those views to SearchAddMissingPlaceBinding in its
 * parameter order (3, 2, 1), then marks everything dirty.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class MissingPlaceBinding extends SearchAddMissingPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 1);
        sViewsWithIds.put(R.id.fragment_poi_result_missing_place_title, 2);
        sViewsWithIds.put(R.id.fragment_poi_result_missing_place_sub_title, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public MissingPlaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MissingPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A single dirty bit stands for everything, since there is no variable to track
        // separately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Every id is reported as handled even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work here; hasPendingBindings turns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
