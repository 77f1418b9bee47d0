/*
 * Holds direct references to an app bar and the toolbar inside it for a data-bound layout.
 * Subclasses pass both views to the constructor, which stores each one once in a final field.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout toolbarAppBar;
    @NonNull
    public final Toolbar toolbarLayout;

    protected AppBarToolbarBinding2(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout toolbarAppBar
        , @NonNull androidx.appcompat.widget.Toolbar toolbarLayout
    ) {
        // The local field count passed up tells the base binding how many observable slots to
        // reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarAppBar = toolbarAppBar;
        this.toolbarLayout = toolbarLayout;
    }

}
