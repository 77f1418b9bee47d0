/*
 * Abstract base binding exposing one NavigationView as a public final field; subclasses supply
 * that view and the local field count, which pass unchanged to ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.navigation.NavigationView;

public abstract class NavigationBinding extends ViewDataBinding {
    public final NavigationView navigationView;
    protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationView navigationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }
}
