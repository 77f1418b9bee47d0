package com.weldazo.devices.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.k;
import com.bumptech.glide.request.h;

/**
 * Overrides each chainable method only to narrow its return type, so chained calls keep
 * GlideRequestOptions. Every override delegates to super unchanged. Each cast throws
 * ClassCastException if super returns an object of another class.
 */
public final class GlideRequestOptions extends h {
    @Override
    public GlideRequestOptions j(int i) {
        return (GlideRequestOptions) super.j(i);
    }

    @Override
    public GlideRequestOptions k(Drawable drawable) {
        return (GlideRequestOptions) super.k(drawable);
    }

    @Override
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions X(int i, int i2) {
        return (GlideRequestOptions) super.X(i, i2);
    }

    @Override
    public GlideRequestOptions Y(int i) {
        return (GlideRequestOptions) super.Y(i);
    }

    @Override
    public GlideRequestOptions Z(Drawable drawable) {
        return (GlideRequestOptions) super.Z(drawable);
    }

    @Override
    public GlideRequestOptions a0(com.bumptech.glide.h hVar) {
        return (GlideRequestOptions) super.a0(hVar);
    }

    @Override
    public <Y> GlideRequestOptions f0(com.bumptech.glide.load.h<Y> hVar, Y y) {
        return (GlideRequestOptions) super.f0(hVar, y);
    }

    @Override
    public GlideRequestOptions g0(com.bumptech.glide.load.f fVar) {
        return (GlideRequestOptions) super.g0(fVar);
    }

    @Override
    public GlideRequestOptions h0(float f) {
        return (GlideRequestOptions) super.h0(f);
    }

    @Override
    public GlideRequestOptions i0(boolean z) {
        return (GlideRequestOptions) super.i0(z);
    }

    @Override
    public GlideRequestOptions j0(m<Bitmap> mVar) {
        return (GlideRequestOptions) super.j0(mVar);
    }

    @Override
    public GlideRequestOptions o0(boolean z) {
        return (GlideRequestOptions) super.o0(z);
    }

    /**
     * GlideRequests.A calls this on a new instance to convert options of another type. The cast
     * holds only if super returns a GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.request.a_2<?> aVar) {
        return (GlideRequestOptions) super.a(aVar);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The copy must also be a GlideRequestOptions, or the cast fails at runtime.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions e(Class<?> cls) {
        return (GlideRequestOptions) super.e(cls);
    }

    @Override
    public GlideRequestOptions f(j jVar) {
        return (GlideRequestOptions) super.f(jVar);
    }

    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    public GlideRequestOptions i(k status) {
        return (GlideRequestOptions) super.i(status);
    }
}
