/*
 * Abstract binding for the share-location contact list header. It holds a single title view and
 * offers static inflate methods that build it from that header layout.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class ShareLocationHeaderBinding2 extends ViewDataBinding {

   public final TextView title;

    protected ShareLocationHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static ShareLocationHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates share_location_contact_list_header and adds it to root when attachToRoot is true.
     * The cast throws ClassCastException if that layout binds to another type.
     */
    @Deprecated
    public static ShareLocationHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShareLocationHeaderBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.share_location_contact_list_header, root, attachToRoot, component);
    }
}
