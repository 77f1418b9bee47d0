/*
 * Abstract binding that exposes five views of an action footer layout as public final fields: a
 * button, two text views, an image and the containing LinearLayout row.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionFooterBinding extends ViewDataBinding {

   public final AppCompatButton actionButton;
   public final TextView label;
   public final ImageView image;
   public final TextView subLabel;
   public final LinearLayout footer;

    /**
     * Passes the binding component, root and local field count up to ViewDataBinding, then stores
     * each view exactly as given.
     */
    protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, TextView label, ImageView image, TextView subLabel, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
        this.image = image;
        this.subLabel = subLabel;
        this.footer = footer;
    }
}
