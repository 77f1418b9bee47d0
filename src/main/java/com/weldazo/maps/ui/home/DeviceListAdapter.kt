/*
 * Shows device rows through BindingListAdapter, choosing one of two layouts by how many items the
 * list holds. createBinding inflates either the single-device or the list-item binding and
 * attaches a click listener, while bindItem fills that binding with the item, loads its status
 * icon through Glide and colours one text view. getItemViewType picks the layout for both methods,
 * so all three must agree on the 0 and 1 view type values. Every tap goes to the
 * DeviceClickListener given at construction.
 */
package com.weldazo.maps.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.weldazo.devices.glide.GlideApp
import com.weldazo.devices.glide.NoCacheUrl
import com.weldazo.devices.glide.DeviceUrl
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.util.IconUrls
import com.weldazo.devices.vo.DeviceDataDisplay
import com.weldazo.maps.R
import com.weldazo.maps.databinding.HomeQaDeviceItemBinding
import com.weldazo.maps.databinding.HomeQaSingleDeviceBinding

class DeviceListAdapter(private val clickHandler: DeviceClickListener):
    BindingListAdapter<DeviceDataDisplay, ViewDataBinding>() {
    override fun createBinding(parent: ViewGroup?, viewType: Int): ViewDataBinding {
        // A viewType of 0, which means the list holds one item, gets the single-device layout; any
        // other value gets the list-item layout.
        return if(viewType == layoutViewType) {
            HomeQaSingleDeviceBinding.inflate(LayoutInflater.from(parent?.context), parent, false).apply {
                root.setOnClickListener {
                    // The listener reads deviceData when tapped, not when inflated, so a recycled
                    // view reports whatever item was bound to it last. Only a present,
                    // non-activated item goes to onDeviceNotActivated; a null deviceData falls to
                    // the else branch and reports id 0 and type 0.
                    if(deviceData!=null && !deviceData!!.activationStatus) {
                        clickHandler.onDeviceNotActivated()
                    } else {
                        clickHandler.onDeviceClicked(deviceData?.id?: 0,deviceData?.deviceType?: 0)
                    }

                }
            }
        } else {
            HomeQaDeviceItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false).apply {
                root.setOnClickListener {
                    // The same click rule as the single-device layout applies here.
                    if(deviceData!=null && !deviceData!!.activationStatus) {
                        clickHandler.onDeviceNotActivated()
                    } else {
                        clickHandler.onDeviceClicked(deviceData?.id?: 0,deviceData?.deviceType?: 0)
                    }
                }

            }
        }
    }

    /**
     * Two rows count as the same item when their IDs match.
     */
    override fun areItemsTheSame(oldItem: DeviceDataDisplay?, newItem: DeviceDataDisplay?): Boolean {
        // Two null items also match, since null == null.
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(
        oldItem: DeviceDataDisplay?,
        newItem: DeviceDataDisplay?
    ): Boolean {
        // Contents count as equal only when the items themselves are equal.
        return oldItem == newItem
    }

    override fun bindItem(binding: ViewDataBinding, item: DeviceDataDisplay?, viewType: Int) {
        if(viewType == layoutViewType) {
            // The binding class check keeps a binding of the other layout from being filled here;
            // on a mismatch the view is left unbound.
            if (binding is HomeQaSingleDeviceBinding) {
                binding.deviceData = item
                // The URL is built from the view's context, a fixed screen key and the item's
                // entityTypeEnum; a null item passes null as the type.
                val url = IconUrls.buildIconUrl(binding.statusIcon.context, "home_screen", item?.entityTypeEnum)
                println("Url "+url)
                // The main request skips both the memory and the disk cache and shows the car
                // placeholder. A thumbnail request for the same URL, wrapped in DeviceUrl, can
                // show until the main image arrives, and dontAnimate removes the fade between
                // them.
                GlideApp.with(binding.statusIcon.context)
                    .load(NoCacheUrl(url))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .placeholder(R.drawable.ic_car_blue_24dp)
                    .dontAnimate()
                    .thumbnail(GlideApp.with(binding.statusIcon.context).load(DeviceUrl(url)))
                    .into(binding.statusIcon)
                // The status text colour comes from the item's movement colour resource ID; with
                // no item, the resource ID passed is 0.
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        binding.statusText.context,
                        item?.deviceMovementColorResource ?: 0
                    )
                )
            }
        } else {
            // The list-item branch repeats the single-device steps against the icon and title
            // views.
            if (binding is HomeQaDeviceItemBinding) {
                binding.deviceData = item
                val url = IconUrls.buildIconUrl(binding.icon.context, "home_screen", item?.entityTypeEnum)
                println("Url "+url)
                GlideApp.with(binding.icon.context)
                    .load(NoCacheUrl(url))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .placeholder(R.drawable.ic_car_blue_24dp)
                    .dontAnimate()
                    .thumbnail(GlideApp.with(binding.icon.context).load(DeviceUrl(url)))
                    .into(binding.icon)

                binding.title.setTextColor(
                    ContextCompat.getColor(
                        binding.title.context,
                        item?.deviceMovementColorResource ?: 0
                    )
                )
            }
        }
    }
    /**
     * These two values must match what createBinding and bindItem compare against.
     */
    private val layoutViewType = 0
    private val secondaryViewType = 1
    // A lone device uses its own layout; several devices use the list item layout
    override fun getItemViewType(position: Int): Int {
        // The type depends on itemCount, not position, so going from one item to two switches
        // every row to the list layout; for example, an itemCount of 2 gives 1 for every position.
        return if(itemCount>1) secondaryViewType else layoutViewType
    }
}
