/*
 * Declares eleven views of a layout that shows one PlaceRevGeocode model: an action button, a
 * container, a guideline, two images and six texts. A subclass binds the model through the
 * abstract setter.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.PlaceRevGeocode;

public abstract class PlaceRevGeocodeBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout containerLayout;
    public final Guideline guideline;
    public final ImageView iconImage;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView addressText;
    public final TextView distanceText;
    public final TextView ratingText;
    public final TextView statusText;

    /**
     * The only model holder. With no getter, it is read only through subclasses or this package,
     * and it stays null until set.
     */
    protected PlaceRevGeocode placeRevGeocode;

    protected PlaceRevGeocodeBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, AppCompatButton actionButton,
                                     ConstraintLayout containerLayout, Guideline guideline,
                                     ImageView iconImage, ImageView thumbnailImage, TextView titleText,
                                     TextView subtitleText, TextView addressText, TextView distanceText,
                                     TextView ratingText, TextView statusText) {
        // The base class comes first, then each view goes to its field in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.ratingText = ratingText;
        this.statusText = statusText;
    }

    /**
     * A subclass implements this to take the model and update the views; this class does neither.
     */
    public abstract void setPlaceRevGeocode(PlaceRevGeocode placeRevGeocode);
}
