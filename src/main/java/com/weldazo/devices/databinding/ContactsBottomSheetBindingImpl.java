/*
 * Binds a contacts bottom sheet layout that has no variables. mapBindings collects the root and
 * eleven views found by id into a 12-slot array. The private constructor casts each slot to its
 * type and passes them to the superclass, and executeBindings only clears the one dirty bit.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ContactsBottomSheetBindingImpl extends ContactsBottomSheetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slots 1 to 11 here must match the indices
        // cast in the private constructor.
        sViewsWithIds.put(com.weldazo.devices.ViewIds.linear_layout_single_contact, 1);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_driver_name, 2);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_driver_number, 3);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_vehicle_name, 4);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.call_single_driver_button, 5);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.linear_layout_multiple_contact, 6);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.recycler_view_contact_list, 7);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.linear_layout_no_contact, 8);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_call_cancel, 9);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_call_setup_now, 10);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.image_view_driver_image, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is root slot 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 5 (the call button) and the second is slot 11 (the image).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, and it is the only view whose tag is cleared here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, which requests a rebind right away.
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
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing; it only resets the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
