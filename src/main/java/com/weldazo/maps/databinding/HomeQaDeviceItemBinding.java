/*
 * Abstract binding for the item_home_qa_multi_devices row. It holds an icon and four text views as
 * final fields, plus a DeviceDataDisplay variable that a subclass stores through setDeviceData and
 * callers read with getDeviceData. Its static inflate methods create it from the layout resource.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.DeviceDataDisplay;
import com.weldazo.maps.R;

public abstract class HomeQaDeviceItemBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setDeviceData assigns it.
     */
    protected DeviceDataDisplay mDeviceData;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView caption;

    protected HomeQaDeviceItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2
            , TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.value = textView3;
        this.caption = textView4;
    }

    /**
     * Delegates with the default DataBindingComponent. z decides whether the inflated root is
     * attached to viewGroup.
     */
    public static HomeQaDeviceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeQaDeviceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj goes to inflateInternal as the binding component, and the row layout resource is
        // fixed here.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_qa_multi_devices, viewGroup, z, obj);
    }

    public DeviceDataDisplay getDeviceData() {
        return this.mDeviceData;
    }

    public abstract void setDeviceData(DeviceDataDisplay value);
}
