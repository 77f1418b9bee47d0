/*
 * Backs the device list with one row per DeviceInfo, followed by one extra row holding the
 * add-device layout. getItemCount adds one to a non-empty list and getItemViewType marks the final
 * position as type 2. createBinding then inflates either a clickable device row (type 1) or the
 * add-device row bound to the NewDeviceActions object. bindItem fills only device rows, binding
 * the item and loading its type icon through Glide with caching turned off. The diff callbacks
 * match rows by device id and compare the displayed fields to decide whether a row must be
 * rebound.
 */
package com.weldazo.devices.ui.devicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.databinding.DeviceInfoHeaderBinding;
import com.weldazo.devices.databinding.DeviceListItemBinding;
import com.weldazo.devices.glide.DeviceUrl;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.devices.glide.NoCacheUrl;
import com.weldazo.devices.ui.common.BindingListAdapter;
import com.weldazo.devices.util.IconUrls;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.DeviceInfo;

import timber.log.Timber;

public class DeviceListAdapter extends BindingListAdapter<DeviceInfo, ViewDataBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final OnDeviceClickListener clickListener;
    /**
     * Bound to each add-device row at creation time.
     */
    private final NewDeviceActions addDeviceViewModel;

    public interface OnDeviceClickListener {
        void onDeviceClick(DeviceInfo deviceInfo);
    }

    public DeviceListAdapter(DataBindingComponent dataBindingComponent, OnDeviceClickListener clickListener, NewDeviceActions addDeviceViewModel) {
        this.dataBindingComponent = dataBindingComponent;
        this.clickListener = clickListener;
        this.addDeviceViewModel = addDeviceViewModel;
    }

    /**
     * Reads the DeviceInfo currently bound to the row, so a recycled view reports its newest item.
     * Rows not yet bound, or a missing listener, are ignored.
     */
    private void onItemClick(DeviceInfoHeaderBinding binding, View v) {
        DeviceInfo deviceInfo = binding.getDeviceInfo();
        if (deviceInfo != null && clickListener != null) {
            clickListener.onDeviceClick(deviceInfo);
        }
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        Timber.d("createBinding");
        // Stays null for any view type other than 1 or 2.
        ViewDataBinding binding = null;
        if (viewType == 1) {
            DeviceInfoHeaderBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutIds.item_device_list, parent, false, dataBindingComponent);
            // The listener is attached once per created view and looks up the item at click time
            // instead of capturing it.
            itemBinding.getRoot().setOnClickListener(v ->
                    onItemClick(itemBinding, v));
            binding = itemBinding;
        } else if (viewType == 2) {
            DeviceListItemBinding itemsbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutIds.layout_add_device, parent, false, dataBindingComponent);
            // bindItem ignores bindings that are not DeviceInfoHeaderBinding, so the actions
            // object set here is what this row keeps.
            itemsbinding.setDeviceItem(addDeviceViewModel);
            binding = itemsbinding;
        }
        return binding;
    }

    @Override
    protected boolean areContentsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
        // Rows where either side has no device details always count as changed. Location, name and
        // registration number, activation status and entity type are compared, and getDevice() must
        // not be null.
        return oldItem.getDeviceDetails() != null && newItem.getDeviceDetails() != null &&
                oldItem.getDevice().activationStatus == newItem.getDevice().activationStatus &&
                NullSafe.objectsEqual(oldItem.getDevice().getEntityTypeEnum(), newItem.getDevice().getEntityTypeEnum()) &&
                NullSafe.objectsEqual(oldItem.getDeviceDetails().latitude, newItem.getDeviceDetails().latitude) &&
                NullSafe.objectsEqual(oldItem.getDeviceDetails().longitude, newItem.getDeviceDetails().longitude) &&
                NullSafe.objectsEqual(oldItem.getDevice().name, newItem.getDevice().name) &&
                NullSafe.objectsEqual(oldItem.getDevice().registrationNumber, newItem.getDevice().registrationNumber);
    }

    @Override
    protected boolean areItemsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
        // Two rows are the same item when their device ids match under NullSafe.objectsEqual;
        // getDevice() must be non-null on both sides.
        return NullSafe.objectsEqual(oldItem.getDevice().id, newItem.getDevice().id);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, DeviceInfo item, int position) {
        if (binding instanceof DeviceInfoHeaderBinding) {
            DeviceInfoHeaderBinding itemBinding = (DeviceInfoHeaderBinding) binding;
            itemBinding.setDeviceInfo(item);

            String cdnUrl = "https://cdn.vendor.example/move_android/";
            // Inactive devices keep the base URL as it is. Active ones get an icon URL built from
            // the view's context and the device's entity type.
            if (item.getDevice().activationStatus)
                cdnUrl = IconUrls.buildIconUrl(
                        itemBinding.dzdIcon.getContext(),
                        "device_list",
                        item.getDevice().getEntityTypeEnum());

            // Both requests skip the memory cache and use the same disk strategy. The one passed
            // to thumbnail loads the same URL wrapped as a DeviceUrl rather than a NoCacheUrl.
            GlideApp.withView(itemBinding.dzdIcon)
                    .loadObject(new NoCacheUrl(cdnUrl))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .placeholder(DrawableResources.ic_device_type_none)
                    .dontAnimate()
                    .error(DrawableResources.ic_device_type_none)
                    .thumbnail(
                            GlideApp.withView(itemBinding.dzdIcon)
                                    .loadObject(new DeviceUrl(cdnUrl))
                                    .apply(RequestOptions.skipMemoryCacheOf(true))
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    )
                    .into(itemBinding.dzdIcon);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so the add-device row appears only when there is
        // at least one device; 3 devices give 4 rows.
        return getItems() == null || getItems().size() == 0 ? 0 : getItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 devices the count is 4, so position 3 is type 2 and positions 0 to 2 are type 1.
        // The count is read on every call, so the last position follows list updates.
        return position == getItemCount() - 1 ? 2 : 1;
    }
}
