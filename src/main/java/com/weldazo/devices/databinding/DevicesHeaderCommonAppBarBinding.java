/*
 * Abstract data-binding holder for a shared app-bar layout that exposes only its AppBarLayout and
 * Toolbar. It has no bindable variables, so it only gives typed access to those two views.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DevicesHeaderCommonAppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;

    protected DevicesHeaderCommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Toolbar toolbar
    ) {
        // Passes the component, root and local field count on before storing the two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

}
