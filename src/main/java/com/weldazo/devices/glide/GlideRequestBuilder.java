package com.weldazo.devices.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.h;
import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.load.m;
import com.bumptech.glide.request.g;

import java.io.File;

/**
 * Narrows each chainable method's return type to GlideRequestBuilder so calls can be chained
 * without losing this type. Every override delegates to super unchanged. The casts are unchecked
 * for TranscodeType: a wrong class fails at runtime, but a wrong type argument is not caught here.
 */
public class GlideRequestBuilder<TranscodeType> extends j<TranscodeType> {

    /**
     * Package-private, so only code in this package, such as GlideRequests.h, can create builders.
     */
    GlideRequestBuilder(com.bumptech.glide.c cVar, k kVar, Class<TranscodeType> cls, Context context) {
        super(cVar, kVar, cls, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p0(g<TranscodeType> gVar) {
        // Raw cast, unlike most methods here. The type argument is converted unchecked.
        return (GlideRequestBuilder) super.p0(gVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.request.a_2<?> aVar) {
        return (GlideRequestBuilder<TranscodeType>) super.a(aVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy must be a GlideRequestBuilder, or the cast throws ClassCastException.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(Class<?> cls) {
        return (GlideRequestBuilder<TranscodeType>) super.e(cls);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(com.bumptech.glide.load.engine.j jVar) {
        return (GlideRequestBuilder<TranscodeType>) super.f(jVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g() {
        return (GlideRequestBuilder<TranscodeType>) super.g();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder <TranscodeType>)super.h();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(com.bumptech.glide.load.resource.bitmap.k kVar) {
        return (GlideRequestBuilder<TranscodeType>) super.i(kVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.j(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.k(drawable);
    }

    public GlideRequestBuilder<TranscodeType> asDrawableRequest() {
        // Not an override. It exposes super.l() under its own name and casts the result raw to
        // this type, so the type argument is not checked.
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> C0(g<TranscodeType> gVar) {
        return (GlideRequestBuilder<TranscodeType>) super.C0(gVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> D0(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.D0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E0(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.E0(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> F0(Integer num) {
        return (GlideRequestBuilder<TranscodeType>) super.F0(num);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G0(Object obj) {
        return (GlideRequestBuilder<TranscodeType>) super.G0(obj);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H0(String str) {
        return (GlideRequestBuilder<TranscodeType>) super.H0(str);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> R() {
        return (GlideRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X(int i, int i2) {
        return (GlideRequestBuilder<TranscodeType>) super.X(i, i2);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.Y(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(h hVar) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(hVar);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> f0(com.bumptech.glide.load.h<Y> hVar, Y y) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(hVar, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.f fVar) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(fVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i0(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> M0(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.M0(f);
    }

    /**
     * Accepts any j with the same type argument, not only a GlideRequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> N0(j<TranscodeType> jVar) {
        return (GlideRequestBuilder<TranscodeType>) super.N0(jVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j0(m<Bitmap> mVar) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(mVar);
    }

    /**
     * Passing m<Bitmap> values as varargs creates a generic array, so call sites get an unchecked
     * warning.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> n0(m<Bitmap>... mVarArr) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(mVarArr);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> o0(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.o0(z);
    }
}
