/*
 * Binds the views of R.layout.map_layer_event_layout, which are an AppBarLayout, a Toolbar and a
 * RecyclerView. Its static inflate methods let the caller choose the parent view and whether the
 * inflated root is attached to it.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public abstract class MapLayerEventLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    protected MapLayerEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull AppBarLayout appBarLayout,
          @NonNull Toolbar toolbar,
          @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates to the four-argument form, supplying DataBindingUtil's default component.
     */
    @NonNull
    public static MapLayerEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view later. When it is true, the inflated view is added to root at once. root may be null,
     * in which case nothing is attached.
     */
    @NonNull
    @Deprecated
    public static MapLayerEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapLayerEventLayoutBinding>inflateInternal(inflater,
              R.layout.map_layer_event_layout, root, attachToRoot, component);
    }
}
