package com.weldazo.devices.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Narrows each chainable method's return type to GlideRequestBuilder so calls can be chained
 * without losing this type. Every override delegates to super unchanged. The casts are unchecked
 * for TranscodeType: a wrong class fails at runtime, but a wrong type argument is not caught here.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only code in this package, such as GlideRequests.as, can create builders.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide cVar, RequestManager kVar, Class<TranscodeType> cls, Context context) {
        super(cVar, kVar, cls, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> gVar) {
        // Raw cast, unlike most methods here. The type argument is converted unchecked.
        return (GlideRequestBuilder) super.addListener(gVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> aVar) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(aVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy must be a GlideRequestBuilder, or the cast throws ClassCastException.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy jVar) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(jVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder <TranscodeType>)super.dontTransform();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy kVar) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(kVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

    public GlideRequestBuilder<TranscodeType> asDrawableRequest() {
        // Not an override. It exposes super.fitCenter() under its own name and casts the result raw to
        // this type, so the type argument is not checked.
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> gVar) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(gVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer num) {
        return (GlideRequestBuilder<TranscodeType>) super.load(num);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object obj) {
        return (GlideRequestBuilder<TranscodeType>) super.load(obj);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String str) {
        return (GlideRequestBuilder<TranscodeType>) super.load(str);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int i, int i2) {
        return (GlideRequestBuilder<TranscodeType>) super.override(i, i2);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority hVar) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(hVar);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> hVar, Y y) {
        return (GlideRequestBuilder<TranscodeType>) super.set(hVar, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key fVar) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(fVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(f);
    }

    /**
     * Accepts any j with the same type argument, not only a GlideRequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> jVar) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(jVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> mVar) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(mVar);
    }

    /**
     * Passing Transformation<Bitmap> values as varargs creates a generic array, so call sites get an unchecked
     * warning.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... mVarArr) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(mVarArr);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(z);
    }
}
