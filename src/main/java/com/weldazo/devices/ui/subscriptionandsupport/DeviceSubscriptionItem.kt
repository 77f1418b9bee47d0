/*
 * Renders one device row in a Groupie list. On bind it sets two row flags from the device's expiry
 * time and picks an avatar URL from the activation status. It then loads that URL with Glide with
 * caching turned off, and finally hands the device to the data binding.
 */
package com.weldazo.devices.ui.subscriptionandsupport

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.DeviceItemBinding
import com.weldazo.devices.glide.DeviceUrl
import com.weldazo.devices.glide.GlideApp
import com.weldazo.devices.glide.NoCacheUrl
import com.weldazo.devices.util.IconUrls
import com.weldazo.devices.vo.Device
import com.xwray.groupie.databinding.BindableItem

class DeviceSubscriptionItem(private val device: Device?) : BindableItem<DeviceItemBinding>() {

    override fun bind(viewBinding: DeviceItemBinding, i: Int) {

        // Expiry is compared in epoch seconds, so the clock is divided by 1000 in both checks
        // below.
        val currentTimeMillis = System.currentTimeMillis()
        device?.deviceExpiry?.apply {
            viewBinding.setHighlighted(this < currentTimeMillis / 1000)
            // True when fewer than 30 days (2,592,000 s) remain, which also covers expired
            // devices. For example, an expiry 10 days ahead gives 864,000 < 2,592,000, so the row
            // is expanded but not highlighted.
            viewBinding.setExpanded(this-(currentTimeMillis / 1000) < (60*60*24*30))
        } ?: run {
            // With no device or no expiry, both flags are cleared, so a reused row does not keep
            // an earlier device's state.
            viewBinding.setHighlighted(false)
            viewBinding.setExpanded(false)
        }

        // Requires both device and activationStatus to be non-null. An active device gets an icon
        // URL built for "device_list" and its entity type, and any other device gets the fixed CDN
        // URL.
        val url : String = if(device?.activationStatus!!)
            IconUrls.buildIconUrl(viewBinding.avatarImage.context,"device_list", device.entityTypeEnum)
        else
            "https://cdn.example/move_android/"


        // Memory and disk caching are off for the main NoCacheUrl request and for its DeviceUrl
        // thumbnail of the same URL. A failed load shows the placeholder drawable.
        GlideApp.withView(viewBinding.avatarImage)
            .loadObject(NoCacheUrl(url))
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .placeholder(DrawableResources.ic_device_type_none)
            .dontAnimate()
            .error(DrawableResources.ic_device_type_none)
            .thumbnail(GlideApp.withView(viewBinding.avatarImage)
                .loadObject(DeviceUrl(url))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)))
            .into(viewBinding.avatarImage)

        viewBinding.setDevice(device)
    }

    override fun getLayout(): Int = LayoutIds.item_device_subscription_list


}
