/*
 * Holds typed references to a list layout's image, constraint layout, recycler view, divider and
 * text, stored in final fields once the protected constructor has passed the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * Concrete subclasses must pass the views in this parameter order, which is not the field
     * declaration order.
     */
    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ConstraintLayout rootLayout, RecyclerView recyclerView, View divider,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textView = textView;
    }
}
