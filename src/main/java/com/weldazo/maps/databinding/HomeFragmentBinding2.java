/*
 * Holds the home screen's nested HomeItemBinding and a divider view, plus two bound variables: an
 * ObservableField of items and a home action listener. The constructor only stores the two view
 * references. Both setters are abstract, so a subclass decides how each new value reaches the
 * layout and triggers a rebind.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {

    public final HomeItemBinding toolbarBinding;
    public final View divider;

    protected androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler> items;

    protected com.weldazo.maps.ui.home.HomeActionListener homePresenter;

    protected HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   HomeItemBinding toolbarBinding,
                                   View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.divider = divider;
    }

    public abstract void setItems(androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler> items);

    public abstract void setHomePresenter(com.weldazo.maps.ui.home.HomeActionListener homePresenter);
}
