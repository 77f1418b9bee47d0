/*
 * Binding for the map_layer_report_event_parent_fragment_layout layout, exposing its app bar,
 * toolbar and RecyclerView. The three-argument inflate fills in the default component, and the
 * deprecated four-argument form inflates the layout.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public abstract class ReportEventParentBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    protected ReportEventParentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final AppBarLayout appBarLayout
            , final Toolbar toolbar
            , final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReportEventParentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // getDefaultComponent returns whatever was set app-wide through DataBindingUtil, or null
        // if nothing was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportEventParentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Deprecated, yet the three-argument form routes through it, so both paths end in this
        // single inflateInternal call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.map_layer_report_event_parent_fragment_layout, root, attachToRoot, bindingComponent);
    }
}
