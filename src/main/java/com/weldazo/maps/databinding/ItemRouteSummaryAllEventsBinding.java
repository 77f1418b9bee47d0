/*
 * Base for a route-summary event row with an icon, two text lines and three variables: an expanded
 * flag, a report click listener and the report details. The setters are abstract, and the static
 * inflate methods build the concrete binding from the item_route_summary_all_events layout.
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

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.weldazo.maps.R;

public abstract class ItemRouteSummaryAllEventsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The three variables are boxed or object types, so null can be passed to each setter.
     */
    protected Boolean expanded;
    protected com.weldazo.maps.ui.directions.ui.drive.RouteSummaryAdapter.ReportClickListener routeSummary;
    protected ReportDetails reportDetails;

    protected ItemRouteSummaryAllEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
                                               TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setRouteSummary(@Nullable com.weldazo.maps.ui.directions.ui.drive.RouteSummaryAdapter.ReportClickListener routeSummary);

    public abstract void setReportDetails(@Nullable ReportDetails reportDetails);

    @NonNull
    public static ItemRouteSummaryAllEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteSummaryAllEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed as this class.
        // attachToRoot has the usual LayoutInflater meaning, so with false the caller must add the
        // root view itself.
        return ViewDataBinding.<ItemRouteSummaryAllEventsBinding>inflateInternal(inflater, R.layout.item_route_summary_all_events, root, attachToRoot, component);
    }
}
