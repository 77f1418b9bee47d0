/*
 * Holds the app bar, recycler view and toolbar of a screen layout as public final references. A
 * concrete binding passes them in already looked up.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The toolbar is the last argument, after the recycler view, unlike in the field order.
     */
    protected AppBarRecyclerBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
