/*
 * Base binding exposing a title TextView and an ImageView, with no variables. The constructor
 * takes the title before the image, the reverse of the field order, so subclasses must pass the
 * views in that order.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;

    protected TextImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
                               ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
    }
}
