/*
 * Holds references to an info row's views (a RelativeLayout root, an icon, a value text and a
 * LinearLayout container) and three string variables: title, subtitle and action label. The
 * setters are abstract so a subclass controls rebinding. The getters only return the stored
 * strings, which stay null until assigned.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView icon;
    public final TextView valueText;
    public final LinearLayout container;

    protected String title;

    protected String subtitle;

    protected String actionLabel;

    protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rootLayout,
                              ImageView icon,
                              TextView valueText,
                              LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.valueText = valueText;
        this.container = container;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setActionLabel(String actionLabel);

    /**
     * Returns the label exactly as last stored; no default or copy is applied.
     */
    public String getActionLabel() {
        return actionLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
