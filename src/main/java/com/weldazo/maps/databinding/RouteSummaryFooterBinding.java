/*
 * Exposes two text views and a divider of the route summary footer layout, plus an expanded flag
 * whose setter subclasses implement. Its inflate methods build the binding from
 * R.layout.item_route_summary_event_footer. The three-argument form supplies DataBindingUtil's
 * default component and defers to the deprecated four-argument form.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class RouteSummaryFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * Boxed, so null is a third state besides true and false. No code here assigns it.
     */
    protected Boolean expanded;

    protected RouteSummaryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    @NonNull
    public static RouteSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RouteSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root as well as being returned
        // through the binding.
        return (RouteSummaryFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_route_summary_event_footer, root, attachToRoot, bindingComponent);
    }
}
