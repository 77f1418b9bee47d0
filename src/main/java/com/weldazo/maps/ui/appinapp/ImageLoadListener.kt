/*
 * Tracks one image of a Glide batch. On success the bitmap goes through the plugin's main-thread
 * executor and, once the map style is loaded, is added under the entry's key. On failure the image
 * is only counted. All listeners of a batch share one counter, and callback runs when the count
 * reaches total.
 */
package com.weldazo.maps.ui.appinapp

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evtetro.sdk.maps.Style
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import kotlin.jvm.internal.Ref

class ImageLoadListener internal constructor(
    private val counter: Ref.IntRef,
    private val total: Int,
    private val callback: () -> Unit,
    private val plugin: GenericMapPlugin,
    private val image: Map.Entry<String, String>
) : RequestListener<Bitmap> {


    companion object {
        private fun addBitmapToStyle(
            plugin: GenericMapPlugin,
            counter: Ref.IntRef,
            image: Map.Entry<String, String>,
            bitmap: Bitmap,
            total: Int,
            callback: () -> Unit
        ) {
            plugin.mapView.runWhenStyleLoaded(object :
                Function1<Style, Unit> {
                fun applyToStyle(style: Style) {
                    // With total 3 and one failed load, two successes and one failure bring
                    // counter to 3, and whichever finishes last runs callback.
                    counter.element++
                    style.addImage(image.key, bitmap)
                    if (counter.element >= total) {
                        callback()
                    }
                }

                override fun invoke(style: Style) {
                    applyToStyle(style)
                }
            })
        }
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let { bitmap ->
            plugin.executors.mainThreadExecutor.execute {
                addBitmapToStyle(
                    plugin, counter, image, bitmap, total, callback
                )
            }
        }

        // Returning true tells Glide the event is handled, so the target itself is not given the
        // bitmap.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        e?.printStackTrace()
        // A failed image still counts, so the batch's callback runs even when some images never
        // load.
        counter.element++
        if (counter.element >= total)
            callback()
        return true
    }


}
