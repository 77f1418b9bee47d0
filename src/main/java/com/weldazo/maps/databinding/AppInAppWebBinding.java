/*
 * Holds non-null references to a ProgressBar, a Toolbar and an AppInAppWebView taken from one
 * inflated layout, so callers reach those views directly instead of looking them up by id.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.appinapp.AppInAppWebView;

public abstract class AppInAppWebBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final AppInAppWebView webView;

    /**
     * Passes the shared binding state to ViewDataBinding first, then stores the three view
     * references, which are final and cannot be replaced later.
     */
    protected AppInAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull ProgressBar progressBar,
          @NonNull Toolbar toolbar,
          @NonNull AppInAppWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
