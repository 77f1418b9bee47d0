/*
 * Holds typed references to a layout's RelativeLayout container, a LinearLayout and an ImageView,
 * so callers reach them without findViewById. A subclass maps the views and passes them in.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddFilesBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout container;
    public final LinearLayout addFilesLayout;
    public final ImageView cameraView;

    /**
     * The parameter order decides which mapped view lands in which field, so a subclass must pass
     * the views in this order.
     */
    protected AddFilesBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , LinearLayout addFilesLayout
        , ImageView cameraView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.addFilesLayout = addFilesLayout;
        this.cameraView = cameraView;
    }
}
