/*
 * Holds an app bar, recycler view, toolbar and three text views as public final references. A
 * concrete binding supplies them through the constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerTextsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * The three TextViews map in argument order to titleText, subtitleText and footerText. The int
     * i is ViewDataBinding's local field count, passed on unchanged.
     */
    protected AppBarRecyclerTextsBinding(Object obj, View view, int i, AppBarLayout appBarLayout, RecyclerView recyclerView,
                                         Toolbar toolbar, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }
}
