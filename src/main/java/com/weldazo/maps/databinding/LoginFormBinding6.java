/*
 * Declares the seventeen view fields of a login-form layout: three buttons, three LinearLayouts, a
 * Guideline, a Toolbar and nine TextViews. It also holds a nullable ProfileViewModel slot. A
 * subclass supplies every view through the constructor, which stores them unchanged in final
 * fields. Nothing here reads the views or assigns viewModel.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.login.ProfileViewModel;

public abstract class LoginFormBinding6 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView titleText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout contentLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout footerLayout;
    public final Guideline guideline;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView captionText;
    public final TextView linkText;
    public final TextView noteText;
    public final TextView detailText;
    public final Toolbar appToolbar;
    public final TextView statusText;

    protected LoginFormBinding6(Object bindingComponent, View root, int localFieldCount,
                               AppCompatButton actionButton, TextView titleText,
                               AppCompatButton primaryButton, AppCompatButton secondaryButton,
                               LinearLayout contentLayout, LinearLayout optionsLayout,
                               LinearLayout footerLayout, Guideline guideline,
                               TextView subtitleText, TextView hintText, TextView errorText,
                               TextView captionText, TextView linkText, TextView noteText,
                               TextView detailText, Toolbar appToolbar, TextView statusText) {
        // Several parameters share a type, namely nine TextViews and three AppCompatButtons.
        // Swapping two of them still compiles but wires the wrong view to a field, so callers must
        // follow the parameter list exactly.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.captionText = captionText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.appToolbar = appToolbar;
        this.statusText = statusText;
    }

    /**
     * Never set by this class, so it stays null until a subclass assigns it; readers must allow
     * for null, as the annotation states.
     */
    @androidx.annotation.Nullable
    protected ProfileViewModel viewModel;
}
