/*
 * Keeps references to the map's floating controls so callers can reach them without lookups: add,
 * my-location, zoom in and out, share, route, search and settings buttons, a compass image and the
 * layout holding actions. No variables are bound; a subclass supplies each view to the
 * constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;

abstract public class MapFabBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final FloatingActionButton fabMyLocation;
    @NonNull
    public final FloatingActionButton fabZoomIn;
    @NonNull
    public final FloatingActionButton fabZoomOut;
    @NonNull
    public final ImageView imageCompass;
    @NonNull
    public final FloatingActionButton fabShare;
    @NonNull
    public final FloatingActionButton fabRoute;
    @NonNull
    public final FloatingActionButton fabSearch;
    @NonNull
    public final FloatingActionButton fabSettings;

    /**
     * Eight parameters share the FloatingActionButton type, so their order must match the
     * subclass's call exactly. A swap compiles silently and would, for example, wire zoom in to
     * the share button.
     */
    protected MapFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FloatingActionButton fabAdd, LinearLayout layoutActions, FloatingActionButton fabMyLocation,
                            FloatingActionButton fabZoomIn, FloatingActionButton fabZoomOut, ImageView imageCompass,
                            FloatingActionButton fabShare,
                            FloatingActionButton fabRoute,
                            FloatingActionButton fabSearch,
                            FloatingActionButton fabSettings

                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.layoutActions = layoutActions;
        this.fabMyLocation = fabMyLocation;
        this.fabZoomIn = fabZoomIn;
        this.fabZoomOut = fabZoomOut;
        this.imageCompass = imageCompass;
        this.fabShare = fabShare;
        this.fabRoute = fabRoute;
        this.fabSearch = fabSearch;
        this.fabSettings = fabSettings;


    }
}
