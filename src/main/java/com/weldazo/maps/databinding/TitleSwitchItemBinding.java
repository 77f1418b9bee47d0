/*
 * Finds the icon, title, switch and advisory image of a title-with-switch row by id and passes
 * them to the superclass; the root LinearLayout is slot 0. No data is bound, so invalidateAll sets
 * the dirty flag and executeBindings only clears it.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class TitleSwitchItemBinding extends ItemEventBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 4 come from view ids; the constructor hands them to the superclass in a
        // different order, so the two must change together.
        viewIdMap.put(R.id.image_view_title, 1);
        viewIdMap.put(R.id.text_view_title, 2);
        viewIdMap.put(R.id.switch_title, 3);
        viewIdMap.put(R.id.image_view_traffic_advisory, 4);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;


    public TitleSwitchItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private TitleSwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (SwitchCompat) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The slot 0 root was found by its binding tag, which is cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the first pass.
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
        // No observed fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, only the flag to reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
