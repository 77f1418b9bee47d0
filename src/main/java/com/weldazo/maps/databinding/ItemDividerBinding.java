/*
 * Binds a layout with a single divider view and inflates it from R.layout.item_divider.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

abstract public class ItemDividerBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload; attachToRoot has
     * its usual LayoutInflater meaning.
     */
    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply the binding component. The cast holds because inflateInternal builds
     * the binding for item_divider.
     */
    @Deprecated
    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, component);
    }

}
