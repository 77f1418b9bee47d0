/*
 * Holds the views of a rating row (a rating bar, count, label and value texts, and a divider view)
 * for code that fills them directly. No variables are bound.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class RatingItemBinding extends ViewDataBinding {
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView textRatingCount;
    @NonNull
    public final TextView textRatingLabel;
    @NonNull
    public final TextView textRatingValue;

    @NonNull
    public final View viewDivider;

    /**
     * Count, label and value are three TextViews in a row, so a caller that swaps them still
     * compiles.
     */
    protected RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RatingBar ratingBar, TextView textRatingCount, TextView textRatingLabel,
                                TextView textRatingValue, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.textRatingCount = textRatingCount;
        this.textRatingLabel = textRatingLabel;
        this.textRatingValue = textRatingValue;
        this.viewDivider = viewDivider;

    }
}
