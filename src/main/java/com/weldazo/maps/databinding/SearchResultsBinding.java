/*
 * Abstract binding for a search results screen. It holds an app bar, a scroll view, a recycler
 * view and five nested bindings for included layouts. It also keeps protected slots for a drive
 * handler, two view models, a listener and loading, empty and refreshing flags. Subclasses
 * implement setters for the handler, both view models, the listener and the loading flag.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.ui.search.SearchFragment;

public abstract class SearchResultsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CatGridBindingBase contentBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EmptyStateBinding2 emptyStateBinding;
    @NonNull
    public final RecyclerListBinding headerBinding;
    @NonNull
    public final RouteSummaryBinding2 listBinding;
    @NonNull
    public final HeaderSearchViewWhatWhereBinding footerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * These protected fields have no initializers, so each starts null until a subclass assigns
     * it.
     */
    protected DialogCallback driveHandler;
    protected com.weldazo.maps.viewmodels.LocationShareViewModel searchViewModel;
    protected ObservableBoolean isLoading;
    protected ObservableBoolean isEmpty;
    protected ObservableBoolean isRefreshing;
    protected SearchFragment.SearchMode searchListener;
    protected com.weldazo.maps.ui.search.SearchViewModel searchPresenter;

    /**
     * The nested bindings must be passed in this order. headerBinding, listBinding and
     * footerBinding hold three different binding classes, so their positions cannot be swapped.
     */
    protected SearchResultsBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appBar
        , @NonNull com.weldazo.maps.databinding.CatGridBindingBase contentBinding
        , @NonNull NestedScrollView scrollView
        , @NonNull com.weldazo.maps.databinding.EmptyStateBinding2 emptyStateBinding
        , @NonNull com.weldazo.maps.databinding.RecyclerListBinding headerBinding
        , @NonNull RouteSummaryBinding2 listBinding
        , @NonNull com.weldazo.maps.databinding.HeaderSearchViewWhatWhereBinding footerBinding
        , @NonNull RecyclerView recyclerView
    ) {
        // The base constructor runs first; only then are the views and nested bindings copied into
        // their final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentBinding = contentBinding;
        this.scrollView = scrollView;
        this.emptyStateBinding = emptyStateBinding;
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setDriveHandler(@Nullable DialogCallback driveHandler);
    public abstract void setSearchViewModel(@Nullable com.weldazo.maps.viewmodels.LocationShareViewModel searchViewModel);
    public abstract void setLoading(@Nullable ObservableBoolean isLoading);
    public abstract void setSearchListener(@Nullable SearchFragment.SearchMode searchListener);

    public abstract void setSearchPresenter(@Nullable com.weldazo.maps.ui.search.SearchViewModel searchPresenter);

}
