/*
 * Binding for the fragment_report_created layout, exposing two Lottie animation views, three
 * AppCompatButtons, two texts, a toolbar and a LinearLayout container. It is created through the
 * three-argument inflate, which supplies the default binding component and delegates to the
 * deprecated overload that inflates the layout.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldazo.maps.R;

public abstract class ReportCreatedBinding extends ViewDataBinding {

    // views
    public final LottieAnimationView animationView;
    public final LinearLayout container;
    public final AppCompatButton primaryButton;
    public final LottieAnimationView secondaryAnimationView;
    public final AppCompatButton secondaryButton;
    public final TextView titleView;
    public final TextView messageView;
    public final Toolbar toolbar;
    public final AppCompatButton actionButton;

    protected ReportCreatedBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LottieAnimationView animationView
            , final LinearLayout container
            , final AppCompatButton primaryButton
            , final LottieAnimationView secondaryAnimationView
            , final AppCompatButton secondaryButton
            , final TextView titleView
            , final TextView messageView
            , final Toolbar toolbar
            , final AppCompatButton actionButton
    ) {
        // localFieldCount is the number of observable fields the binding tracks; the value comes
        // from the subclass.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryAnimationView = secondaryAnimationView;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ReportCreatedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // With a null root, the view is inflated without parent layout params and attachToRoot has
        // no effect. With a root and attachToRoot true, the view is added to that root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportCreatedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The binding class registered for this layout must be ReportCreatedBinding or a subclass,
        // since the generic return is typed as ReportCreatedBinding here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_created, root, attachToRoot, bindingComponent);
    }
}
