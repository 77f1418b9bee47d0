/*
 * Holds a resource-status layout built from a Lottie animation, progress bar, text switcher,
 * button and two text views. It also keeps a Refreshable handler, a text observable and a
 * Resource. A subclass receives the handler and the resource through the abstract setters; the
 * text observable has no setter here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class LottieResourceBinding extends ViewDataBinding {

    protected Refreshable handler;

    /**
     * Unlike the plain handler and resource fields, this is an ObservableField, so a subclass that
     * registers it can rebind when its value changes.
     */
    protected ObservableField<String> text;

    protected Resource resource;

    public final AppCompatButton button;

    public final MaterialProgressBar progressBar;

    public final TextSwitcher switcher;

    public final LottieAnimationView animationView;

    public final TextView messageText;

    public final TextView titleText;

    /**
     * Each view is assigned once, in parameter order, and never replaced.
     */
    protected LottieResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, MaterialProgressBar progressBar, TextSwitcher switcher,
            LottieAnimationView animationView, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.switcher = switcher;
        this.animationView = animationView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable Refreshable handler);

    public abstract void setResource(@Nullable Resource resource);

}
