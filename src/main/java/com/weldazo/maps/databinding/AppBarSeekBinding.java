/*
 * Holds typed references to the views of a layout made of an app bar, a toolbar, a seek bar, an
 * action button and four image and text pairs, so callers reach each view as a field. A concrete
 * subclass supplies the views through the protected constructor, which first hands the binding
 * component, root view and local field count to ViewDataBinding and then stores each view in its
 * final field.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarSeekBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The argument order differs from the field declaration order, so callers must pass views in
     * exactly this sequence; swapping two ImageView or two TextView arguments still compiles but
     * binds the wrong view to a field.
     */
    protected AppBarSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ImageView firstImageView, ImageView secondImageView,
        ImageView thirdImageView, ImageView fourthImageView, Toolbar toolbar, SeekBar seekBar,
        Button actionButton, TextView firstTextView, TextView secondTextView,
        TextView thirdTextView, TextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.toolbar = toolbar;
        this.seekBar = seekBar;
        this.actionButton = actionButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
