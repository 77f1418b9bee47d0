/*
 * Holds the views of the home search bar (title, icon, voice button, hint, subtitle, container, a
 * spacer view and an action text) with two bindable inputs: a HomeActionListener and an observable
 * field holding a CovidSafetyStyler. No setters or getters are declared here; subclasses write
 * mHomeFragment and mSearchItem and bind the views from them.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.model.CovidSafetyStyler;
import com.weldazo.maps.ui.home.HomeActionListener;

abstract public class HomeSearchBinding extends ViewDataBinding {

    @Bindable
    protected HomeActionListener mHomeFragment;
    /**
     * Wrapped in ObservableField, so the styler can be replaced inside the field and observers can
     * be notified.
     */
    @Bindable
    protected ObservableField<CovidSafetyStyler> mSearchItem;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageVoice;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ConstraintLayout layoutSearch;
    @NonNull
    public final View viewSpacer;
    @NonNull
    public final TextView textAction;

    /**
     * Four TextView and two ImageView parameters share types. A caller that swaps two of them
     * still compiles but wires the wrong view.
     */
    protected HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView textTitle, ImageView imageIcon, ImageView imageVoice, TextView textHint,
                                TextView textSubtitle, ConstraintLayout layoutSearch, View viewSpacer,

                                TextView textAction

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.imageVoice = imageVoice;
        this.textHint = textHint;
        this.textSubtitle = textSubtitle;
        this.layoutSearch = layoutSearch;
        this.viewSpacer = viewSpacer;
        this.textAction = textAction;

    }


}
