/*
 * Gives typed access to a place result row and inflates it from R.layout.item_place_result_new.
 * The row has a name, address, distance and category text, a rating bar, and a details container
 * with phone and website texts. Both inflate overloads end in ViewDataBinding.inflateInternal; the
 * shorter one only fills in DataBindingUtil's default component. No variables are declared, so
 * content reaches the row through these view fields.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

/**
 * Exact 1-to-1 DataBinding target for 'item_place_result_new.xml'.
 */
public abstract class ItemPlaceResultBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView distanceText;
    public final TextView categoryText;
    public final RatingBar ratingBar;
    public final LinearLayout detailsContainer;
    public final TextView phoneText;
    public final TextView websiteText;

    /**
     * The views arrive already located by a subclass and the constructor only stores them, so the
     * argument order must match the order the subclass passes them in.
     */
    protected ItemPlaceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout rootLayout,
                                     TextView nameText,
                                     TextView addressText,
                                     TextView distanceText,
                                     TextView categoryText,
                                     RatingBar ratingBar,
                                     LinearLayout detailsContainer,
                                     TextView phoneText,
                                     TextView websiteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.categoryText = categoryText;
        this.ratingBar = ratingBar;
        this.detailsContainer = detailsContainer;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
    }

    public static ItemPlaceResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This is the overload to call, since the four-argument form is deprecated and takes the
        // component as an untyped Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlaceResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_place_result_new rather than a layout named after this class, and casts
        // the resulting binding to this type.
        return (ItemPlaceResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_place_result_new, root, attachToRoot, component);
    }
}
