/*
 * Shows one clickable row per DeviceInfo with no extra trailing row: every position reports view
 * type 1 and the count equals the list size. createBinding inflates the device row and wires a
 * click that reports the row's current item to the listener. bindItem binds the item and loads its
 * type icon through Glide with memory and disk caching off. The diff callbacks match rows by
 * device id and compare name, registration number and activation status.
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
import com.weldazo.devices.glide.DeviceUrl;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.devices.glide.NoCacheUrl;
import com.weldazo.devices.ui.common.BindingListAdapter;
import com.weldazo.devices.util.IconUrls;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.DeviceInfo;

public class DeviceOnlyListAdapter extends BindingListAdapter<DeviceInfo, ViewDataBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final OnDeviceClickListener clickListener;

    public interface OnDeviceClickListener {
        void onDeviceClick(DeviceInfo deviceInfo);
    }

    public DeviceOnlyListAdapter(DataBindingComponent dataBindingComponent, OnDeviceClickListener clickListener) {
        this.dataBindingComponent = dataBindingComponent;
        this.clickListener = clickListener;
    }

    /**
     * Uses the item bound at click time, so recycled views report their latest item. Does nothing
     * before the first bind or when no listener is set.
     */
    private void onItemClick(DeviceInfoHeaderBinding binding, View v) {
        DeviceInfo deviceInfo = binding.getDeviceInfo();
        if (deviceInfo != null && clickListener != null) {
            clickListener.onDeviceClick(deviceInfo);
        }
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Returned as null for any viewType other than 1, which getItemViewType never produces.
        ViewDataBinding binding = null;
        if (viewType == 1) {
            DeviceInfoHeaderBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutIds.item_device_list, parent, false, dataBindingComponent);
            // Attached once per created view; the item is resolved through the binding when
            // clicked.
            itemBinding.getRoot().setOnClickListener(v ->
                    onItemClick(itemBinding, v));
            binding = itemBinding;
        }
        return binding;
    }

    @Override
    protected boolean areContentsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
        // Only name, registration number and activation status are compared, so a change in
        // location alone is not reported as a content change.
        return NullSafe.objectsEqual(oldItem.getDevice().name, newItem.getDevice().name) &&
                NullSafe.objectsEqual(oldItem.getDevice().registrationNumber, newItem.getDevice().registrationNumber) &&
                NullSafe.objectsEqual(oldItem.getDevice().activationStatus, newItem.getDevice().activationStatus);
    }

    @Override
    protected boolean areItemsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
        // Identity is the device id, and getDevice() must be non-null on both sides.
        return NullSafe.objectsEqual(oldItem.getDevice().id, newItem.getDevice().id);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, DeviceInfo item, int position) {
        if (binding instanceof DeviceInfoHeaderBinding) {
            DeviceInfoHeaderBinding itemBinding = (DeviceInfoHeaderBinding) binding;
            itemBinding.setDeviceInfo(item);

            String cdnUrl = "https://cdn.vendor.example/move_android/";
            // Only active devices get an icon URL built from their entity type; inactive ones load
            // the base URL unchanged.
            if (item.getDevice().activationStatus)
                cdnUrl = IconUrls.buildIconUrl(
                        itemBinding.dzdIcon.getContext(),
                        "device_list",
                        item.getDevice().getEntityTypeEnum());

            // Both requests skip the memory cache and use the same disk strategy. The one passed
            // to thumbnail wraps the URL as a DeviceUrl instead of a NoCacheUrl.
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
        // A null list gives 0, and otherwise the plain size, so 3 devices give 3 rows.
        return getItems() == null || getItems().size() == 0 ? 0 : getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for all positions, matching the only branch createBinding handles.
        return 1;
    }
}
