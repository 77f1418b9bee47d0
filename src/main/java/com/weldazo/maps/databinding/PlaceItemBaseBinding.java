/*
 * Abstract data-binding base that exposes four views of a place row to subclasses: a start image,
 * an end image, an action container and a title. It declares no variables and stores only what its
 * constructor receives.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceItemBaseBinding extends ViewDataBinding {

    public final ImageView startImage;
    public final ImageView endImage;
    public final LinearLayout actionContainer;
    public final TextView titleText;


    protected PlaceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView startImage
        , ImageView endImage
        , LinearLayout actionContainer
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
    }

}
