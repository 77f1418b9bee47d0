/*
 * Holds the views of a seek bar layout: title, subtitle, current time, total time and hint texts,
 * three icons, a SeekBar, a container and a guideline. It has no bindable variables and no inflate
 * helper. Subclasses pass the views in, and ViewDataBinding gets the first three constructor
 * arguments.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Positions other views in its constraint layout and draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final LinearLayout container;
    /**
     * A framework SeekBar. This class sets neither its progress nor a listener, so callers
     * configure both.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final TextView hintText;

    protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText, TextView subtitleText, Guideline guideline, ImageView startIcon,
                             ImageView centerIcon, ImageView endIcon, LinearLayout container, SeekBar seekBar,
                             TextView currentTimeText, TextView totalTimeText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.startIcon = startIcon;
        this.centerIcon = centerIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.hintText = hintText;
    }
}
