/*
 * Base binding for a resource status panel. It exposes a retry button, a progress bar, a text
 * switcher, an icon, a title and a subtitle. It also holds three variables: a Resource, a
 * Refreshable click handler and a status message. The constructor only stores the views. The
 * setters for the resource and handler are abstract, so an implementing class decides how they
 * turn into view state.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ResourceStatusBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton retryButton;
    @NonNull
    public final MaterialProgressBar loadingBar;
    @NonNull
    public final TextSwitcher messageSwitcher;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * These hold the last values given to the setters, which an implementation reads when it binds
     * the panel.
     */
    protected com.weldazo.devices.vo.Resource mResource;
    protected Refreshable mClickHandler;
    /**
     * An ObservableField, so the string it holds can change after the field itself is assigned.
     * This class declares no setter for it.
     */
    protected ObservableField<String> mStatusMessage;

    protected ResourceStatusBinding3(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull AppCompatButton retryButton, @NonNull MaterialProgressBar loadingBar, @NonNull TextSwitcher messageSwitcher, @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.loadingBar = loadingBar;
        this.messageSwitcher = messageSwitcher;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setResource(@Nullable com.weldazo.devices.vo.Resource resource);

    public abstract void setClickHandler(@Nullable Refreshable clickHandler);
}
