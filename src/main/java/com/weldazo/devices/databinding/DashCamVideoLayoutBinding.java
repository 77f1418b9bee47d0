package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the dash-cam violation screen: player, image preview, video list and upload.
 */
public abstract class DashCamVideoLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button uploadButton;

    @NonNull
    public final android.widget.ImageView imagePreview;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView dashCamIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRecyclerView;

    @NonNull
    public final android.widget.TextView dashCamLabel;

    @NonNull
    public final android.widget.TextView infoText;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    protected DashCamVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button uploadButton, android.widget.ImageView imagePreview, android.widget.ImageView backButton, android.widget.ImageView dashCamIcon, androidx.constraintlayout.widget.ConstraintLayout errorView, androidx.recyclerview.widget.RecyclerView videoRecyclerView, android.widget.TextView dashCamLabel, android.widget.TextView infoText, com.google.android.exoplayer2.ui.PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadButton = uploadButton;
        this.imagePreview = imagePreview;
        this.backButton = backButton;
        this.dashCamIcon = dashCamIcon;
        this.errorView = errorView;
        this.videoRecyclerView = videoRecyclerView;
        this.dashCamLabel = dashCamLabel;
        this.infoText = infoText;
        this.playerView = playerView;
    }
}
