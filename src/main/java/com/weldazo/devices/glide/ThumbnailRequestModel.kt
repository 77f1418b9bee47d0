package com.weldazo.devices.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide model for the thumbnail shown while the full image loads; loaded like any GlideUrl.
 */
class ThumbnailRequestModel(url: String) : GlideUrl(url)
