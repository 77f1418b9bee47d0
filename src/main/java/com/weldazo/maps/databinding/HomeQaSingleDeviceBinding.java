/*
 * Declares the view fields and the DeviceDataDisplay variable for a single-device home list item
 * layout. A concrete binding supplies setDeviceData, and the static inflate methods build that
 * binding from the item_home_qa_single_device layout. Callers reach the twelve views directly
 * through the public final fields.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.DeviceDataDisplay;
import com.weldazo.maps.R;

public abstract class HomeQaSingleDeviceBinding extends ViewDataBinding {

    public final TextView nameText;

    public final Barrier labelBarrier;

    public final ImageView signalIcon;

    public final ImageView deviceIcon;

    public final TextView labelText;

    public final TextView timeText;

    public final TextView countText;

    public final TextView unitText;

    public final TextView detailText;

    public final ImageView arrowIcon;

    public final TextView statusText;

    public final ImageView statusIcon;

    /**
     * Holds the last value given to the concrete setDeviceData, which is what getDeviceData
     * returns.
     */
    protected DeviceDataDisplay deviceData;

    /**
     * The parameter order differs from the field declaration order, so generated callers must pass
     * the views in exactly this order.
     */
    protected HomeQaSingleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, Barrier labelBarrier, ImageView signalIcon, TextView countText, TextView labelText, TextView timeText, ImageView deviceIcon, ImageView arrowIcon, ImageView statusIcon, TextView unitText, TextView statusText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.labelBarrier = labelBarrier;
        this.signalIcon = signalIcon;
        this.countText = countText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.deviceIcon = deviceIcon;
        this.arrowIcon = arrowIcon;
        this.statusIcon = statusIcon;
        this.unitText = unitText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    /**
     * A concrete binding stores the value and schedules the views to refresh from it.
     */
    public abstract void setDeviceData(DeviceDataDisplay deviceData);

    public DeviceDataDisplay getDeviceData() {
        return deviceData;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
     * layout parameters.
     */
    public static HomeQaSingleDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeQaSingleDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal creates the binding class mapped to
        // item_home_qa_single_device.
        return (HomeQaSingleDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_qa_single_device, root, attachToRoot, component);
    }

}
