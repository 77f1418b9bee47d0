/*
 * Holds the app bar, fast-scroll recycler view and toolbar of the search history fragment layout,
 * and inflates that layout into a concrete binding. The three view fields are final and are set
 * once by a subclass constructor.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class FragmentSearchHistoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected FragmentSearchHistoryBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final com.google.android.material.appbar.AppBarLayout appBar, final com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView recyclerView, final androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass records the root and the observed-field count before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Delegates with the default binding component held by DataBindingUtil, which may be null.
        return FragmentSearchHistoryBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // With attachToParent true, the inflated root is added to parent; with false, parent only
        // supplies layout params. The cast assumes fragment_search_history is bound to a subclass
        // of this type.
        return (FragmentSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, parent, attachToParent, bindingComponent);
    }
}
