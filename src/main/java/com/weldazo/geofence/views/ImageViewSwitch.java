package com.weldazo.geofence.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An image button that stays on or off: each tap flips it, and the checked-change listener hears
 * of it. The image is the layout's button drawable.
 */
public class ImageViewSwitch extends CompoundButton {

    public ImageViewSwitch(Context context) {
        this(context, null);
    }

    public ImageViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
