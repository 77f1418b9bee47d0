/*
 * Holds final, typed references to an AppBarLayout, a ProgressBar, a Toolbar and three TextViews
 * for title, subtitle and status. All of them come from one inflated layout and are set once at
 * construction.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ProgressToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView statusTextView;

    /**
     * Views are matched to fields by position, so a subclass must pass all six in exactly this
     * order. Swapping two TextViews would still compile but would put text in the wrong view.
     */
    protected ProgressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull AppBarLayout appBarLayout,
          @NonNull ProgressBar progressBar,
          @NonNull Toolbar toolbar,
          @NonNull TextView titleTextView,
          @NonNull TextView subtitleTextView,
          @NonNull TextView statusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.statusTextView = statusTextView;
    }
}
