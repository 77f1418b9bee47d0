/*
 * Holds the views of a photo screen: an included app-bar binding named emptyStateLayout, a
 * zoomable PhotoView, a DeviceContentLoadingProgressBar and a title text. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores the four
 * references. No bindable variables are declared.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.care.DeviceContentLoadingProgressBar;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoProgressBinding extends ViewDataBinding {

    public final DevicesHeaderCommonAppBarBinding emptyStateLayout;
    public final PhotoView photoView;
    public final DeviceContentLoadingProgressBar progressBar;
    public final TextView titleText;

    protected PhotoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DevicesHeaderCommonAppBarBinding emptyStateLayout, PhotoView photoView
            , DeviceContentLoadingProgressBar progressBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
