/*
 * Binds one DeviceDataDisplay to a device row. setDeviceData stores the value and marks it dirty.
 * A later executeBindings reads name, registration number, speed, address, movement status and
 * activation status, then writes them into five text views and an offline label. A long bit mask
 * guarded by synchronized(this) records pending work: 0x1 means a new device value, 0x2 means a
 * full invalidation, and the starting -1 marks everything. The private constructor casts the views
 * found by mapBindings into the base class fields and ends with invalidateAll, so a bind is
 * requested before any device is set.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final TextView title;

    protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton button, ImageView image, ImageButton imageButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.imageButton = imageButton;
        this.title = title;
    }
}
