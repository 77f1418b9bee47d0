/*
 * Holds the views of a progress layout (a progress bar, left, right and close icons, and a message
 * text) plus a progressValue variable for subclasses. The constructor stores each view passed by
 * the subclass in a final field.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCustomProgressBinding extends ViewDataBinding {

    // bindings
    protected Integer progressValue;
    // fields
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView messageText;

    protected BaseCustomProgressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ProgressBar progressBar
            , final ImageView leftIcon
            , final ImageView rightIcon
            , final ImageView closeIcon
            , final TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
    }

}
