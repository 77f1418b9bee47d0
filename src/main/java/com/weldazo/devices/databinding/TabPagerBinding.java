/*
 * Exposes an app bar with its toolbar and tab layout above a NonSwipeableViewPager, and binds no
 * variables. The four view references are assigned once by the constructor and stay final.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.views.NonSwipeableViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    /**
     * Typed as NonSwipeableViewPager, so callers reach that subclass without casting.
     */
    public final NonSwipeableViewPager pager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TabLayout tabs, Toolbar toolbar, NonSwipeableViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

}
