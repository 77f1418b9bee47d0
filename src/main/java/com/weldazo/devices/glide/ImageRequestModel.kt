package com.weldazo.devices.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide model for a full-size image; loaded like any GlideUrl.
 */
class ImageRequestModel(url: String) : GlideUrl(url)
