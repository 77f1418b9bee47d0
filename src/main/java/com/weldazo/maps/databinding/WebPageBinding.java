/*
 * Abstract data binding base for a web page layout. It holds the app bar, progress bar, included
 * toolbar binding and WebView as final fields, which the constructor assigns from the mapped
 * views.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebPageBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ProgressBar progressBar;

    public final CommonAppBarBinding toolbarBinding;

    public final WebView webView;

    /**
     * The int is forwarded to ViewDataBinding unchanged; the remaining arguments are stored one to
     * one.
     */
    protected WebPageBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ProgressBar progressBar, CommonAppBarBinding commonAppBarBinding, WebView webView) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.progressBar = progressBar;
        this.toolbarBinding = commonAppBarBinding;
        this.webView = webView;
    }
}
