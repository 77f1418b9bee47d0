/*
 * A GlideUrl subtype, so Glide can route these image requests through their own loader.
 */
package com.weldazo.devices.glide

import com.bumptech.glide.load.model.GlideUrl

class DeviceUrl(url: String) : GlideUrl(url)
