/*
 * Binds the contact-sync screen's layout to the view fields declared by SearchBarBinding. The
 * constructor has mapBindings walk the inflated tree into a 13-slot array, casts each slot and
 * hands it to the superclass, then links the root view to this binding. There are no variables or
 * observed fields, so the only state is dirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it without touching any view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class ContactSyncBinding extends SearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids use slots 1 to 12, all below the count of 13 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_contact, 1);
        viewIdMap.put(R.id.sync_retry, 2);
        viewIdMap.put(R.id.following_retry, 3);
        viewIdMap.put(R.id.last_sync_tv, 4);
        viewIdMap.put(R.id.sc_searchview, 5);
        viewIdMap.put(R.id.image_clear, 6);
        viewIdMap.put(R.id.btn_invite_all, 7);
        viewIdMap.put(R.id.card_invite_all, 8);
        viewIdMap.put(R.id.invite_all_image, 9);
        viewIdMap.put(R.id.sc_contacts_rcv, 10);
        viewIdMap.put(R.id.sync_progress, 11);
        viewIdMap.put(R.id.syncing_tv, 12);
    }

    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a pending rebind, and any nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;

    public ContactSyncBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeBindings, viewIdMap));
    }

    private ContactSyncBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order, so bindings[7]
        // (btn_invite_all) comes first. Adding a view means updating viewIdMap, the count 13 and
        // this list together. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (RelativeLayout) bindings[8]
                , (View) bindings[3]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[10]
                , (AutoCompleteTextView) bindings[5]
                , (RelativeLayout) bindings[11]
                , (View) bindings[2]
                , (TextView) bindings[12]
                , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used to place the root in slot 0; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
