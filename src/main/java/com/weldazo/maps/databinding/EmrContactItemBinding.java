package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

/**
 * Binding for a contact row whose contact field and setter come from ShowContactBinding.
 */
public class EmrContactItemBinding extends ShowContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The user image and the more icon are found by id, not by tag, and go to slots 3 and 4.
        sViewsWithIds.put(R.id.ic_user_image, 3);
        sViewsWithIds.put(R.id.image_view_more, 4);
    }

    public EmrContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 the root, 1 the name text, 2 the phone text, and 3 and 4 the two images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent setContact sets new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.api.EmrContact contact = this.contact;
        java.lang.String contactName = null;
        java.lang.String contactMobile = null;

    // Check if the data binding model has changed
        if ((dirtyFlags & 0x3L) != 0) {

                // A null contact leaves both strings null, and the text views are then cleared.
                if (contact != null) {
                    // Read contact.name
                    contactName = contact.getName();
                    // Read contact.mobile
                    contactMobile = contact.getMobile();
                }
        }
        // Both texts are written whenever the contact changed or all was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, contactMobile);
        }
    }

    @Override
    public void setContact(@Nullable com.weldazo.devices.api.EmrContact Contact) {
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 66, the same id setVariable matches.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Any other id is left unset and reported with false.
        if (66 == variableId) {
            setContact((com.weldazo.devices.api.EmrContact) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which still satisfies the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    private EmrContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.contactName.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contactPhone.setTag(null);
    setRootTag(view);
    // Requests the first pass, which writes null texts until a contact is set.
    invalidateAll();
    }

}
