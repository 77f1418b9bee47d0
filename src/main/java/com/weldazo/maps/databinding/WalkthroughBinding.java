/*
 * Holds a walkthrough screen's views in final public fields: an app bar with a collapsing toolbar,
 * a toolbar and title text, a floating action button, left and right image buttons, a pager with a
 * circle page indicator, and the binding of an included content layout. Subclasses locate these
 * and pass them in; the constructor runs the base setup and then stores each argument unchanged.
 */
package com.weldazo.maps.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WalkthroughBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageButton leftButton;
    @NonNull
    public final android.widget.ImageButton rightButton;
    /**
     * This field holds a nested binding object rather than a view, so the included layout's own
     * views are reached through it.
     */
    @NonNull
    public final com.weldazo.maps.databinding.EventDetailsBinding2 contentBinding;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.galvivio.app.base.views.ViewPagerFixed viewPager;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator pageIndicator;
    protected WalkthroughBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.ImageButton leftButton
        , android.widget.ImageButton rightButton
        , com.weldazo.maps.databinding.EventDetailsBinding2 contentBinding
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
        , com.galvivio.app.base.views.ViewPagerFixed viewPager
        , me.relex.circleindicator.CircleIndicator pageIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.fab = fab;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }
}
