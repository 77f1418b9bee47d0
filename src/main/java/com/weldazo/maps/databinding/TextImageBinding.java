/*
 * Abstract holder for an item layout with a RelativeLayout container, two text views and a
 * thumbnail image. A subclass constructor fills these references once.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final RelativeLayout layoutItem;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final ImageView imageThumb;

    protected TextImageBinding(Object root, View bindingComponent, int localFieldCount, RelativeLayout layoutItem, TextView textPrimary, TextView textSecondary, ImageView imageThumb) {
        // ViewDataBinding receives the argument named root as its binding component and the
        // argument named bindingComponent as its root view.
        super(root, bindingComponent, localFieldCount);
        this.layoutItem = layoutItem;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.imageThumb = imageThumb;
    }
}
