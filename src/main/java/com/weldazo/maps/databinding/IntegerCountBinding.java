/*
 * Holds a count TextView and an optional Integer count. setCount is abstract, so the subclass
 * decides how the value is stored and shown in countView.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IntegerCountBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;

    protected Integer count;

    protected IntegerCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
    }

    /**
     * Takes a nullable Integer, so callers may clear the count.
     */
    public abstract void setCount(@Nullable Integer count);
}
