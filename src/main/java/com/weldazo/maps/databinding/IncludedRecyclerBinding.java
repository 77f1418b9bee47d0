/*
 * Holds a RecyclerView, a divider view and a header that is itself a CommonAppBarBinding from an
 * included layout. Subclasses pass all three to the constructor, and the final fields never change
 * afterwards.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedRecyclerBinding extends ViewDataBinding {
    public final CommonAppBarBinding header;
    public final View divider;
    public final RecyclerView recyclerView;

    protected IncludedRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                     CommonAppBarBinding header, View divider, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

}
