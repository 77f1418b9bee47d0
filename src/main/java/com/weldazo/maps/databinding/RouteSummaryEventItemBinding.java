/*
 * Binds R.layout.item_route_summary_event, exposing an ImageView and title and subtitle TextViews.
 * It carries three variables: a ReportListener, a Reports value and a nullable enabled flag, which
 * subclasses write through the abstract setters. Its static inflate methods build the layout under
 * an optional parent.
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
import com.weldazo.maps.ui.directions.ui.drive.ReportListener;
import com.weldazo.maps.ui.reports.Reports;

public abstract class RouteSummaryEventItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    /**
     * Held for subclasses. setRoute, setReports and setEnabled are abstract, and only enabled has
     * a getter in this class.
     */
    protected ReportListener route;
    protected Reports reports;
    protected Boolean enabled;

    protected RouteSummaryEventItemBinding(Object _bindingComponent, View _root,
          int _localFieldCount,
          @NonNull ImageView imageView,
          @NonNull TextView titleTextView,
          @NonNull TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

    /**
     * Delegates to the four-argument form using DataBindingUtil's default component.
     */
    @NonNull
    public static RouteSummaryEventItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouteSummaryEventItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_route_summary_event under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<RouteSummaryEventItemBinding>inflateInternal(inflater,
              R.layout.item_route_summary_event, root, attachToRoot, component);
    }

    public abstract void setRoute(@Nullable ReportListener route);

    public abstract void setReports(@Nullable Reports reports);

    /**
     * Returns the boxed value exactly as stored, so callers must handle null before unboxing.
     */
    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);
}
