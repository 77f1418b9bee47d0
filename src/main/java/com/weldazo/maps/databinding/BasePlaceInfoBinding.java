/*
 * Binds the views of the R.layout.item_evtetro_pin layout (two icons plus distance, textELoc,
 * address and name texts) and offers static factories that inflate that layout. The short inflate
 * overload forwards to the longer one with DataBindingUtil's default component, and the longer one
 * inflates through ViewDataBinding and casts the result.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class BasePlaceInfoBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView textDistance;
    @NonNull
    public final TextView textELoc;
    @NonNull
    public final TextView textPlaceAddress;
    @NonNull
    public final TextView textPlaceName;

    /**
     * Only a subclass calls this, after it has mapped the inflated views; each argument lands in
     * the final field of the same name.
     */
    protected BasePlaceInfoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView iconImage
            , final ImageView actionIcon
            , final TextView textDistance
            , final TextView textELoc
            , final TextView textPlaceAddress
            , final TextView textPlaceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionIcon = actionIcon;
        this.textDistance = textDistance;
        this.textELoc = textELoc;
        this.textPlaceAddress = textPlaceAddress;
        this.textPlaceName = textPlaceName;
    }

    /**
     * Uses whatever component was set with DataBindingUtil.setDefaultComponent, so binding
     * adapters supplied there apply; null is passed through when none was set.
     */
    @NonNull
    public static BasePlaceInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasePlaceInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.item_evtetro_pin. The cast throws ClassCastException if the binding
        // made for that layout is not a BasePlaceInfoBinding.
        return (BasePlaceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_evtetro_pin, root, attachToRoot, component);
    }
}
