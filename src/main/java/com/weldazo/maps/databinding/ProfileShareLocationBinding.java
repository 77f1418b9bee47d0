/*
 * Looks up the six child views of a share-location row by id and passes them, with the root
 * ConstraintLayout, to the superclass; no data is bound. invalidateAll sets the dirty flag, and
 * executeBindings clears it without writing to any view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileShareLocationBinding extends ItemShareLocationBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 6 come from view ids; slot 0, the root, is found by its binding tag and
        // becomes itemContainer.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.user_profile_image_view, 1);
        viewIdMap.put(R.id.image_view_status, 2);
        viewIdMap.put(R.id.name_text_view, 3);
        viewIdMap.put(R.id.text_view_last_updated, 4);
        viewIdMap.put(R.id.image_view_edit, 5);
        viewIdMap.put(R.id.switch_share_location, 6);
    }

    private long dirtyFlags = -1L;


    public ProfileShareLocationBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ProfileShareLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (SwitchCompat) bindings[6]
                , (TextView) bindings[4]
                , (CircleImageView) bindings[1]
        );
        // The superclass stores the root as itemContainer, so its tag is cleared through that
        // field.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 1 so hasPendingBindings stays true until the first pass runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing bindings only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
