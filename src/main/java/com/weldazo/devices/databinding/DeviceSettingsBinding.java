/*
 * Abstract binding for a device settings layout that exposes thirty views and ten variables of
 * mixed types. The views include an app bar with a toolbar, play and pause image buttons, a check
 * box, an IndicatorSeekBar with progress text and a submit button. Each view is passed into the
 * constructor and stored in a final public field. Abstract setters cover a click listener, a
 * Refreshable ui state, boxed Long, Double and Integer values, three Event objects, a Resource and
 * a Status, and protected fields hold these values for subclasses.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class DeviceSettingsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout headerLayout;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView infoText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView labelText;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.view.View divider;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageButton pauseButton;
    public final android.widget.ImageButton playButton;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.ImageView closeIcon;
    public final android.widget.CheckBox enabledCheckBox;
    public final android.widget.ImageView arrowIcon;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * IndicatorSeekBar comes from the com.warkiz.widget library rather than the platform, so the
     * layout and this class depend on that library.
     */
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    public final android.widget.TextView progressText;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView footerText;
    public final android.widget.LinearLayout extraLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Positional parameters must match the field order. Long runs of TextView and LinearLayout
     * parameters mean a swapped pair still compiles but binds the wrong view.
     */
    protected DeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , android.widget.RelativeLayout headerLayout
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView subtitleText
        , android.widget.TextView statusText
        , android.widget.TextView valueText
        , android.widget.TextView nameText
        , android.widget.TextView infoText
        , android.widget.TextView detailText
        , android.widget.TextView labelText
        , android.widget.LinearLayout actionsLayout
        , android.widget.LinearLayout contentLayout
        , android.view.View divider
        , android.widget.ImageView iconView
        , android.widget.ImageButton pauseButton
        , android.widget.ImageButton playButton
        , android.widget.LinearLayout controlsLayout
        , android.widget.ImageView closeIcon
        , android.widget.CheckBox enabledCheckBox
        , android.widget.ImageView arrowIcon
        , androidx.appcompat.widget.AppCompatButton submitButton
        , android.widget.LinearLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.warkiz.widget.IndicatorSeekBar seekBar
        , android.widget.TextView progressText
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView footerText
        , android.widget.LinearLayout extraLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.nameText = nameText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.controlsLayout = controlsLayout;
        this.closeIcon = closeIcon;
        this.enabledCheckBox = enabledCheckBox;
        this.arrowIcon = arrowIcon;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.progressText = progressText;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.extraLayout = extraLayout;
        this.toolbar = toolbar;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setUiState(com.weldazo.devices.ui.common.Refreshable uiState);
    /**
     * The boxed numeric types let each value be null as well as a number.
     */
    public abstract void setLongValue(java.lang.Long longValue);
    public abstract void setDoubleValue(java.lang.Double doubleValue);
    public abstract void setIntValue(java.lang.Integer intValue);
    /**
     * Three separate variables share the Event type, so a caller must pick the right setter; the
     * type system cannot catch a mix-up.
     */
    public abstract void setPrimaryEvent(com.weldazo.devices.vo.Event primaryEvent);
    public abstract void setSecondaryEvent(com.weldazo.devices.vo.Event secondaryEvent);
    public abstract void setTertiaryEvent(com.weldazo.devices.vo.Event tertiaryEvent);
    public abstract void setResource(com.weldazo.devices.vo.Resource resource);
    public abstract void setStatus(com.weldazo.devices.vo.Status status);
    /**
     * Protected fields for subclasses; they are null until assigned.
     */
    protected android.view.View.OnClickListener mClickListener;
    protected com.weldazo.devices.ui.common.Refreshable mUiState;
    protected java.lang.Long mLongValue;
    protected java.lang.Double mDoubleValue;
    /**
     * mHelper is typed Marker2 here, while AlarmListItemBinding's mHelper is a BindingHelper.
     * Neither class declares a setter for it.
     */
    protected com.weldazo.devices.util.Marker2 mHelper;
    protected java.lang.Integer mIntValue;
    protected com.weldazo.devices.vo.Event mPrimaryEvent;
    protected com.weldazo.devices.vo.Event mSecondaryEvent;
    protected com.weldazo.devices.vo.Event mTertiaryEvent;
    protected com.weldazo.devices.vo.Resource mResource;
    protected com.weldazo.devices.vo.Status mStatus;
}
