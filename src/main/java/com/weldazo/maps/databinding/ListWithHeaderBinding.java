/*
 * Holds an included common app bar binding, a LinearLayout container and a RecyclerView for the
 * list. The header is kept as a binding object rather than a view, so callers reach its views
 * through it. No variables are declared here.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {

    public final CommonAppBarBinding headerBinding;
    public final LinearLayout container;
    public final RecyclerView itemList;

    protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CommonAppBarBinding headerBinding,
                                    LinearLayout container,
                                    RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.container = container;
        this.itemList = itemList;
    }
}
