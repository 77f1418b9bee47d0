/*
 * Abstract binding for a suggested-location row. It holds name, address, distance and rating-count
 * text, an icon, a rating bar and two linear layouts, plus a SuggestedLocation variable that
 * subclasses set through setLocation.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.SuggestedLocation;

public abstract class SuggestedLocationItemBinding extends ViewDataBinding {

   public final TextView name;
   public final LinearLayout row;
   public final TextView address;
   public final TextView distance;
   public final ImageView icon;
   public final RatingBar rating;
   public final TextView rateCount;
   public final LinearLayout footer;
   protected SuggestedLocation location;

    protected SuggestedLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, LinearLayout row, TextView address, TextView distance, ImageView icon, RatingBar rating, TextView rateCount, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.row = row;
        this.address = address;
        this.distance = distance;
        this.icon = icon;
        this.rating = rating;
        this.rateCount = rateCount;
        this.footer = footer;
    }

    /**
     * Subclasses implement this and decide how the location reaches the views.
     */
    public abstract void setLocation(SuggestedLocation location);

    /**
     * Returns the field directly, so it is null until a location has been stored.
     */
    public SuggestedLocation getLocation() {
        return location;
    }
}
