/*
 * Wraps the views of R.layout.layout_avoid_item, which are an ImageView, a TextView and their
 * LinearLayout container. Its static inflate methods build that layout without a parent.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class AvoidItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView;

    protected AvoidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull ImageView imageView,
          @NonNull LinearLayout container,
          @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    /**
     * Fills in DataBindingUtil's default component, so callers need only an inflater.
     */
    @NonNull
    public static AvoidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_avoid_item with a null root and attachToRoot false, so the caller
     * must add the returned binding's root view to a parent itself. The component argument may be
     * null.
     */
    @NonNull
    @Deprecated
    public static AvoidItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<AvoidItemBinding>inflateInternal(inflater,
              R.layout.layout_avoid_item, null, false, component);
    }
}
