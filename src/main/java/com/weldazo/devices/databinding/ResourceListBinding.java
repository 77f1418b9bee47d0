/*
 * Abstract data-binding holder for a layout built around one RecyclerView. It has two bindable
 * variables, a Resource and a Refreshable handler, both with abstract setters for a subclass to
 * implement. The adapter and items are not handled here.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

public abstract class ResourceListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * resource is a raw Resource with no type argument, so any Resource instance can be bound.
     */
    @Bindable
    protected Resource resource;
    @Bindable
    protected Refreshable commonHandler;

    protected ResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        // Only the RecyclerView is kept; its adapter and layout manager are not set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setResource(@Nullable Resource resource);

    public abstract void setCommonHandler(@Nullable Refreshable commonHandler);

}
