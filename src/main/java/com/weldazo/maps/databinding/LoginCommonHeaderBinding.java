/*
 * Holds the login header's root ConstraintLayout, an action button, and title and subtitle texts,
 * together with three variables: a click listener, a title and a subtitle. Only the click listener
 * has a setter here, and it is abstract so a subclass implements it. Title and subtitle are
 * protected fields with no accessors in this class.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exact 1-to-1 DataBinding target for 'layout_login_common_header.xml'.
 */
public abstract class LoginCommonHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Typed as View.OnClickListener, so either a lambda or a listener object can be supplied
     * through setClickListener.
     */
    protected View.OnClickListener clickListener;

    protected String title;

    protected String subtitle;

    protected LoginCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout,
                                       AppCompatButton actionButton,
                                       AppCompatTextView titleText,
                                       AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
