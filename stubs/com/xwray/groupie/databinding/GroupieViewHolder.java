// Stand-in for groupie-databinding (com.xwray:groupie-databinding, not served on Maven Central): GroupieViewHolder.
package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

/** View holder of a BindableItem: holds the binding of the row. */
public class GroupieViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
