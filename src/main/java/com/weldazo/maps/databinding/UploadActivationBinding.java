/*
 * Holds the views of an activation upload screen with the ActivationUploadViewModel that drives
 * them. The views are a submit button, title, message, status and file-name texts, a file list, a
 * count and a hint. A subclass implements setUploadViewModel to store the model in
 * mUploadViewModel and bind it, and getUploadViewModel reads that field back.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel;

abstract public class UploadActivationBinding extends ViewDataBinding {

    @Bindable
    protected ActivationUploadViewModel mUploadViewModel;
    @NonNull
    public final AppCompatButton buttonSubmit;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textFileName;
    @NonNull
    public final RecyclerView recyclerFiles;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textHint;

    /**
     * Six TextView parameters share one type, so their order must match the subclass's call. A
     * swap compiles but fills the wrong view.
     */
    protected UploadActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatButton buttonSubmit,
                                      TextView textTitle,
                                      TextView textMessage,
                                      TextView textStatus,
                                      TextView textFileName,
                                      RecyclerView recyclerFiles,
                                      TextView textCount, TextView textHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.textTitle = textTitle;
        this.textMessage = textMessage;
        this.textStatus = textStatus;
        this.textFileName = textFileName;
        this.recyclerFiles = recyclerFiles;
        this.textCount = textCount;
        this.textHint = textHint;
    }


    /**
     * Returns the stored model, which is null until one has been assigned.
     */
    public ActivationUploadViewModel getUploadViewModel() {
        return mUploadViewModel;
    }
    public abstract void setUploadViewModel(@Nullable ActivationUploadViewModel UploadViewModel);

}
