/*
 * Exposes three views (an action button, a custom circular progress indicator and a message text)
 * with no data variables or setters, so this class binds nothing itself and callers work on the
 * views directly.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class ProgressButtonBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final com.weldazo.devices.util.customview.circularprogress.CircularProgressIndicator progressIndicator;
    public final android.widget.TextView messageText;

    protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , com.weldazo.devices.util.customview.circularprogress.CircularProgressIndicator progressIndicator
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
    }
}
