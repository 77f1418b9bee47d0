/*
 * Holds typed references to a card layout's card view, two images, an action button and a title
 * text so callers use fields instead of id lookups. The protected constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view passed by a
 * concrete subclass.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView titleText;

    protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView firstImageView, ImageView secondImageView,
        AppCompatButton actionButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
