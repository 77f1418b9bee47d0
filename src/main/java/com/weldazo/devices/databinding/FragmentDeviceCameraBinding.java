package com.weldazo.devices.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_device_camera: the camera buttons list, their row, the loader and the
 * player surface.
 */
public abstract class FragmentDeviceCameraBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final ProgressBar loaderVideo;
    @NonNull
    public final SurfaceView playerView;

    protected FragmentDeviceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , LinearLayout buttonsLayout
        , ProgressBar loaderVideo
        , SurfaceView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.buttonsLayout = buttonsLayout;
        this.loaderVideo = loaderVideo;
        this.playerView = playerView;
    }
}
