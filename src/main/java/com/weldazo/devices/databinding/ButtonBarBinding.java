/*
 * Base binding for a layout with two buttons in a bar, two lists and a toolbar. It only stores the
 * six view references a subclass constructor passes in and declares no variables.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final AppCompatButton buttonFirst;
    public final LinearLayout buttonBar;
    public final AppCompatButton buttonSecond;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final Toolbar toolbar;
    /**
     * The two buttons share one type and the two lists share another, so swapped arguments still
     * compile. This parameter order is what decides which field gets which view.
     */
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonFirst, LinearLayout buttonBar, AppCompatButton buttonSecond,
        RecyclerView recyclerFirst, RecyclerView recyclerSecond, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonBar = buttonBar;
        this.buttonSecond = buttonSecond;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.toolbar = toolbar;
    }
}
