package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of the Evtetro Pin search screen: its thirty views with ids.
 */
public abstract class EvtetroSearchBaseBinding extends ViewDataBinding {

    @NonNull public final Barrier barrier;
    @NonNull public final LinearLayout bottomLayoutOnlyButton;
    @NonNull public final ConstraintLayout bottomSheetBehaviour;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final TextView createEvtetroPin;
    @NonNull public final TextView createEvtetroPin1;
    @NonNull public final ConstraintLayout dataLayout;
    @NonNull public final TextView fragmentSearchText;
    @NonNull public final ImageView imageViewEvtetroPin;
    @NonNull public final ImageView imageViewNorthWestArrow;
    @NonNull public final ImageView imageViewPin;
    @NonNull public final ConstraintLayout evtetroPinLayout;
    @NonNull public final RecyclerView evtetroPinRecyclerView;
    @NonNull public final AppBarLayout evtetroSearchAppBar;
    @NonNull public final ConstraintLayout nearbyEvtetroPin;
    @NonNull public final ImageView searchIcon;
    @NonNull public final LinearLayout searchLayoutChild;
    @NonNull public final MaterialCardView searchLayoutParent;
    @NonNull public final ContentLoadingProgressBar searchProgress;
    @NonNull public final TextView textViewCouldNotFoundOrNot;
    @NonNull public final TextView textViewDistance;
    @NonNull public final TextView textViewEvtetroFoundOrNot;
    @NonNull public final TextView textViewEvtetroNearby;
    @NonNull public final TextView textViewEvtetroPin;
    @NonNull public final TextView textViewMoveMapToAdjustPin;
    @NonNull public final TextView textViewNoData;
    @NonNull public final TextView textViewPlaceAddress;
    @NonNull public final TextView textViewPlaceName;
    @NonNull public final TextView textViewShowEvtetroPin;
    @NonNull public final LinearLayout topLayoutOnlyButton;

    protected EvtetroSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , LinearLayout bottomLayoutOnlyButton
            , ConstraintLayout bottomSheetBehaviour
            , CoordinatorLayout coordinatorLayout
            , TextView createEvtetroPin
            , TextView createEvtetroPin1
            , ConstraintLayout dataLayout
            , TextView fragmentSearchText
            , ImageView imageViewEvtetroPin
            , ImageView imageViewNorthWestArrow
            , ImageView imageViewPin
            , ConstraintLayout evtetroPinLayout
            , RecyclerView evtetroPinRecyclerView
            , AppBarLayout evtetroSearchAppBar
            , ConstraintLayout nearbyEvtetroPin
            , ImageView searchIcon
            , LinearLayout searchLayoutChild
            , MaterialCardView searchLayoutParent
            , ContentLoadingProgressBar searchProgress
            , TextView textViewCouldNotFoundOrNot
            , TextView textViewDistance
            , TextView textViewEvtetroFoundOrNot
            , TextView textViewEvtetroNearby
            , TextView textViewEvtetroPin
            , TextView textViewMoveMapToAdjustPin
            , TextView textViewNoData
            , TextView textViewPlaceAddress
            , TextView textViewPlaceName
            , TextView textViewShowEvtetroPin
            , LinearLayout topLayoutOnlyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomLayoutOnlyButton = bottomLayoutOnlyButton;
        this.bottomSheetBehaviour = bottomSheetBehaviour;
        this.coordinatorLayout = coordinatorLayout;
        this.createEvtetroPin = createEvtetroPin;
        this.createEvtetroPin1 = createEvtetroPin1;
        this.dataLayout = dataLayout;
        this.fragmentSearchText = fragmentSearchText;
        this.imageViewEvtetroPin = imageViewEvtetroPin;
        this.imageViewNorthWestArrow = imageViewNorthWestArrow;
        this.imageViewPin = imageViewPin;
        this.evtetroPinLayout = evtetroPinLayout;
        this.evtetroPinRecyclerView = evtetroPinRecyclerView;
        this.evtetroSearchAppBar = evtetroSearchAppBar;
        this.nearbyEvtetroPin = nearbyEvtetroPin;
        this.searchIcon = searchIcon;
        this.searchLayoutChild = searchLayoutChild;
        this.searchLayoutParent = searchLayoutParent;
        this.searchProgress = searchProgress;
        this.textViewCouldNotFoundOrNot = textViewCouldNotFoundOrNot;
        this.textViewDistance = textViewDistance;
        this.textViewEvtetroFoundOrNot = textViewEvtetroFoundOrNot;
        this.textViewEvtetroNearby = textViewEvtetroNearby;
        this.textViewEvtetroPin = textViewEvtetroPin;
        this.textViewMoveMapToAdjustPin = textViewMoveMapToAdjustPin;
        this.textViewNoData = textViewNoData;
        this.textViewPlaceAddress = textViewPlaceAddress;
        this.textViewPlaceName = textViewPlaceName;
        this.textViewShowEvtetroPin = textViewShowEvtetroPin;
        this.topLayoutOnlyButton = topLayoutOnlyButton;
    }
}
