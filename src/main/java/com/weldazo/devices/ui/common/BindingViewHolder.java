package com.weldazo.devices.ui.common;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A generic implementation of {@link RecyclerView.ViewHolder} which will
 * hold a {@link ViewDataBinding} (including the root view).
 *
 * @param <T> The type of the ViewDataBinding which extends
 *	 		  from {@link ViewDataBinding}
 */
public class BindingViewHolder<T extends ViewDataBinding>
        extends RecyclerView.ViewHolder{

    public final T binding;

    /**
     * The binding's root becomes the item view. The constructor is package-private, so only
     * adapters in this package create holders.
     */
    BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
