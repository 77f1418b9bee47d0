/*
 * Pairs a FrameLayout container with the binding of an included app-bar layout. Callers can reach
 * the container and the included layout's views through one object. The constructor only stores
 * the two references.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final DevicesHeaderCommonAppBarBinding includedLayout;

    protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout containerLayout, DevicesHeaderCommonAppBarBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.includedLayout = includedLayout;
    }
}
