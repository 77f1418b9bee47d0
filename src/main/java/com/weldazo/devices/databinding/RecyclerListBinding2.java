/*
 * Base binding for a screen with an included common app-bar binding above a single RecyclerView.
 * It keeps both references passed in by a subclass constructor and declares no variables.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final DevicesHeaderCommonAppBarBinding includedToolbar;
    public final RecyclerView recyclerView;
    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        DevicesHeaderCommonAppBarBinding includedToolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }
}
