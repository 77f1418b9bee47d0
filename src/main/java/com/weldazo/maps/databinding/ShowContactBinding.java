/*
 * Declares four views and an EmrContact variable for a contact list item layout. A concrete
 * binding supplies setContact, and the inflate methods build it from item_show_contact.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.api.EmrContact;
import com.weldazo.maps.R;

public abstract class ShowContactBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView callIcon;

    public final TextView contactName;

    public final TextView contactPhone;

    /**
     * Holds the last contact set, which getContact returns.
     */
    protected EmrContact contact;

    protected ShowContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView callIcon, TextView contactName, TextView contactPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.callIcon = callIcon;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
    }

    /**
     * A concrete binding stores the contact and refreshes the views from it.
     */
    public abstract void setContact(EmrContact contact);

    public EmrContact getContact() {
        return contact;
    }

    /**
     * Inflates with the default DataBindingComponent.
     */
    public static ShowContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding mapped to item_show_contact.
        return (ShowContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_contact, root, attachToRoot, component);
    }

}
