/*
 * Holds the views of an upload screen: an action button, title, subtitle, status, count, empty and
 * footer texts, and a RecyclerView for the file list. An ActivationUploadViewModel is kept in the
 * protected uploader field through a setter that subclasses implement, and getUploader returns it.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel;

public abstract class UploadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    /**
     * No adapter or layout manager is set here, and a RecyclerView shows no items until both are
     * attached.
     */
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    protected ActivationUploadViewModel uploader;

    protected UploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatButton actionButton, TextView titleText, TextView subtitleText, TextView statusText,
                            TextView countText, RecyclerView fileList, TextView emptyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
        this.fileList = fileList;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    /**
     * Returns the stored model as is, which is null until a setUploader implementation assigns it.
     */
    public ActivationUploadViewModel getUploader() {
        return uploader;
    }

    public abstract void setUploader(@Nullable
    ActivationUploadViewModel uploader);
}
