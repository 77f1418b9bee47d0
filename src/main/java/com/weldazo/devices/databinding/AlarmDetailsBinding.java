/*
 * Abstract data-binding holder for an alarm details screen. The constructor receives the root view
 * plus child views and three nested bindings (header, content, footer) that are already resolved,
 * and keeps them in public final fields. The @Bindable fields hold the layout's variables. A
 * subclass supplies the abstract setters, and the nested bindings have their own variables and
 * setters.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.ui.alarms.details.DeepLinkModel;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;

public abstract class AlarmDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AlarmLogItemBinding3 headerBinding;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LottieResourceBinding contentBinding;
    @NonNull
    public final DeepLinkButtonBinding footerBinding;
    /**
     * This class declares setters only for clickListener, deepLinkModel and commonHandler;
     * alarmLog, headerTitle and resource have no setter here, so only a subclass or setVariable
     * can fill them.
     */
    @Bindable
    protected AlarmLog alarmLog;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected DeepLinkModel deepLinkModel;
    @Bindable
    protected String headerTitle;
    @Bindable
    protected Refreshable commonHandler;
    @Bindable
    protected Resource resource;

    protected AlarmDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AlarmLogItemBinding3 headerBinding
        , Toolbar toolbar
        , AppBarLayout appBar
        , FrameLayout contentFrame
        , LottieResourceBinding contentBinding
        , DeepLinkButtonBinding footerBinding
    ) {
        // The superclass call has to come first; _localFieldCount tells ViewDataBinding how many
        // observable local fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setDeepLinkModel(@Nullable DeepLinkModel deepLinkModel);

    public abstract void setCommonHandler(@Nullable Refreshable commonHandler);

}
