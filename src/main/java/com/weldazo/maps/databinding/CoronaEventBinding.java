/*
 * Abstract binding for the layout_map_layer_corona_event layout. It exposes that layout's app bar,
 * toolbar and recycler view, and its static inflate helpers create the concrete binding from the
 * layout resource.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public abstract class CoronaEventBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    protected CoronaEventBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Toolbar toolbar, RecyclerView recyclerView) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default DataBindingComponent. z is attach-to-parent, as in LayoutInflater.inflate,
     * so true adds the inflated root to viewGroup.
     */
    public static CoronaEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoronaEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj is passed to inflateInternal as the binding component; inflateInternal inflates the
        // layout and returns its binding.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_map_layer_corona_event, viewGroup, z, obj);
    }
}
