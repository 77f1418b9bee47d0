/*
 * Holds direct references to the activation upload screen's views: a submit button, a document
 * RecyclerView and five text views (title, subtitle, empty message, helper and footer). It also
 * keeps the view model that the layout binds against. The constructor only stores the views a
 * subclass passes in, and setUploadPresenter is left to that subclass, which decides how a new
 * presenter leads to a rebind.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivationUploadBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final RecyclerView documentList;
    public final TextView helperText;
    public final TextView footerText;

    protected com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel uploadPresenter;

    protected ActivationUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatButton submitButton,
                                      TextView titleText,
                                      TextView subtitleText,
                                      TextView emptyText,
                                      RecyclerView documentList,
                                      TextView helperText,
                                      TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.documentList = documentList;
        this.helperText = helperText;
        this.footerText = footerText;
    }

    /**
     * Returns the stored presenter unchanged; it is null until something assigns the protected
     * field.
     */
    public com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel getUploadPresenter() {
        return uploadPresenter;
    }

    public abstract void setUploadPresenter(com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel uploadPresenter);
}
