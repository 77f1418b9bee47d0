/*
 * Abstract binding for a navigation marker row that holds a single image view. Static inflate
 * helpers build it from its layout resource without a parent.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class NavigationMarkerRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView markerIcon;

    protected NavigationMarkerRowBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView markerIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerIcon = markerIcon;
    }

    @NonNull
    public static NavigationMarkerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, so callers need only an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavigationMarkerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is created detached and the
        // caller must add it to a container. The result is cast to this type.
        return (NavigationMarkerRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigation_marker_row, null, false, component);
    }

}
