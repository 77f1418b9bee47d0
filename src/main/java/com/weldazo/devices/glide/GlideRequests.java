package com.weldazo.devices.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.k;
import com.bumptech.glide.manager.l;
import com.bumptech.glide.manager.r;
import com.bumptech.glide.request.h;

import java.io.File;

/**
 * Makes every request builder a GlideRequestBuilder and every options object passed to A a
 * GlideRequestOptions.
 */
public class GlideRequests extends k {

    public GlideRequests(com.bumptech.glide.c cVar, l lVar, r rVar, Context context) {
        super(cVar, lVar, rVar, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> h(Class<ResourceType> cls) {
        // Every builder made here is a GlideRequestBuilder. The casts in the other methods hold
        // only if super creates its builders through this method.
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public GlideRequestBuilder<Drawable> l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public GlideRequestBuilder<Drawable> r(Uri uri) {
        return (GlideRequestBuilder) super.r(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> s(File file) {
        return (GlideRequestBuilder) super.s(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> t(Integer num) {
        return (GlideRequestBuilder) super.t(num);
    }

    /**
     * Not an override of u. It forwards to super.u under its own name.
     */
    public GlideRequestBuilder<Drawable> loadObject(Object obj) {
        return (GlideRequestBuilder) super.u(obj);
    }

    @Override
    public GlideRequestBuilder<Drawable> v(String str) {
        return (GlideRequestBuilder<Drawable>) super.v(str);
    }

    @Override
    protected void A(h hVar) {
        // Options of another type are first copied into a new GlideRequestOptions, so super.A
        // always receives this class.
        if (hVar instanceof GlideRequestOptions) {
            super.A(hVar);
        } else {
            super.A(new GlideRequestOptions().a(hVar));
        }
    }
}
