package com.weldazo.maps.ui.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Forwards content-view, menu, title and lifecycle calls to a single delegate object that is
 * created on first use.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    private AppCompatDelegate delegate;

    /**
     * Created on the first call and then kept for the activity's lifetime. Overrides must use this
     * getter and not the field, which stays null until that first call.
     */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.h(this, null);
        }
        return delegate;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Like the setContentView overrides, this never calls super, so only the delegate adds the
        // view.
        getDelegate().e(view, layoutParams);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().q();
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().u();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().x(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: these delegate calls run before super.onCreate, while every other
        // lifecycle override calls super first.
        getDelegate().t();
        getDelegate().y(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().z();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().A(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().B();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().E();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().P(title);
    }

    /**
     * None of the setContentView overrides call super; only the delegate installs the layout.
     */
    @Override
    public void setContentView(int layoutResID) {
        getDelegate().J(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().K(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().L(view, layoutParams);
    }
}
