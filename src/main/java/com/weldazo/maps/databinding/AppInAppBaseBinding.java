package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.appinapp.AppInAppWebView;

/**
 * Views of fragment_app_in_app, bound by {@link AppInAppBinding}; noInternetLayout is the included
 * layout_no_internet_app_in_app.
 */
public abstract class AppInAppBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar appInAppProgress;
    @NonNull
    public final ConstraintLayout appInAppToolbar;
    @NonNull
    public final ImageView backToHome;
    @NonNull
    public final TextView backToMove;
    @NonNull
    public final LinearLayout busLoaderContainer;
    @NonNull
    public final CoordinatorLayout coordinatorContainer;
    @NonNull
    public final ActionFooterBinding noInternetLayout;
    @NonNull
    public final AppInAppWebView webView;

    protected AppInAppBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar appInAppProgress, ConstraintLayout appInAppToolbar, ImageView backToHome,
            TextView backToMove, LinearLayout busLoaderContainer, CoordinatorLayout coordinatorContainer,
            ActionFooterBinding noInternetLayout, AppInAppWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appInAppProgress = appInAppProgress;
        this.appInAppToolbar = appInAppToolbar;
        this.backToHome = backToHome;
        this.backToMove = backToMove;
        this.busLoaderContainer = busLoaderContainer;
        this.coordinatorContainer = coordinatorContainer;
        this.noInternetLayout = noInternetLayout;
        this.webView = webView;
    }
}
