/*
 * Exposes the views of a tabbed screen — root, app bar, toolbar, tab layout and view pager — so
 * callers can wire tabs to pages. A subclass resolves the five views and stores them through the
 * constructor.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.views.NonSwipeableViewPager;

public abstract class TabbedAppBarBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A NonSwipeableViewPager from the app's base views rather than the stock ViewPager.
     */
    @NonNull
    public final NonSwipeableViewPager viewPager;

    protected TabbedAppBarBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , AppBarLayout appBar
        , Toolbar toolbar
        , TabLayout tabLayout
        , NonSwipeableViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
