package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the car care host: the three section radio buttons over their pager.
 */
public abstract class ApiCallback extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton carDetailRadioButton;

    @NonNull
    public final android.widget.RadioButton carDocsRadioButton;

    @NonNull
    public final android.widget.RadioButton driverDocsRadioButton;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final com.galvivio.app.base.views.NonSwipeableViewPager viewPager;

    @NonNull
    public final android.widget.TextView editDetailsText;

    @Nullable
    protected com.weldazo.devices.vo.Resource resource;

    @Nullable
    protected com.weldazo.devices.ui.common.Refreshable handler;

    protected ApiCallback(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton carDetailRadioButton, android.widget.RadioButton carDocsRadioButton, android.widget.RadioButton driverDocsRadioButton, android.widget.RadioGroup radioGroup, com.galvivio.app.base.views.NonSwipeableViewPager viewPager, android.widget.TextView editDetailsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carDetailRadioButton = carDetailRadioButton;
        this.carDocsRadioButton = carDocsRadioButton;
        this.driverDocsRadioButton = driverDocsRadioButton;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
        this.editDetailsText = editDetailsText;
    }

    public abstract void setResource(@Nullable com.weldazo.devices.vo.Resource resource);

    @Nullable
    public com.weldazo.devices.vo.Resource getResource() {
        return resource;
    }

    public abstract void setHandler(@Nullable com.weldazo.devices.ui.common.Refreshable handler);

    @Nullable
    public com.weldazo.devices.ui.common.Refreshable getHandler() {
        return handler;
    }
}
