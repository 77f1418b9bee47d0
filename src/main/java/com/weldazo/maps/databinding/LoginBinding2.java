/*
 * Holds the views of a sign-up form: five text inputs with their TextInputLayouts, four progress
 * bars, a title, a submit text, a scroll view and an included header binding. Two bindable values,
 * a SignUpViewModel and a loading flag, live in protected fields. Subclasses implement their
 * setters along with the binding logic.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.ui.login.v2.SignUpViewModel;

public abstract class LoginBinding2 extends ViewDataBinding {
    /**
     * Protected so subclass setters and binding code can store and read it. Nothing in this class
     * assigns it.
     */
    protected SignUpViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * This is not a view but the binding of an included header layout, so its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final LoginCommonHeaderBinding toolbar;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final LinearLayoutCompat buttonsContainer;
    @NonNull
    public final ProgressBar firstProgress;
    @NonNull
    public final ProgressBar secondProgress;
    @NonNull
    public final ProgressBar thirdProgress;
    @NonNull
    public final ProgressBar fourthProgress;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView submitText;

    /**
     * Primitive, so it defaults to false and has no null state, unlike a boxed Boolean.
     */
    protected boolean loading;

    /**
     * The first three arguments go to ViewDataBinding. The arguments after them arrive in field
     * order and are stored as given.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            ConstraintLayout rootLayout, FrameLayout progressContainer, TextView titleText, TextInputEditText emailInput,
                            TextInputEditText passwordInput, TextInputEditText confirmInput, TextInputEditText nameInput, TextInputEditText phoneInput,
                            LoginCommonHeaderBinding toolbar, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout,
                            TextInputLayout nameLayout, TextInputLayout phoneLayout, LinearLayoutCompat buttonsContainer, ProgressBar firstProgress,
                            ProgressBar secondProgress, ProgressBar thirdProgress, ProgressBar fourthProgress, NestedScrollView scrollView,
                            TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.buttonsContainer = buttonsContainer;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.fourthProgress = fourthProgress;
        this.scrollView = scrollView;
        this.submitText = submitText;
    }

    /**
     * Each concrete binding stores the model and decides what to rebind. The annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable
    com.weldazo.maps.ui.login.v2.SignUpViewModel viewModel);

    /**
     * Abstract counterpart for the loading flag, implemented by each concrete binding.
     */
    public abstract void setLoading(boolean loading);
}
