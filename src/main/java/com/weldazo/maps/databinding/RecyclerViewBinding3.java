/*
 * Base binding that holds one RecyclerView in a public final field; a subclass locates the view
 * and passes it in along with its observed-field count.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView RecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = RecyclerView;
    }
}
