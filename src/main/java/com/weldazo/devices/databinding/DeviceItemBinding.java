/*
 * Base binding for one device row. It exposes the name, type, status and time texts, a circular
 * avatar image and a details layout. It also declares three bindable inputs: a highlighted flag,
 * an expanded flag and a Device. The constructor only stores the views, and all three setters are
 * abstract, so an implementing class turns the inputs into view state.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.Device;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DeviceItemBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView typeText;
    public final CircleImageView avatarImage;
    public final TextView statusText;
    public final TextView timeText;
    public final LinearLayout detailsLayout;

    /**
     * These hold the values last passed to the three abstract setters. An implementation reads the
     * two flags and the Device when it binds the row.
     */
    protected boolean mHighlighted;
    protected boolean mExpanded;
    protected Device mDevice;

    protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, TextView typeText, CircleImageView avatarImage, TextView statusText
            , TextView timeText, LinearLayout detailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.typeText = typeText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.timeText = timeText;
        this.detailsLayout = detailsLayout;
    }

    public abstract void setHighlighted(boolean highlighted);
    public abstract void setExpanded(boolean expanded);
    public abstract void setDevice(@Nullable Device device);
}
