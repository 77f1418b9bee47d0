/*
 * Holds fixed, non-null references to the views of a collapsing app bar layout and to one nested
 * content binding, so callers reach each view through a field instead of looking it up. A concrete
 * subclass resolves the views and hands them to the protected constructor, which stores each one
 * once; nothing here changes them afterwards.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final ContentCreateEventBinding includedContent;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;

    /**
     * The first three arguments go straight to ViewDataBinding (binding component, root view,
     * number of observable slots). The rest are assigned in declaration order, so a subclass must
     * pass them in exactly this order; several share a type and would compile in the wrong order.
     */
    protected CollapsingAppBarBinding(Object obj, View view, int i, AppBarLayout appBarLayout,
                                      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout, FloatingActionButton floatingActionButton,
                                      ImageView imageView, ContentCreateEventBinding contentCreateEventBinding, TextView textView,
                                      Toolbar toolbar2, TextView textView2) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.contentContainer = frameLayout;
        this.fab = floatingActionButton;
        this.backdropImage = imageView;
        this.includedContent = contentCreateEventBinding;
        this.titleText = textView;
        this.toolbar = toolbar2;
        this.subtitleText = textView2;
    }
}
