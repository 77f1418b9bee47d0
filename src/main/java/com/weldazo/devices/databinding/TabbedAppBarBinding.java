/*
 * Holds the app bar, tab row, toolbar and a NonSwipeableViewPager of a tabbed screen as public
 * final fields, so code using the binding reaches them directly. It declares no variables; a
 * subclass supplies the binding logic.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.views.NonSwipeableViewPager;

public abstract class TabbedAppBarBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.galvivio.app.base.views.NonSwipeableViewPager viewPager;

    /**
     * Parameter names differ from the fields: AppBar, Tabs and simpleViewpager map to
     * appBarLayout, tabLayout and viewPager.
     */
    protected TabbedAppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout AppBar, TabLayout Tabs, Toolbar Toolbar, com.galvivio.app.base.views.NonSwipeableViewPager simpleViewpager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = AppBar;
        this.tabLayout = Tabs;
        this.toolbar = Toolbar;
        this.viewPager = simpleViewpager;
    }
}
