/*
 * Holds the views of a map screen: a fragment container, a map view from an external maps SDK, an
 * overlay, back and locate buttons, a title text, and layout helpers such as a guideline and a
 * divider. Subclasses pass the views in. An enabled flag is kept for them, with no setter declared
 * here.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evtetro.sdk.maps.MapView;

public abstract class MapScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout mapOverlay;
    /**
     * A Guideline only positions other views in the constraint layout and draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final com.evtetro.sdk.maps.MapView mapView;
    @NonNull
    public final ImageButton locateButton;
    @NonNull
    public final TextView titleText;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Nothing in this class assigns it.
     */
    protected Boolean enabled;

    /**
     * The first three arguments go to ViewDataBinding, and the ten views follow in field order.
     */
    protected MapScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootContainer, FragmentContainerView fragmentContainer,
                               ImageButton backButton, RelativeLayout mapOverlay, Guideline guideline, LinearLayout controlsContainer,
                               View divider, com.evtetro.sdk.maps.MapView mapView, ImageButton locateButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.fragmentContainer = fragmentContainer;
        this.backButton = backButton;
        this.mapOverlay = mapOverlay;
        this.guideline = guideline;
        this.controlsContainer = controlsContainer;
        this.divider = divider;
        this.mapView = mapView;
        this.locateButton = locateButton;
        this.titleText = titleText;
    }
}
