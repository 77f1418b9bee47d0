package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the dash-cam player screen (layout_video_stream).
 */
public abstract class CameraBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final android.widget.ImageButton currentLocationCarButton;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.ImageView imageViewBackFullMode;

    @NonNull
    public final android.widget.ImageView imageViewCamera;

    @NonNull
    public final android.widget.ImageView imageViewHalfFullMode;

    @NonNull
    public final android.widget.ImageView imageViewPointer;

    @NonNull
    public final android.widget.ImageView imageViewRefresh;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout mainParent;

    @NonNull
    public final android.widget.TextView textViewAddress;

    @NonNull
    public final android.widget.TextView textViewCamera;

    @NonNull
    public final android.widget.TextView textViewGpsSignal;

    @NonNull
    public final android.widget.TextView textViewVehicleSpeed;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    protected CameraBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.ImageButton currentLocationCarButton, android.widget.FrameLayout frameLayout, android.widget.ImageView imageViewBackFullMode, android.widget.ImageView imageViewCamera, android.widget.ImageView imageViewHalfFullMode, android.widget.ImageView imageViewPointer, android.widget.ImageView imageViewRefresh, androidx.constraintlayout.widget.ConstraintLayout layoutBottom, android.widget.LinearLayout mainParent, android.widget.TextView textViewAddress, android.widget.TextView textViewCamera, android.widget.TextView textViewGpsSignal, android.widget.TextView textViewVehicleSpeed, androidx.appcompat.widget.Toolbar toolbar, com.google.android.exoplayer2.ui.PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.currentLocationCarButton = currentLocationCarButton;
        this.frameLayout = frameLayout;
        this.imageViewBackFullMode = imageViewBackFullMode;
        this.imageViewCamera = imageViewCamera;
        this.imageViewHalfFullMode = imageViewHalfFullMode;
        this.imageViewPointer = imageViewPointer;
        this.imageViewRefresh = imageViewRefresh;
        this.layoutBottom = layoutBottom;
        this.mainParent = mainParent;
        this.textViewAddress = textViewAddress;
        this.textViewCamera = textViewCamera;
        this.textViewGpsSignal = textViewGpsSignal;
        this.textViewVehicleSpeed = textViewVehicleSpeed;
        this.toolbar = toolbar;
        this.videoView = videoView;
    }
}
