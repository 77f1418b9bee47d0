/*
 * Holds the navigation drawer's DrawerLayout and the NavigationView inside it. No variables are
 * bound, so opening, closing and menu handling go through these two references, for example
 * drawerLayout.openDrawer(navigationView).
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the navigation drawer layout.
 */
public abstract class NavDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    protected NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               DrawerLayout drawerLayout,
                               NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
