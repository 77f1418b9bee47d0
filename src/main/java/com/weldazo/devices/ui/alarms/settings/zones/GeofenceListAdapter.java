/*
 * Adapts a list of geofences to rows inflated from the item_geo_fence layout. Each row binding
 * gets three click handlers that read the geofence currently bound to the row and forward it to
 * the listener. bindItem sets that geofence and picks a type icon. areItemsTheSame compares ids
 * and areContentsTheSame compares whole objects with NullSafe.objectsEqual.
 */
package com.weldazo.devices.ui.alarms.settings.zones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.databinding.GeofenceItemBinding;
import com.weldazo.devices.ui.common.BindingListAdapter;
import com.weldazo.devices.util.AlarmIconUtils;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.Geofence;

public class GeofenceListAdapter extends BindingListAdapter<Geofence, ViewDataBinding> {

    private final DataBindingComponent bindingComponent;
    private final GeofenceClickListener listener;

    public GeofenceListAdapter(DataBindingComponent bindingComponent, GeofenceClickListener listener) {
        this.bindingComponent = bindingComponent;
        this.listener = listener;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        GeofenceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_geo_fence, parent, false, bindingComponent);
        // The handlers are set once per created binding but read the geofence at click time, so
        // they report whichever item was bound last.
        binding.getRoot().setOnClickListener(view -> dispatchItemClick(binding, view));
        // The icon view forwards to onDeleteClick, and the view named deleteButton forwards to
        // onEditClick.
        binding.iconView.setOnClickListener(view -> dispatchDeleteClick(binding, view));
        binding.deleteButton.setOnClickListener(view -> dispatchEditClick(binding, view));
        return binding;
    }

    private void dispatchItemClick(GeofenceItemBinding binding, View view) {
        Geofence geofence = binding.getGeofence();
        // Clicks before any geofence is bound, or with no listener, are ignored. The same rule
        // holds in the two dispatch methods below.
        if (geofence != null && listener != null) {
            listener.onItemClick(geofence);
        }
    }
    private void dispatchDeleteClick(GeofenceItemBinding binding, View view) {
        Geofence geofence = binding.getGeofence();
        if (geofence != null && listener != null) {
            listener.onDeleteClick(geofence);
        }
    }
    private void dispatchEditClick(GeofenceItemBinding binding, View view) {
        Geofence geofence = binding.getGeofence();
        if (geofence != null && listener != null) {
            listener.onEditClick(geofence);
        }
    }

    @Override
    protected boolean areItemsTheSame(Geofence oldItem, Geofence newItem) {
        // Two rows count as the same item when their ids match. areContentsTheSame then decides
        // whether that row's content changed.
        return oldItem.id == newItem.id;
    }

    @Override
    protected boolean areContentsTheSame(Geofence oldItem, Geofence newItem) {
        return NullSafe.objectsEqual(oldItem, newItem);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Geofence item, int position) {
        GeofenceItemBinding geofenceBinding = (GeofenceItemBinding) binding;
        geofenceBinding.setGeofence(item);
        ImageView iconView = geofenceBinding.statusIcon;
        // The context is taken from markerIcon, while the bitmap is set on statusIcon in the same
        // row.
        Context context = geofenceBinding.markerIcon.getContext();
        // Only a non-null type other than polygon, compared ignoring case, yields the circle icon.
        // Example: circle gives the circle icon, POLYGON gives the polygon icon, and a null item
        // or null type also gives the polygon icon.
        int icon = (item != null && item.type != null && !item.type.equalsIgnoreCase("polygon")) ? DrawableResources.ic_geo_fence_type_circle_normal : DrawableResources.ic_geo_fence_type_polygon_normal;
        iconView.setImageBitmap(AlarmIconUtils.getIconBitmap(context, icon));
    }

    /**
     * Implemented by the host. Each method receives the non-null geofence bound to the clicked
     * row.
     */
    public interface GeofenceClickListener {
        void onItemClick(Geofence geofence);
        void onDeleteClick(Geofence geofence);
        void onEditClick(Geofence geofence);
    }

}
