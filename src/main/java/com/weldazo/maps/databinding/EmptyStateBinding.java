/*
 * Stores references to an empty-state view group: an icon, a ConstraintLayout container and a
 * message text. No variables are bound. The constructor only keeps the views a subclass locates
 * and passes in, in the order icon, container, message.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ConstraintLayout container;
    public final TextView messageText;

    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconView,
                                ConstraintLayout container,
                                TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.messageText = messageText;
    }
}
