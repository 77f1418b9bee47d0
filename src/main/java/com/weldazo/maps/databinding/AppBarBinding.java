/*
 * Holds the views of an app bar layout for data binding: an AppBarLayout, a
 * CollapsingToolbarLayout and an ImageView marked non-null, plus an included binding, a title
 * TextView and a Toolbar marked nullable. A subclass finds these views and passes them to the
 * constructor, which stores each one once in a final public field.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class AppBarBinding extends androidx.databinding.ViewDataBinding {


    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView contentImage;

    /**
     * These three may be null, so callers check them before use.
     */
    @Nullable
    public final AppBarInclude appBarInclude;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The constructor takes toolbar before titleText, the reverse of the field order, so a
     * subclass must pass its arguments in parameter order.
     */
    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.widget.ImageView contentImage,
                                                                              AppBarInclude appBarInclude, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentImage = contentImage;
        this.appBarInclude = appBarInclude;
        this.titleText = titleText;
        this.toolbar = toolbar;

    }
}
