/*
 * Exposes the two image views of the banner item layout and inflates that layout into a typed
 * binding. The three-argument inflate fills in the default binding component and hands off to the
 * four-argument form, which inflates R.layout.item_banner and casts the result.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class BannerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView startImage;
    @NonNull
    public final ImageView endImage;

    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView startImage, ImageView endImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
    }

    /**
     * Uses DataBindingUtil's default component, so callers without a custom component need not
     * touch the deprecated overload.
     */
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is also added to root. The binding is
        // returned either way.
        return (BannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }
}
