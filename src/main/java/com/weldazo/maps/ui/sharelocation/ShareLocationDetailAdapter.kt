/*
 * Binds each shared-location user row in a list: the avatar, a sharing switch, and remove and edit
 * actions whose taps go to the optional callbacks object. The two diff hooks decide when rows
 * count as the same entry and when they are rebound. bindItem wires fresh listeners on every bind,
 * so each closure captures that row's current item.
 */
package com.weldazo.maps.ui.sharelocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ShareLocationUserBinding
import com.weldazo.maps.utils.ImageLoader

class ShareLocationDetailAdapter(private val callbacks: ShareLocationDetailCallbacks?) :
    BindingListAdapter<SharedLocationUserList, ShareLocationUserBinding>() {

    /**
     * Returns true only when interaction type and status match ignoring case, expiry is equal, and
     * both devicesList values are DeviceInfo with equal gprsTime; a non-DeviceInfo devicesList on
     * either side gives false.
     */
    override fun areItemsTheSame(
        oldItem: SharedLocationUserList?, newItem: SharedLocationUserList?
    ): Boolean {
        return oldItem?.interactionType.equals(newItem?.interactionType, false) &&
                oldItem?.expiresAfter == newItem?.expiresAfter &&
                oldItem?.status.equals(newItem?.status, false) &&
                (oldItem?.devicesList is DeviceInfo && newItem?.devicesList is DeviceInfo && (oldItem?.devicesList as DeviceInfo).deviceDetails?.gprsTime== (newItem?.devicesList as DeviceInfo).deviceDetails?.gprsTime)
    }

    /**
     * Matches on userId alone, ignoring case; two null ids compare equal.
     */
    override fun areContentsTheSame(
        oldItem: SharedLocationUserList?, newItem: SharedLocationUserList?
    ): Boolean {
        return oldItem?.userId.equals(newItem?.userId, false)
    }

    override fun bindItem(
        binding: ShareLocationUserBinding?, item: SharedLocationUserList?, position: Int
    ) {

        // The old listener is detached first, so setting user and running the pending bindings,
        // which may flip the switch of a recycled row, does not report a toggle.
        binding?.sharingSwitch?.setOnCheckedChangeListener(null)

        binding?.user = item

        // Without a userId no avatar is fetched; Glide shows the bundled drawable in place of an
        // image left on the recycled view.
        if (item?.userId != null) {
            ImageLoader.loadPlaceholderImage(
                binding?.profileImage?.context,
                binding?.profileImage,
                item?.userId,
                PlaceRequests.AvatarQuality.MEDIUM,
                R.drawable.male
            )
        }
        else {
            Glide.with(binding!!.profileImage)
                .load("")
                .placeholder(R.drawable.male)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .error(R.drawable.male)
                .into(binding.profileImage)
        }
        // Applies the bindings now, so the switch shows this item's state before the new listener
        // is attached.
        binding?.executePendingBindings()
        binding?.sharingSwitch?.setOnCheckedChangeListener { _, _ ->
            item?.let {
                callbacks?.onShareToggled(binding.sharingSwitch, it)
            }
        }

        binding?.removeClickListener = View.OnClickListener {
            if (item != null) {
                callbacks?.onItemClick(item)
            }
        }

        binding?.editClickListener = View.OnClickListener {
            // Only rows whose interactionType is "outgoing", in any letter case, react to the edit
            // tap.
            if (item != null && item.interactionType.equals(
                    "outgoing",
                    ignoreCase = true
                )
            ) {
                callbacks?.onOutgoingClick(item)
            }
        }
    }

    override fun createBinding(parent: ViewGroup?, viewType: Int): ShareLocationUserBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_share_location_detail,
            parent,
            false
        ) as ShareLocationUserBinding
    }

    interface ShareLocationDetailCallbacks {
        fun onItemClick(locationUser: SharedLocationUserList)
        fun onShareToggled(switch: SwitchCompat, locationUser: SharedLocationUserList)

        fun onOutgoingClick(locationUser: SharedLocationUserList)
    }
}
