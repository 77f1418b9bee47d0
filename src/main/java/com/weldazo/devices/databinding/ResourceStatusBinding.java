/*
 * Holds a resource-status layout's button, progress bar, text switcher, image and two text views,
 * together with the handler, text observable and resource that a subclass binds.
 * ResourceProgressBinding extends it and drives these views from the resource's status.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ResourceStatusBinding extends ViewDataBinding {

    protected Refreshable handler;

    protected ObservableField<String> text;

    protected Resource resource;

    public final AppCompatButton button;

    public final MaterialProgressBar progressBar;

    public final TextSwitcher switcher;

    public final ImageView image;

    public final TextView messageText;

    public final TextView titleText;

    /**
     * Subclasses pass the views in this parameter order. messageText and titleText are both
     * TextViews, so swapping them compiles but binds the wrong view.
     */
    protected ResourceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, MaterialProgressBar progressBar, TextSwitcher switcher,
            ImageView image, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.switcher = switcher;
        this.image = image;
        this.messageText = messageText;
        this.titleText = titleText;
    }

}
