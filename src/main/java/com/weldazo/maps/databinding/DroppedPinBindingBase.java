package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of fragment_dropped_pin_v2 (default and land variants): the views with ids, the
 * included header card and no-service layout.
 */
public abstract class DroppedPinBindingBase extends ViewDataBinding {

    @NonNull public final LinearLayout containerTabs;
    @NonNull public final RelativeLayout fragmentDroppedPinActionLocation;
    @NonNull public final RelativeLayout fragmentDroppedPinActionNearestLocation;
    @NonNull public final AppCompatTextView fragmentDroppedPinActionReport;
    @NonNull public final AppCompatTextView fragmentDroppedPinActionSave;
    @NonNull public final AppCompatTextView fragmentDroppedPinActionShare;
    @NonNull public final NestedScrollView fragmentDroppedPinBottomSheet;
    @NonNull public final ImageView fragmentDroppedPinCardMissingPlaceImage;
    @NonNull public final TextView fragmentDroppedPinCardMissingPlaceSubTitle;
    @NonNull public final TextView fragmentDroppedPinCardMissingPlaceTitle;
    @NonNull public final RelativeLayout noServiceContainer;
    @NonNull public final CardView fragmentDroppedPinMissingPlace;
    @NonNull public final AppBarLayout fragmentPoiAppBar;
    @NonNull public final ImageView itemIcon;
    @NonNull public final ImageView itemIcon1;
    @NonNull public final TextView itemTitle;
    @NonNull public final TextView itemTitle1;
    @NonNull public final TextView itemValueLatLng;
    @NonNull public final TextView itemValueNearestLocation;
    @NonNull public final PointOnMapHeaderBinding pointOnMapHeader;
    @NonNull public final LinearLayout nearestLocationContainer;
    @NonNull public final SingleLinearBinding noServiceLayout;
    @NonNull public final ImageView overflowImageButton;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final ImageView searchIcon;
    @NonNull public final TextView searchInput;
    @NonNull public final LinearLayout searchLayoutChild;
    @NonNull public final CardView searchLayoutParent;

    protected DroppedPinBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerTabs, RelativeLayout fragmentDroppedPinActionLocation
            , RelativeLayout fragmentDroppedPinActionNearestLocation, AppCompatTextView fragmentDroppedPinActionReport
            , AppCompatTextView fragmentDroppedPinActionSave, AppCompatTextView fragmentDroppedPinActionShare
            , NestedScrollView fragmentDroppedPinBottomSheet, ImageView fragmentDroppedPinCardMissingPlaceImage
            , TextView fragmentDroppedPinCardMissingPlaceSubTitle, TextView fragmentDroppedPinCardMissingPlaceTitle
            , RelativeLayout noServiceContainer, CardView fragmentDroppedPinMissingPlace, AppBarLayout fragmentPoiAppBar
            , ImageView itemIcon, ImageView itemIcon1, TextView itemTitle, TextView itemTitle1, TextView itemValueLatLng
            , TextView itemValueNearestLocation, PointOnMapHeaderBinding pointOnMapHeader
            , LinearLayout nearestLocationContainer, SingleLinearBinding noServiceLayout, ImageView overflowImageButton
            , CoordinatorLayout coordinatorLayout, ImageView searchIcon, TextView searchInput
            , LinearLayout searchLayoutChild, CardView searchLayoutParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTabs = containerTabs;
        this.fragmentDroppedPinActionLocation = fragmentDroppedPinActionLocation;
        this.fragmentDroppedPinActionNearestLocation = fragmentDroppedPinActionNearestLocation;
        this.fragmentDroppedPinActionReport = fragmentDroppedPinActionReport;
        this.fragmentDroppedPinActionSave = fragmentDroppedPinActionSave;
        this.fragmentDroppedPinActionShare = fragmentDroppedPinActionShare;
        this.fragmentDroppedPinBottomSheet = fragmentDroppedPinBottomSheet;
        this.fragmentDroppedPinCardMissingPlaceImage = fragmentDroppedPinCardMissingPlaceImage;
        this.fragmentDroppedPinCardMissingPlaceSubTitle = fragmentDroppedPinCardMissingPlaceSubTitle;
        this.fragmentDroppedPinCardMissingPlaceTitle = fragmentDroppedPinCardMissingPlaceTitle;
        this.noServiceContainer = noServiceContainer;
        this.fragmentDroppedPinMissingPlace = fragmentDroppedPinMissingPlace;
        this.fragmentPoiAppBar = fragmentPoiAppBar;
        this.itemIcon = itemIcon;
        this.itemIcon1 = itemIcon1;
        this.itemTitle = itemTitle;
        this.itemTitle1 = itemTitle1;
        this.itemValueLatLng = itemValueLatLng;
        this.itemValueNearestLocation = itemValueNearestLocation;
        this.pointOnMapHeader = pointOnMapHeader;
        this.nearestLocationContainer = nearestLocationContainer;
        this.noServiceLayout = noServiceLayout;
        this.overflowImageButton = overflowImageButton;
        this.coordinatorLayout = coordinatorLayout;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchLayoutChild = searchLayoutChild;
        this.searchLayoutParent = searchLayoutParent;
    }
}
