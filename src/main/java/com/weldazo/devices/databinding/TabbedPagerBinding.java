/*
 * Exposes the views of a tabbed screen (an app bar, a content layout, a tab row, a toolbar and a
 * view pager) for a data binding subclass to fill in. It declares no variables, so pairing the
 * tabs with the pager is left to callers using these fields.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class TabbedPagerBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.RelativeLayout contentLayout;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.galvivio.app.base.views.NonSwipeableViewPager viewPager;

    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.RelativeLayout contentLayout
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , com.galvivio.app.base.views.NonSwipeableViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
