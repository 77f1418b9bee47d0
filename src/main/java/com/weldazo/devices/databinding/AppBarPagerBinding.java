/*
 * Base binding for a layout with an app bar, a toolbar and a view pager. It keeps final references
 * to these three views, passed in by a subclass constructor, and declares no variables.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ViewPager pager;
    protected AppBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Toolbar toolbar, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
