/*
 * Holds the OTP screen's views together with the OTP view model the layout binds. The views are a
 * submit button, a container, a PinView for the code, an included common app bar binding, and
 * timer, resend and error texts. The constructor only stores what a subclass passes in.
 * setOtpPresenter is abstract, so the subclass decides how a new view model reaches the layout.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.view.PinView;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final LinearLayout container;
    public final PinView pinView;
    /**
     * This is an included binding rather than a view, so the app bar's own views are reached
     * through it.
     */
    public final CommonAppBarBinding headerBinding;
    public final TextView timerText;
    public final TextView resendText;
    public final TextView errorText;

    protected com.weldazo.maps.ui.login.otp.OtpViewModel otpPresenter;

    protected OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatButton submitButton,
                                     LinearLayout container,
                                     PinView pinView,
                                     CommonAppBarBinding headerBinding,
                                     TextView timerText,
                                     TextView resendText,
                                     TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.pinView = pinView;
        this.headerBinding = headerBinding;
        this.timerText = timerText;
        this.resendText = resendText;
        this.errorText = errorText;
    }

    public abstract void setOtpPresenter(com.weldazo.maps.ui.login.otp.OtpViewModel otpPresenter);
}
