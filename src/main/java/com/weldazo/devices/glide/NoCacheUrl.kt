package com.weldazo.devices.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Glide model whose requests carry a "Cache-Control: max-age=0" header.
 * @param url String containing the url of the image.
 */
class NoCacheUrl(url: String) : GlideUrl(url, noCacheHeaders) {
    /**
     * Built once and shared by every NoCacheUrl instance.
     */
    companion object {
        /**
         * Headers stating to not Cache any content from the glide requests
         */
        private val noCacheHeaders: LazyHeaders = LazyHeaders.Builder()
            .addHeader("Cache-Control", "max-age=0")
            .build()
    }
}
