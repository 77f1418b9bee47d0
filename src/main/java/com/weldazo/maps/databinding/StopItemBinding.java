/*
 * Declares the views and binding variables of the R.layout.directions_item_stop layout: a
 * drag-handle text, a stop icon, top and bottom dividers, a remove icon and the stop name. Nine
 * variables (two click listeners, origin and destination flags, stop index, total stops, the Stop,
 * position and view type) are held in protected fields whose abstract setters a subclass
 * implements. The static inflate methods create the binding through ViewDataBinding, using either
 * the default component or a given one.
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

import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.ItemClickListener;
import com.weldazo.maps.ui.directions.ui.drive.StopClickListener;

public abstract class StopItemBinding extends ViewDataBinding {

    // bindings
    protected ItemClickListener itemClickListener;
    protected Boolean isOrigin;
    protected Boolean isDestination;
    protected Integer stopIndex;
    protected Integer totalStops;
    protected Stop stop;
    protected Integer position;
    protected StopClickListener stopClickListener;
    protected Integer viewType;
    // fields
    @NonNull
    public final TextView dragIcon;
    @NonNull
    public final ImageView stopIcon;
    @NonNull
    public final View topDivider;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final TextView stopName;
    @NonNull
    public final View bottomDivider;

    protected StopItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final TextView dragIcon
            , final ImageView stopIcon
            , final View topDivider
            , final ImageView removeIcon
            , final TextView stopName
            , final View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragIcon = dragIcon;
        this.stopIcon = stopIcon;
        this.topDivider = topDivider;
        this.removeIcon = removeIcon;
        this.stopName = stopName;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static StopItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StopItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates directions_item_stop and attaches it to root only when attachToRoot is true;
        // the component supplies any binding adapters used while binding.
        return (StopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.directions_item_stop, root, attachToRoot, component);
    }

    /**
     * Each setter accepts null as annotated; how the value is stored and applied is left to the
     * subclass.
     */
    public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

    public abstract void setIsOrigin(@Nullable Boolean isOrigin);

    public abstract void setIsDestination(@Nullable Boolean isDestination);

    public abstract void setStopIndex(@Nullable Integer stopIndex);

    public abstract void setTotalStops(@Nullable Integer totalStops);

    public abstract void setStop(@Nullable Stop stop);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setStopClickListener(@Nullable StopClickListener stopClickListener);

    public abstract void setViewType(@Nullable Integer viewType);
}
