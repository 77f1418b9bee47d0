/*
 * Binding for the item_route_summary_event_header layout with an icon and three texts, plus six
 * variables: a ReportListener, a list of ReportDetails, three strings and a Boolean. All setters
 * are abstract and no getters exist, so a subclass decides how each value reaches the views.
 * Inflation follows the same two-overload pattern as the other inflatable bindings.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.ReportListener;

import java.util.ArrayList;

public abstract class RouteEventHeaderBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView distanceView;
    public final TextView timeView;
    // variables
    protected ReportListener viewModel;
    /**
     * Declared as ArrayList rather than List, so setReports accepts only that class and its
     * subclasses.
     */
    protected ArrayList<ReportDetails> reports;
    protected String title;
    protected String subtitle;
    protected String label;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean expanded;

    protected RouteEventHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView iconView
            , final TextView titleView
            , final TextView distanceView
            , final TextView timeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.distanceView = distanceView;
        this.timeView = timeView;
    }

    public abstract void setTitle(@Nullable final String title);

    public abstract void setViewModel(@Nullable final ReportListener viewModel);

    public abstract void setReports(@Nullable final ArrayList<ReportDetails> reports);

    public abstract void setExpanded(@Nullable final Boolean expanded);

    public abstract void setSubtitle(@Nullable final String subtitle);

    public abstract void setLabel(@Nullable final String label);

    @NonNull
    public static RouteEventHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouteEventHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Returns the binding registered for this layout id, typed as RouteEventHeaderBinding by
        // the generic call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_route_summary_event_header, root, attachToRoot, bindingComponent);
    }
}
