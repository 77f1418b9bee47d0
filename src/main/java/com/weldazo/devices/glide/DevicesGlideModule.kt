package com.weldazo.devices.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.galvivio.app.module.http.ApiClientManager
import com.weldazo.devices.GeofenceController

import java.io.InputStream
import okhttp3.OkHttpClient

class DevicesGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // do nothing
    }

    /**
     * The application context must implement GeofenceController, or the cast throws a
     * ClassCastException.
     */
    override fun registerComponents(
        context: Context, glide: Glide, registry: Registry
    ) {
        //Loads DeviceUrl through the module's OkHttp client
        registry.replace(
            DeviceUrl::class.java, InputStream::class.java,
            wrapFactory(
                OkHttpUrlLoader.Factory((((context.applicationContext) as GeofenceController).httpClient)),
                DeviceUrl::class.java
            )
        )
        //Loads NoCacheUrl through the module's OkHttp client
        registry.replace(
                NoCacheUrl::class.java, InputStream::class.java,
                wrapFactory(
                        OkHttpUrlLoader.Factory((((context.applicationContext) as GeofenceController).httpClient)),
                        NoCacheUrl::class.java
                )
        )
        // Plain GlideUrl models get a new OkHttp client of their own, not the module's httpClient
        // (sent to ApiClientManager's base URL when that is set, as the SDK's clients are).
        val okHttpFactory = OkHttpUrlLoader.Factory(ApiClientManager.pointAtBaseUrl(OkHttpClient.Builder()).build())
        registry
            .replace(GlideUrl::class.java, InputStream::class.java, wrapFactory(okHttpFactory, GlideUrl::class.java))
    }

    /**
     * Unchecked cast: a factory that accepts any supertype of T also accepts T; modelType only
     * fixes T.
     */
    private fun <T> wrapFactory(
        okHttpFactory: ModelLoaderFactory<in T, InputStream>, modelType: Class<T>
    ): ModelLoaderFactory<T, InputStream> =
        okHttpFactory as ModelLoaderFactory<T, InputStream>


    /**
     * Glide modules declared in the manifest are not loaded.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
