package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of navigation_search_along_add_view: the result count, the add-stop card and the
 * results list.
 */
public abstract class NavigationSearchAlongAddViewBinding extends ViewDataBinding {

    @NonNull public final TextView addPlaceTitle;
    @NonNull public final ConstraintLayout addStopConstraintLayout;
    @NonNull public final TextView addWayPointTextView;
    @NonNull public final TextView addressTextView;
    @NonNull public final TextView distanceTextView;
    @NonNull public final RecyclerView searchResultRecyclerView;
    @NonNull public final TextView startNewRouteTextView;
    @NonNull public final TextView textViewNumberOfResults;
    @NonNull public final RelativeLayout textViewNumberOfResultsLayout;
    @NonNull public final LinearLayout titleLayout;

    protected NavigationSearchAlongAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addPlaceTitle, ConstraintLayout addStopConstraintLayout, TextView addWayPointTextView
            , TextView addressTextView, TextView distanceTextView, RecyclerView searchResultRecyclerView
            , TextView startNewRouteTextView, TextView textViewNumberOfResults
            , RelativeLayout textViewNumberOfResultsLayout, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPlaceTitle = addPlaceTitle;
        this.addStopConstraintLayout = addStopConstraintLayout;
        this.addWayPointTextView = addWayPointTextView;
        this.addressTextView = addressTextView;
        this.distanceTextView = distanceTextView;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.startNewRouteTextView = startNewRouteTextView;
        this.textViewNumberOfResults = textViewNumberOfResults;
        this.textViewNumberOfResultsLayout = textViewNumberOfResultsLayout;
        this.titleLayout = titleLayout;
    }
}
