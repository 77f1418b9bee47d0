/*
 * Base binding for a row made of an icon and a label inside a linear layout, holding the three
 * views as final fields that a subclass constructor supplies once.
 */
package com.weldazo.maps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTextRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    /**
     * The container comes last among the arguments although it is declared first, so subclasses
     * must pass the views in this order.
     */
    protected ImageTextRowBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final android.widget.ImageView icon, final android.widget.TextView label, final android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }
}
