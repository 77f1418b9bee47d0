/*
 * Binds a waypoint summary made of a root LinearLayout, a TextView showing the stop count, a
 * connector view and two included stop-item bindings, startItem and endItem. Each setter stores
 * its value in a base-class field, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes only the affected
 * values to the TextView and the two child bindings. Bit 0x100, set by invalidateAll, is part of
 * every mask, so a full invalidation reapplies every value. The children share this binding's
 * lifecycle owner and are bound at the end of each pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.ItemClickListener;
import com.weldazo.maps.ui.directions.ui.drive.StopClickListener;

import java.util.List;

public class DirectionsWaypointsBindingImpl extends DriveStopBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Five bound views: index 0 is the root, which holds the two includes at indices 2 and 3
        // (both the same stop layout); 1 is the count TextView; 4 is the connector, found by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"directions_item_stop", "directions_item_stop"},
            new int[] {2, 3},
            new int[] {R.layout.directions_item_stop, R.layout.directions_item_stop});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.direction_stop_connector, 4);
    }
    @NonNull

    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Bits: 0x1 and 0x2 are child changes, 0x4 stops, 0x8 destination, 0x10 origin, 0x20
     * routeSummary, 0x40 routeOption, 0x80 alternateRouteSummary, 0x100 full invalidation.
     * Starting at -1L means every bit is set until the constructor's invalidateAll replaces the
     * value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public DirectionsWaypointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DirectionsWaypointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which onFieldChange numbers 0 and 1.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (com.weldazo.maps.databinding.StopItemBinding) bindings[3]
            , (com.weldazo.maps.databinding.StopItemBinding) bindings[2]
            );

        // Registering the children lets their changes reach onFieldChange and ties their rebinds
        // to this binding.
        setContainedBinding(this.startItem);
        setContainedBinding(this.endItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Guarantees the first pass applies every value, including the fixed item settings that
        // only the 0x100 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x100 is in every mask, so any earlier
                // bits would be handled anyway.
                mDirtyFlags = 0x100L;
        }
        endItem.invalidateAll();
        startItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has dirty bits or either child still has unbound
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (endItem.hasPendingBindings()) {
            return true;
        }
        if (startItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that no variable was taken.
        if (212 == variableId) {
            setStops((List<Stop>) variable);
        }
        else if (190 == variableId) {
            setDestination((Stop) variable);
        }
        else if (71 == variableId) {
            setOrigin((Stop) variable);
        }
        else if (171 == variableId) {
            setRouteSummary((ItemClickListener) variable);
        }
        else if (54 == variableId) {
            setRouteOptions((StopClickListener) variable);
        }
        else if (3 == variableId) {
            setRouteSelection((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStops(@Nullable List<Stop> Stops) {
        // Every setter follows this order: store the value, mark its bit under the lock, notify
        // observers of the id, then schedule a rebind; views change only later, in
        // executeBindings.
        this.stops = Stops;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setDestination(@Nullable Stop Destination) {
        this.destination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setOrigin(@Nullable Stop Origin) {
        this.origin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setRouteSummary(@Nullable ItemClickListener Route) {
        // Bit 0x20 ends up as endItem's item click listener.
        this.routeSummary = Route;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public void setRouteOptions(@Nullable StopClickListener RouteOptions) {
        this.routeOption = RouteOptions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setRouteSelection(@Nullable ItemClickListener RouteSelection) {
        // Stored in alternateRouteSummary and marked 0x80, which executeBindings passes to
        // startItem's item click listener.
        this.alternateRouteSummary = RouteSelection;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two observed children; for any other id nothing is marked and
        // false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeStartItem((com.weldazo.maps.databinding.StopItemBinding) object, fieldId);
            case 1 :
                return onChangeEndItem((com.weldazo.maps.databinding.StopItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartItem(com.weldazo.maps.databinding.StopItemBinding StartItem, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndItem(com.weldazo.maps.databinding.StopItemBinding EndItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        endItem.setLifecycleOwner(lifecycleOwner);
        startItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringStopsText = null;
        List<Stop> stops = this.stops;
        Stop destination = this.destination;
        Stop origin = this.origin;
        ItemClickListener route = this.routeSummary;
        StopClickListener routeOption = this.routeOption;
        ItemClickListener routeSelection = this.alternateRouteSummary;

        int stopsSize = 0;
        int stopsIcon = 0;
        int itemStopIcon = 0;

        // Example: a list of 3 stops gives "3 waypoints"; a null list leaves stopsSize at 0 and
        // gives "0 waypoints".
        if ((dirtyFlags & 0x104L) != 0) {
                if(stops != null) {
                    stopsSize = stops.size();
                }
                javaLangStringStopsText = (java.lang.String.valueOf(stopsSize)).concat(" waypoints");
        }
        // A change to origin or destination recomputes the endpoint icon from both; the stop icon
        // needs only the destination, so it is computed under 0x108, the same mask that uses it
        // below.
        if ((dirtyFlags & 0x118L) != 0) {
                if ((dirtyFlags & 0x108L) != 0) {
                    stopsIcon = com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt.getStopIcon(destination);
                }
                itemStopIcon = com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt.getEndpointIcon(origin, destination);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            this.startItem.setItemClickListener(routeSelection);
        }
        // fixed item settings, applied only after invalidateAll()
        if ((dirtyFlags & 0x100L) != 0) {
            this.startItem.setIsOrigin(false);
            this.startItem.setIsDestination(true);
            this.startItem.setViewType(com.weldazo.maps.R.drawable.ic_arrow_drop_down_dark_blue_24dp);
            this.endItem.setIsOrigin(false);
            this.endItem.setIsDestination(false);
            this.endItem.setViewType(0);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.startItem.setStop(origin);
        }
        // One listener is shared by both stop items.
        if ((dirtyFlags & 0x140L) != 0) {
            this.startItem.setStopClickListener(routeOption);
            this.endItem.setStopClickListener(routeOption);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // The endpoint icon value is passed to startItem as its stop index.
            this.startItem.setStopIndex(itemStopIcon);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.endItem.setItemClickListener(route);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.endItem.setStop(destination);
            this.endItem.setStopIndex(stopsIcon);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringStopsText);
        }
        // Children bind last, so values set on them in this pass reach their views in the same
        // frame.
        executeBindingsOn(endItem);
        executeBindingsOn(startItem);
    }
}
