/*
 * Holds direct references to one button and three linear layouts of an inflated layout, on top of
 * the ViewDataBinding machinery; a concrete subclass finds the views and hands them to the
 * constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    // views
    public final AppCompatButton button;
    public final LinearLayout leftContainer;
    public final LinearLayout middleContainer;
    public final LinearLayout rightContainer;

    /**
     * Passes the binding component, root view and observable-field count to ViewDataBinding, then
     * stores each view exactly as given, with no null check.
     */
    protected ActionButtonsBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final AppCompatButton button
            , final LinearLayout leftContainer
            , final LinearLayout middleContainer
            , final LinearLayout rightContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.leftContainer = leftContainer;
        this.middleContainer = middleContainer;
        this.rightContainer = rightContainer;
    }
}
