/*
 * Abstract binding exposing a ProgressBar, a RecyclerView and a nested loadingState binding, all
 * passed in by a concrete subclass.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Typed as AppBarToolbarBinding rather than as a View, so its views are reached through it.
     */
    public final AppBarToolbarBinding loadingState;

    protected ProgressListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ProgressBar progressBar
            , final RecyclerView recyclerView
            , final AppBarToolbarBinding loadingState
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.loadingState = loadingState;
    }
}
