/*
 * Abstract binding for a share-location list label header with one icon and one label. Static
 * inflate helpers create it from its layout resource.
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

public abstract class ShareLocationHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerLabel;

    protected ShareLocationHeaderBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView headerIcon
        , @NonNull android.widget.TextView headerLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerLabel = headerLabel;
    }

    @NonNull
    public static ShareLocationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When root is non-null it provides layout params, and
        // attachToRoot decides whether the new header is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareLocationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that binding this layout yields this class or a subclass.
        return (ShareLocationHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_location_list_label_header, root, attachToRoot, component);
    }

}
