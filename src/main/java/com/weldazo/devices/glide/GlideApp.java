/*
 * Static entry points that pass a Context, View, Fragment or FragmentActivity to Glide.with and
 * cast the returned RequestManager to GlideRequests.
 */
package com.weldazo.devices.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class GlideApp {
    public static GlideRequests with(Context context) {
        // The cast succeeds only when Glide.with returns a GlideRequests; any other RequestManager
        // makes it throw ClassCastException.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests withView(View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    public static GlideRequests withFragment(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequests withActivity(FragmentActivity fragmentActivity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragmentActivity);
    }
}
