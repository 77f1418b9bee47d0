/*
 * Exposes an AppBarLayout, a Toolbar and a RecyclerView list, with no bound variables. The three
 * references are set once by the constructor and are final.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerAppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView list;

    public final Toolbar toolbar;

    protected RecyclerAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.list = list;
        this.toolbar = toolbar;
    }

}
