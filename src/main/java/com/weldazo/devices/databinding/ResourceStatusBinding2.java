/*
 * Abstract base binding with a progress bar, message text and retry button. It holds a Resource
 * and a Refreshable handler that subclasses set through the abstract setters.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

/**
 * Base binding for the ResourceStatus view.
 */

public abstract class ResourceStatusBinding2 extends ViewDataBinding {

    protected Resource resource;

    protected Refreshable handler;

    public final ProgressBar progressBar;
    public final TextView messageText;
    public final AppCompatButton retryButton;

    /**
     * Views arrive already located; the local field count goes straight to ViewDataBinding.
     */
    protected ResourceStatusBinding2(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView messageText, AppCompatButton retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    public abstract void setResource(Resource resource);

    public abstract void setHandler(Refreshable handler);
}
