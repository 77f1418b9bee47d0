/*
 * Exposes the root RelativeLayout, the add-files LinearLayout and the camera ImageView of one
 * layout as public fields. A subclass resolves those views from the inflated tree and hands them
 * to the constructor, which stores them once.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddFilesBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout addFilesLayout;
    @NonNull
    public final ImageView cameraButton;

    /**
     * The fields are marked non-null, so a subclass must pass views that actually exist in the
     * layout.
     */
    protected AddFilesBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , LinearLayout addFilesLayout
        , ImageView cameraButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.addFilesLayout = addFilesLayout;
        this.cameraButton = cameraButton;
    }
}
