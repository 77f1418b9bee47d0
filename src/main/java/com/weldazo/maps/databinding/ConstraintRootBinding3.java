/*
 * Base binding that exposes a single constraint layout as container, set once by a subclass
 * constructor after the superclass records the root and the observed-field count.
 */
package com.weldazo.maps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConstraintRootBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    protected ConstraintRootBinding3(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
