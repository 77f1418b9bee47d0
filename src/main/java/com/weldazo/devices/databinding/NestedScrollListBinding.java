/*
 * Exposes a screen made of an included app-bar toolbar layout, a nested scroll view holding a
 * RecyclerView, two text views and a container layout. It binds no variables; the references are
 * set once by the constructor.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedScrollListBinding extends ViewDataBinding {

    /**
     * The binding of an included layout, so its toolbar views are reached through this object.
     */
    public final AppBarToolbarBinding header;

    public final NestedScrollView scrollView;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RelativeLayout emptyContainer;

    protected NestedScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarToolbarBinding header, NestedScrollView scrollView, RecyclerView list,
            TextView titleText, TextView subtitleText, RelativeLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.scrollView = scrollView;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyContainer = emptyContainer;
    }

}
