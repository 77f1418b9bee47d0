/*
 * Exposes the app bar, item list and toolbar of the navigation mark selector layout, and inflates
 * that layout into a binding of this type.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public abstract class NavigationMarkSelectorBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView itemList;
    public final Toolbar toolbar;

    protected NavigationMarkSelectorBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLayout appBar,
                                            RecyclerView itemList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /**
     * Uses the library's default binding component and defers to the four-argument overload; with
     * attachToRoot true, the inflated view is added to root.
     */
    public static NavigationMarkSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationMarkSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the library maps layout_navigation_mark_selector to this type or
        // a subclass of it; otherwise it throws ClassCastException.
        return (NavigationMarkSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigation_mark_selector, root, attachToRoot, component);
    }
}
