/*
 * Holds a container, an action button, an expand/collapse image and a header layout, plus a title
 * string with an abstract setter. getTitle returns mTitle as stored; this class never assigns it,
 * so it is null until a subclass does.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class StringActionBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.ImageView expandCollapse;
    public final android.widget.LinearLayout headerButton;
    protected java.lang.String mTitle;

    protected StringActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.ImageView expandCollapse
        , android.widget.LinearLayout headerButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.expandCollapse = expandCollapse;
        this.headerButton = headerButton;
    }
    public abstract void setTitle(java.lang.String Title);

    public java.lang.String getTitle() {
        return mTitle;
    }
}
