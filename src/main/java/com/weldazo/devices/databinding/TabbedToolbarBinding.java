/*
 * Abstract base binding that exposes an app bar, a tab layout and a toolbar as final fields and
 * declares no bound variables.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the TabbedToolbar view.
 */

public abstract class TabbedToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * The subclass passes in the three located views; the local field count goes straight to
     * ViewDataBinding.
     */
    protected TabbedToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
