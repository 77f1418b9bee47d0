/*
 * Concrete binding for a pairing-steps layout with step texts, charging images and a continue
 * button, and no bound variables. The id table puts eight views in slots 1 to 8, and mapBindings
 * fills a nine-slot array with the root at 0. The private constructor passes the slots to the
 * FragmentEducateTwoBinding constructor in that class's parameter order. hasPendingBindings
 * reports a single dirty word, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class PairingStepsBindingImpl extends FragmentEducateTwoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.text_view_step_one, 1);
        sViewsWithIds.put(ViewIds.text_view_paring_for_first_time, 2);
        sViewsWithIds.put(ViewIds.text_view_charging_instruction, 3);
        sViewsWithIds.put(ViewIds.image_view_charging_instruction, 4);
        sViewsWithIds.put(ViewIds.text_view_charging_complete, 5);
        sViewsWithIds.put(ViewIds.image_view_charging_complete, 6);
        sViewsWithIds.put(ViewIds.text_view_ready_to_pair, 7);
        sViewsWithIds.put(ViewIds.button_continue_two, 8);
    }
    private final ConstraintLayout rootLayout;

    public PairingStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PairingStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from the continue button (slot 8) down to the first step text (slot 1), so
        // the casts follow the base constructor's parameters, not the table order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // The root layout comes from slot 0, is kept privately and has its tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set while storing nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, binding only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
