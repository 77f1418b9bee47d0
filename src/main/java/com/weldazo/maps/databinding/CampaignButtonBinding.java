/*
 * Binding for the item_campain_button layout that exposes its single ImageView. The three-argument
 * inflate supplies the default binding component, and the deprecated four-argument form does the
 * actual inflation.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class CampaignButtonBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;

    protected CampaignButtonBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static CampaignButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CampaignButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // inflateInternal adds the inflated view to root only when attachToRoot is true, and
        // returns the binding registered for this layout, typed as CampaignButtonBinding by its
        // generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_campain_button, root, attachToRoot, bindingComponent);
    }
}
