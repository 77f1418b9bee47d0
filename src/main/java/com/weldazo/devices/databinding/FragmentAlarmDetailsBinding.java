/*
 * Declares the views of an alarm details screen: a toolbar area, an app bar, a content frame and
 * three nested bindings for toolbar content, loading and error states. It also declares six
 * protected variables. Five of them get abstract setters that a concrete subclass implements;
 * mTitle has none. This class has no getters, so the fields are reached only from subclasses.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class FragmentAlarmDetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * includeToolbar, loadingState and errorState are nested binding objects, each wrapping an
     * included layout, so their inner views are reached through them rather than as direct View
     * fields.
     */
    public final com.weldazo.devices.databinding.AlarmLogItemBinding3 includeToolbar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageButton backButton;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.FrameLayout contentFrame;
    public final com.weldazo.devices.databinding.LottieResourceBinding loadingState;
    public final com.weldazo.devices.databinding.DeepLinkButtonBinding errorState;
    protected com.weldazo.devices.vo.AlarmLog mAlarmLog;
    protected com.weldazo.devices.ui.common.Refreshable mHandler;
    protected com.weldazo.devices.vo.Resource mResource;
    protected android.view.View.OnClickListener mClickListener;
    /**
     * mTitle has no setter in this class, unlike the other five variables.
     */
    protected java.lang.String mTitle;
    protected com.weldazo.devices.ui.alarms.details.DeepLinkModel mDeepLinkModel;

    protected FragmentAlarmDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldazo.devices.databinding.AlarmLogItemBinding3 includeToolbar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageButton backButton
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout contentFrame
        , com.weldazo.devices.databinding.LottieResourceBinding loadingState
        , com.weldazo.devices.databinding.DeepLinkButtonBinding errorState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }
    public abstract void setAlarmLog(com.weldazo.devices.vo.AlarmLog AlarmLog);

    public abstract void setHandler(com.weldazo.devices.ui.common.Refreshable Handler);

    public abstract void setResource(com.weldazo.devices.vo.Resource Resource);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public abstract void setDeepLinkModel(com.weldazo.devices.ui.alarms.details.DeepLinkModel DeepLinkModel);
}
