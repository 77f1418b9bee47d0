/*
 * Abstract binding exposing a single LinearLayout named container, which a concrete subclass
 * passes in along with the component, root and observable-field count.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;

    protected SingleLinearBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
