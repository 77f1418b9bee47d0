/*
 * Gives typed access to the map layer selection screen: an AppBarLayout with its Toolbar, a
 * ConstraintLayout container, a RecyclerView of layers, and title and done texts. Static inflate
 * methods create it from R.layout.map_layer_selection_layout. The three-argument form fills in
 * DataBindingUtil's default component, and the deprecated four-argument form does the inflation.
 * No variables are declared, so the list and texts are driven through these fields.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

/**
 * Exact 1-to-1 DataBinding target for 'map_layer_selection_layout.xml'.
 */
public abstract class MapLayerSelectionBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    /**
     * This is the androidx Toolbar rather than the platform one, which is the type
     * AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;
    public final RecyclerView layerList;
    public final TextView titleText;
    public final TextView doneText;

    protected MapLayerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout appBar,
                                       ConstraintLayout container,
                                       Toolbar toolbar,
                                       RecyclerView layerList,
                                       TextView titleText,
                                       TextView doneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
        this.layerList = layerList;
        this.titleText = titleText;
        this.doneText = doneText;
    }

    public static MapLayerSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapLayerSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding created for map_layer_selection_layout is of this
        // type.
        return (MapLayerSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_layer_selection_layout, root, attachToRoot, component);
    }
}
