/*
 * Holds the bitmaps for a map style, keyed by name, and pushes them into a Style. applyToStyle
 * fills the cache on first use from PoiCategoryIcons, turning each entry into a bitmap with
 * MapDeviceUtils.getBitmap, then adds all of them in one call. addImage and removeImage do nothing
 * until that first fill. They queue style changes through runWhenStyleLoaded. removeImage queues
 * an action that puts the cached bitmap back into the style when the style lacks it.
 */
package com.weldazo.maps.plugin

import android.content.Context
import android.graphics.Bitmap
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.utils.MapDeviceUtils
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.Style
import com.weldazo.maps.utils.constants.PoiCategoryIcons

class StyleImageManager(private val context: Context, private val mapView: MapView?) {

    /**
     * Null until applyToStyle first runs, and the shown code never sets it back to null.
     */
    private var imageCache: HashMap<String, Bitmap>? = null

    private fun loadImages(context: Context): HashMap<String, Bitmap> {
        // The cache is rebuilt when it is empty as well as when it is null, so an empty icon set
        // makes every applyToStyle call retry.
        if (imageCache == null || imageCache!!.isEmpty()) {
            imageCache = HashMap()

            val categoryImages = PoiCategoryIcons.getIconCache()
            for ((key, value) in categoryImages.entries) {
                println("Key: $key, Value: $value")
                val bitmap = MapDeviceUtils.getBitmap(context, value)
                imageCache?.put(key,bitmap)
            }

        }
        return imageCache!!
    }

    fun addImage(key: String, image: Bitmap) {
        // A duplicate key is ignored: the first bitmap stays and the style is not touched.
        if (imageCache != null && !imageCache!!.containsKey(key)) {
            imageCache!![key] = image
            if (mapView != null) {
                mapView.runWhenStyleLoaded(ImageAddAction(key, image))
            }
        }
    }

    fun removeImage(key: String): Boolean {
        if (imageCache != null && imageCache!!.containsKey(key)) {
            if (mapView != null) {
                mapView.runWhenStyleLoaded(MissingImageAddAction(key))
            }
            // Returns true for any cached key, even when mapView is null and nothing is queued.
            return true
        }
        return false
    }

    fun applyToStyle(style: Style) {
        val images: HashMap<String, Bitmap> = loadImages(context)

        if (!images.isEmpty()) {

            style.addImages(images)

        }
    }

    private class ImageAddAction internal constructor(
        private val key: String,
        private val image: Bitmap
    ) : (Style) -> Unit {
        override fun invoke(style: Style) {
            addImage(style)
        }

        private fun addImage(style: Style) {
            style.addImage(key,image)
        }
    }

    /**
     * This class is inner so it can read the outer cache; the `!!` holds because the action is
     * only queued while the cache is non-null.
     */
    private inner class MissingImageAddAction internal constructor(private val key: String) :
        (Style) -> Unit {
        override fun invoke(style: Style) {
            addImageIfMissing(style)
        }

        private fun addImageIfMissing(style: Style) {
            // An image already in the style is left as is, not replaced with the cached one.
            if (style.getImage(key) == null) {
                val image = imageCache!![key]
                if (image != null) {
                    style.addImage(key, image)
                }
            }
        }
    }
}
