/*
 * Base binding for an event details layout. It exposes an included action-buttons binding, six
 * image views, a recycler view, thirteen text views and six plain views as non-null final fields,
 * and holds an event details view model as its one bindable variable. The protected constructor
 * only stores each argument in the field of the same name, so a subclass must pass the views in
 * exactly the declared parameter order. Swapping two arguments of the same type would compile but
 * bind the wrong view.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.ui.events.eventdetails.EventDetailsViewModel;

public abstract class EventDetailsBinding2 extends ViewDataBinding {
    /**
     * This is the binding of the included header layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final ActionButtonsBinding includedHeader;
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final ImageView imageViewThree;
    @NonNull
    public final ImageView imageViewFour;
    @NonNull
    public final ImageView imageViewFive;
    @NonNull
    public final ImageView imageViewSix;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final TextView textViewNine;
    @NonNull
    public final TextView textViewTen;
    @NonNull
    public final TextView textViewEleven;
    @NonNull
    public final TextView textViewTwelve;
    @NonNull
    public final TextView textViewThirteen;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewFour;
    @NonNull
    public final View viewFive;
    @NonNull
    public final View viewSix;
    /**
     * Protected so subclass implementations of setEventDetails can store the model; it starts as
     * null.
     */
    protected EventDetailsViewModel mEventDetails;
    protected EventDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ActionButtonsBinding includedHeader, ImageView imageViewOne, ImageView imageViewTwo,
            ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive,
            ImageView imageViewSix, RecyclerView recyclerView, TextView textViewOne,
            TextView textViewTwo, TextView textViewThree, TextView textViewFour,
            TextView textViewFive, TextView textViewSix, TextView textViewSeven,
            TextView textViewEight, TextView textViewNine, TextView textViewTen,
            TextView textViewEleven, TextView textViewTwelve, TextView textViewThirteen,
            View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive,
            View viewSix) {
        // The superclass records the binding component, root and count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.imageViewSix = imageViewSix;
        this.recyclerView = recyclerView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
        this.textViewTen = textViewTen;
        this.textViewEleven = textViewEleven;
        this.textViewTwelve = textViewTwelve;
        this.textViewThirteen = textViewThirteen;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
    }

    /**
     * Implemented by subclasses; null is accepted.
     */
    public abstract void setEventDetails(@Nullable EventDetailsViewModel eventDetails);
}
